package com.prireto.jaguar.feature.home;


/**
 * Returns only the resume value. Its type is Void, so the result is always null.
 */
final class TimedCombiner implements a.c.g
{
    private static final TimedCombiner INSTANCE = new TimedCombiner ();

    private TimedCombiner ()
    {

    }

    public static a.c.g getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public Object a (Object attached, Object resumed, Object tick)
    {
        return HomePresenter.combineTick ((Void) attached, (Void) resumed, (Long) tick);
    }
}
