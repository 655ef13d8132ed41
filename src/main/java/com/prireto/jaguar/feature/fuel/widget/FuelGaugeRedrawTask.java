/*
 * Adapts a FuelGaugeView to Runnable: every run calls that view's refresh, and the same task can
 * run any number of times.
 */
package com.prireto.jaguar.feature.fuel.widget;


final class FuelGaugeRedrawTask implements Runnable
{
    private final FuelGaugeView view;

    private FuelGaugeRedrawTask (FuelGaugeView view)
    {
        this.view = view;
    }

    /**
     * Callers see only the Runnable type, because the constructor is private.
     */
    public static Runnable create (FuelGaugeView view)
    {
        return new FuelGaugeRedrawTask (view);
    }

    @Override
    public void run ()
    {
        view.refresh ();
    }
}
