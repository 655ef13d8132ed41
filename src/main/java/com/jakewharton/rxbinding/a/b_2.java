package com.jakewharton.rxbinding.a;

import a.f_2;

import android.view.View;

import com.jakewharton.rxbinding.internal.MainThreadSubscription;

final class b_2 implements a.b_2.b_3 {
    private final View a;

    b_2(View view) {
        a = view;
    }

    public void a(final f_2<? super Void> subscriber) {
        // Runs before the listener is set, so its check happens first.
        com.jakewharton.rxbinding.internal.a_2.a();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emits only while m_() is false; each click carries a null value.
                if (!subscriber.m_()) {
                    subscriber.a_(null);
                }
            }
        };
        this.a.setOnClickListener(listener);

        subscriber.a(new MainThreadSubscription() {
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
        // Untyped bridge; an argument that is not an f_2 throws ClassCastException.
        a((f_2) o);
    }
}
