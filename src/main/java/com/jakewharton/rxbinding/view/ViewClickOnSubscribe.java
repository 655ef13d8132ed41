/*
 * Adapts a View's click listener into an RxJava 1 OnSubscribe. Each subscription installs a
 * listener that emits null for every click, and registers a MainThreadSubscription whose
 * unsubscribe clears the view's listener. Subscribing is checked against the UI thread first.
 */
package com.jakewharton.rxbinding.view;

import rx.Observable;
import rx.Subscriber;

import android.view.View;

import com.jakewharton.rxbinding.internal.MainThreadSubscription;
import com.jakewharton.rxbinding.internal.Preconditions;

final class ViewClickOnSubscribe implements Observable.OnSubscribe {
    private final View view;

    ViewClickOnSubscribe(View view) {
        this.view = view;
    }

    public void call(final Subscriber<? super Void> subscriber) {
        // Runs before the listener is touched, because view listeners belong to the UI thread.
        Preconditions.checkUiThread();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emits only while isUnsubscribed() is false; each click carries a null value.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        // A view holds only one click listener, so a second subscription replaces the first one's
        // listener, and the first then gets no more clicks.
        this.view.setOnClickListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                // Removing the listener drops the view's reference to the subscriber.
                ViewClickOnSubscribe.this.view.setOnClickListener(null);
            }
        });
    }

    @Override
    public void call(Object o) {
        // Untyped bridge; an argument that is not a Subscriber throws ClassCastException.
        call((Subscriber) o);
    }
}
