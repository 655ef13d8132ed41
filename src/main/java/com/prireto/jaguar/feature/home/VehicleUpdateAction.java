/*
 * Subscriber for the combined vehicle emissions, bound to one presenter and one view. Each vehicle
 * goes to HomePresenter.applyVehicle, which records its state and last-updated time, hides the
 * spinner and shows the vehicle.
 */
package com.prireto.jaguar.feature.home;

import jlr.sharedlib.model.CurrentVehicle;
import rx.functions.Action1;

final class VehicleUpdateAction implements Action1
{
    private final HomePresenter presenter;
    private final HomePresenter.HomeView view;

    private VehicleUpdateAction (HomePresenter presenter, HomePresenter.HomeView view)
    {
        this.presenter = presenter;
        this.view = view;
    }

    public static Action1 create (HomePresenter presenter, HomePresenter.HomeView view)
    {
        return new VehicleUpdateAction (presenter, view);
    }

    @Override
    public void call (Object vehicle)
    {
        presenter.applyVehicle (view, (CurrentVehicle) vehicle);
    }
}
