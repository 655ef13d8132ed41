/*
 * doOnNext step on the view's entered-PIN stream. It calls onPinAccepted, which starts the view's
 * waiting animation on the emitting thread, before the stream moves to the io scheduler.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import rx.functions.Action1;

final class PinVerifiedConsumer implements Action1 {
    private final PinEntryPresenter.PinEntryView view;

    private PinVerifiedConsumer(PinEntryPresenter.PinEntryView view) {
        this.view = view;
    }

    public static Action1 create(PinEntryPresenter.PinEntryView view) {
        return new PinVerifiedConsumer(view);
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.onPinAccepted(view, (String) o);
    }
}
