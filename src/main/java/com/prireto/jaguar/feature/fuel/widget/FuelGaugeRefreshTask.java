/*
 * Adapts a FuelGaugeView to Runnable: each run asks that view to refresh itself, and one task
 * instance may run repeatedly.
 */
package com.prireto.jaguar.feature.fuel.widget;


final class FuelGaugeRefreshTask implements Runnable
{
    private final FuelGaugeView view;

    private FuelGaugeRefreshTask (FuelGaugeView view)
    {
        this.view = view;
    }

    /**
     * Callers see only the Runnable type, because the constructor is private.
     */
    public static Runnable create (FuelGaugeView view)
    {
        return new FuelGaugeRefreshTask (view);
    }

    @Override
    public void run ()
    {
        view.refresh ();
    }
}
