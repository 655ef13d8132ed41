/*
 * RxJava action that receives each tick as an untyped object, casts it to Long and hands it, with
 * the Animatable fixed at creation, to handleAnimatedTick on the activity's handlers.
 */
package com.prireto.jaguar.feature.location;

import android.graphics.drawable.Animatable;

import rx.functions.Action1;

final class AnimatedTickAction implements Action1 {
    private final LocationActivity.ActivityHandlers handlers;
    private final Animatable animatable;

    private AnimatedTickAction(LocationActivity.ActivityHandlers handlers, Animatable animatable) {
        this.handlers = handlers;
        this.animatable = animatable;
    }

    public static Action1 create(LocationActivity.ActivityHandlers handlers, Animatable animatable) {
        return new AnimatedTickAction(handlers, animatable);
    }

    @Override
    public void call(Object o) {
        // A value that is not a Long throws ClassCastException here.
        handlers.handleAnimatedTick(animatable, (Long) o);
    }
}
