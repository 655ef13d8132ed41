/*
 * Stateless combiner for the attached signal and the loaded vehicle: it drops the attached value
 * and returns the vehicle, so any new vehicle or re-attach re-emits the latest vehicle.
 */
package com.prireto.jaguar.feature.home;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Func2;

final class VehicleCombiner implements Func2
{
    private static final VehicleCombiner INSTANCE = new VehicleCombiner ();

    private VehicleCombiner ()
    {

    }

    public static Func2 getInstance ()
    {
        return INSTANCE;
    }

    @Override
    public Object call (Object attached, Object fetched)
    {
        return HomePresenter.passVehicle ((Void) attached, (CurrentVehicle) fetched);
    }
}
