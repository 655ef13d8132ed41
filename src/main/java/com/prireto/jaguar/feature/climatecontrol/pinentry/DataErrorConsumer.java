/*
 * Stateless singleton used as the error handler of the vehicle-loading subscription in
 * PinEntryPresenter.attach; it casts the value to Throwable and logs it.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import rx.functions.Action1;

final class DataErrorConsumer implements Action1 {
    private static final DataErrorConsumer INSTANCE = new DataErrorConsumer();

    private DataErrorConsumer() { }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.logDataError((Throwable) o);
    }
}
