package com.jakewharton.rxbinding.a;

import rx.Observable;
import rx.Subscriber;

import android.view.View;

import com.jakewharton.rxbinding.internal.MainThreadSubscription;

final class b_2 implements Observable.OnSubscribe {
    private final View a;

    b_2(View view) {
        a = view;
    }

    public void a(final Subscriber<? super Void> subscriber) {
        // Runs before the listener is set, so its check happens first.
        com.jakewharton.rxbinding.internal.a_2.a();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emits only while isUnsubscribed() is false; each click carries a null value.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        this.a.setOnClickListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void c() {
                // Clears whatever listener the view holds now, including one set later by other
                // code.
                b_2.this.a.setOnClickListener(null);
            }
        });
    }

    @Override
    public void call(Object o) {
        // Untyped bridge; an argument that is not a Subscriber throws ClassCastException.
        a((Subscriber) o);
    }
}
