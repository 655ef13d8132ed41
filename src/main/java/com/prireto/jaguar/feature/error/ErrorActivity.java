/*
 * Shows the error layout with a close button that finishes the activity. Through onReady or
 * onLoaded, the presenter can instead send the user to the not signed in or stolen vehicle screen,
 * and each of those calls finishes this activity.
 */
package com.prireto.jaguar.feature.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.landrover.incontrolremote.ch.R;
import com.prireto.jaguar.feature.notsignedin.NotSignedInActivity;
import com.prireto.jaguar.feature.stolenvehicle.StolenVehicleActivity;
import com.prireto.jaguar.mvp.BasePresenter;
import com.prireto.jaguar.mvp.BaseView;
import com.prireto.jaguar.mvp.MvpActivity;

/**
 * The climate control error screen: the request failed or timed out.
 */
public class ErrorActivity extends MvpActivity implements ErrorPresenter.ErrorView {

    private final ErrorPresenter presenter = ErrorPresenterFactory.create();

    /**
     * Needs no extras, so any Context can start it; ClimateControlActivity does so in close.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ErrorActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error;
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected BaseView createView() {
        // The activity itself is the view, so the presenter calls its onReady and onLoaded
        // directly.
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.error_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onReady() {
        NotSignedInActivity.start(this);
        finish();
    }

    @Override
    public void onLoaded() {
        StolenVehicleActivity.start(this);
        finish();
    }
}
