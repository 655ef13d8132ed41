package com.prireto.jaguar.feature.stolenvehicle;

import android.content.Context;
import android.content.Intent;

import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.feature.home.HomeActivity;
import com.prireto.jaguar.feature.notsignedin.NotSignedInActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;
import rx.Observable;
import com.jakewharton.rxbinding.view.RxView;

/**
 * Shown while the vehicle is reported stolen or blocked: the one action is calling the stolen
 * vehicle helpline through the phone.
 */
public class StolenVehicleActivity extends MvpActivity implements StolenVehiclePresenter.StolenVehicleView {

    private final StolenVehiclePresenter presenter = StolenVehicleFactory.create();

    public static void start(Context context) {
        context.startActivity(new Intent(context, StolenVehicleActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stolen_vehicle;
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    /**
     * A vehicle that is no longer stolen has arrived: back to the home screen.
     */
    @Override
    public void refresh() {
        HomeActivity.start(this);
        finish();
    }

    @Override
    public Observable<Void> callCentreClicks() {
        return RxView.clicks(findViewById(R.id.stolen_vehicle_call_centre));
    }

    @Override
    public void onReady() {
        NotSignedInActivity.start(this);
        finish();
    }
}
