/*
 * onNext handler of the verification-answer stream, bound to one view. It casts each item to
 * String and calls onPinVerified, where null means a wrong PIN and anything else is a token.
 */
package com.prireto.jaguar.feature.climatecontrol.pinentry;

import rx.functions.Action1;

final class PinResultConsumer implements Action1 {
    private final PinEntryPresenter.PinEntryView view;

    private PinResultConsumer(PinEntryPresenter.PinEntryView view) {
        this.view = view;
    }

    public static Action1 create(PinEntryPresenter.PinEntryView view) {
        return new PinResultConsumer(view);
    }

    @Override
    public void call(Object o) {
        PinEntryPresenter.onPinVerified(view, (String) o);
    }
}
