package com.jakewharton.rxbinding.a;

import android.view.View;
import rx.Observable;

public final class a_2 {


    /**
     * Create an observable which emits on {@code view} click events.
     *
     * <em>Warning:</em> The created observable uses {@link View#setOnClickListener(View.OnClickListener)} to listen to
     * click events. Only one observable can be used for a view at a time.
     */
    public static Observable<Void> a(View view) {
        // Each call wraps the view in a new b_2; calls share nothing.
        return Observable.create(new b_2(view));
    }
}
