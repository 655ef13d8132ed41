/*
 * Singleton error handler for the entered-PIN subscription in PinEntryPresenter.attach; it casts
 * the value to Throwable and logs it through logValidPinError.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import rx.functions.Action1;

final class ValidPinErrorConsumer implements Action1 {
    private static final ValidPinErrorConsumer INSTANCE = new ValidPinErrorConsumer();

    private ValidPinErrorConsumer() { }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.logValidPinError((Throwable) o);
    }
}
