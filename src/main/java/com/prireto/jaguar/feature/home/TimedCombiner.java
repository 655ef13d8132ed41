/*
 * Stateless combiner for the attached, resumed and interval streams; it delegates to
 * HomePresenter.combineTick, so combineLatest emits the latest resume value whenever any of the
 * three emits.
 */
package com.prireto.jaguar.feature.home;

import rx.functions.Func3;


final class TimedCombiner implements Func3
{
    private static final TimedCombiner INSTANCE = new TimedCombiner ();

    private TimedCombiner ()
    {

    }

    public static Func3 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public Object call (Object attached, Object resumed, Object tick)
    {
        return HomePresenter.combineTick ((Void) attached, (Void) resumed, (Long) tick);
    }
}
