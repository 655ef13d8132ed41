/*
 * Final subscriber of the entered-PIN stream in PinEntryPresenter.attach. Because it sits after
 * observeOn(ioScheduler), the cast PIN reaches presenter.verifyPin and the network send on the io
 * scheduler, off the UI thread.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import rx.functions.Action1;

final class PinEnteredConsumer implements Action1 {
    private final PinEntryPresenter presenter;

    private PinEnteredConsumer(PinEntryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(PinEntryPresenter presenter) {
        return new PinEnteredConsumer(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.verifyPin((String) o);
    }
}
