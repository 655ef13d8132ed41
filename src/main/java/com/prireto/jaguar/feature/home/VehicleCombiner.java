package com.prireto.jaguar.feature.home;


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
    public Object a (Object attached, Object fetched)
    {
        return HomePresenter.passVehicle ((Void) attached, (CurrentVehicle) fetched);
    }
}
