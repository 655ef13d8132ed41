/*
 * RxJava mapping function that casts each emitted tick to Long and returns whatever the static
 * ActivityHandlers.animateTick produces for that tick and the Animatable captured at creation.
 */
package com.prireto.jaguar.feature.location;

import android.graphics.drawable.Animatable;

import rx.functions.Func1;

final class AnimatedTickFunc implements Func1 {
    private final Animatable animatable;

    private AnimatedTickFunc(Animatable animatable) {
        this.animatable = animatable;
    }

    public static Func1 create(Animatable animatable) {
        return new AnimatedTickFunc(animatable);
    }

    @Override
    public Object call(Object o) {
        return LocationActivity.ActivityHandlers.animateTick(animatable, (Long) o);
    }
}
