/*
 * Singleton error handler for the verification-answer subscription in attach. It logs the
 * Throwable, and by Rx rules that subscription then receives no further answers.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import rx.functions.Action1;

final class PinVerifyErrorConsumer implements Action1 {
    private static final PinVerifyErrorConsumer INSTANCE = new PinVerifyErrorConsumer();

    private PinVerifyErrorConsumer() { }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.logPinVerifyError((Throwable) o);
    }
}
