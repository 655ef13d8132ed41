/*
 * RxJava item handler bound to one view: each item is cast to CurrentVehicle and drawn through
 * CarInfoPresenter.bindVehicle.
 */
package com.prireto.jaguar.feature.carinfo;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Action1;

final class VehicleDataAction implements Action1
{
    private final CarInfoPresenter.CarInfoView view;

    private VehicleDataAction(CarInfoPresenter.CarInfoView view)
    {
        this.view = view;
    }

    public static Action1 create(CarInfoPresenter.CarInfoView view)
    {
        // Each call returns a new instance, since every instance holds its own view reference.
        return new VehicleDataAction(view);
    }

    @Override public void call(Object t)
    {
        CarInfoPresenter.bindVehicle(view, (CurrentVehicle) t);
    }
}
