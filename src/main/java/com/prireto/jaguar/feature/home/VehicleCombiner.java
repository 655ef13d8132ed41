package com.prireto.jaguar.feature.home;

import java.lang.invoke.LambdaForm$Hidden;

import jlr.sharedlib.model.CurrentVehicle;

/**
 * Drops the attached value and returns only the CurrentVehicle, for VehicleUpdateAction.
 */
final class VehicleCombiner implements a.c.f
{
    private static final VehicleCombiner INSTANCE = new VehicleCombiner ();

    private VehicleCombiner ()
    {

    }

    public static a.c.f getInstance ()
    {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object a (Object attached, Object fetched)
    {
        return HomePresenter.passVehicle ((Void) attached, (CurrentVehicle) fetched);
    }
}
