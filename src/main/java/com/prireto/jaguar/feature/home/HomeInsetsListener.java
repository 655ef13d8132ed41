package com.prireto.jaguar.feature.home;

import android.view.View;
import android.view.WindowInsets;


/**
 * Forwards insets to HomeActivity.onApplyInsets. That method builds the views on the first call
 * and returns the insets unchanged.
 */
final class HomeInsetsListener implements View.OnApplyWindowInsetsListener
{
    private final HomeActivity activity;

    private HomeInsetsListener (HomeActivity activity)
    {
        this.activity = activity;
    }

    public static View.OnApplyWindowInsetsListener create (HomeActivity activity)
    {
        return new HomeInsetsListener (activity);
    }

    @Override
    public WindowInsets onApplyWindowInsets (View v, WindowInsets insets)
    {
        return activity.onApplyInsets (v, insets);
    }
}
