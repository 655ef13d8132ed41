package com.prireto.jaguar.feature.carinfo;

/**
 * Shared stateless error callback; it logs the throwable and does not rethrow it.
 */
final class ThrowableLogAction implements a.c.b_2
{
    private static final ThrowableLogAction INSTANCE =
            new ThrowableLogAction();

    private ThrowableLogAction()
    {
    }

    public static a.c.b_2 getInstance()
    {
        return INSTANCE;
    }

    @Override public void call(Object throwable)
    {
        CarInfoPresenter.logDataError((Throwable) throwable);
    }
}
