package com.jakewharton.rxbinding.view;

import android.view.View;
import rx.Observable;

public final class RxView {


    /**
     * Create an observable which emits on {@code view} click events.
     *
     * <em>Warning:</em> The created observable uses {@link View#setOnClickListener(View.OnClickListener)} to listen to
     * click events. Only one observable can be used for a view at a time.
     */
    public static Observable<Void> clicks(View view) {
        // Each call wraps the view in a new ViewClickOnSubscribe; calls share nothing.
        return Observable.create(new ViewClickOnSubscribe(view));
    }
}
