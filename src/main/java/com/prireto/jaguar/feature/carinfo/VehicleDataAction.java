package com.prireto.jaguar.feature.carinfo;

import jlr.sharedlib.model.CurrentVehicle;

/**
 * Created per view; each item must be a CurrentVehicle or the cast throws.
 */
final class VehicleDataAction implements a.c.b_2
{
    private final CarInfoPresenter.CarInfoView view;

    private VehicleDataAction(CarInfoPresenter.CarInfoView view)
    {
        this.view = view;
    }

    public static a.c.b_2 create(CarInfoPresenter.CarInfoView view)
    {
        return new VehicleDataAction(view);
    }

    @Override public void call(Object t)
    {
        CarInfoPresenter.bindVehicle(view, (CurrentVehicle) t);
    }
}
