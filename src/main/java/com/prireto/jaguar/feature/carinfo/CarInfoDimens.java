/*
 * Computes text sizes, a subtitle margin and row paddings for the car info layout from screen
 * shape and display density. Builder.build picks sizes for each case, keeps text sizes as raw
 * pixels and converts spacing from dp, making the top margin and bottom padding negative. The
 * result is an immutable value read directly through its package-private fields.
 */
package com.prireto.jaguar.feature.carinfo;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.prireto.jaguar.FeatureFlags;

final class CarInfoDimens
{
    final float textSize;
    final float subtitleTextSize;
    final int topMargin;
    final int bottomPadding;
    final int topPadding;

    CarInfoDimens(float textSize, float subtitleTextSize, int topMargin, int bottomPadding, int topPadding)
    {
        this.textSize = textSize;
        this.subtitleTextSize = subtitleTextSize;
        this.topMargin = topMargin;
        this.bottomPadding = bottomPadding;
        this.topPadding = topPadding;
    }

    static class Builder
    {
        private final boolean round;
        private final DisplayMetrics metrics;

        Builder(boolean round, DisplayMetrics metrics)
        {
            this.round = round;
            this.metrics = metrics;
        }

        CarInfoDimens build()
        {
            int textSizeInPx;
            int subtextSizeInPx;
            int bottomPaddingInDp;
            int topPaddingInDp;

            // Text sizes are in px, so on round screens they step up at density 1.75 instead of
            // scaling with density; square screens always use 44/18 px.
            if (round)
            {
                if (metrics.density < 1.75f)
                {
                    textSizeInPx = 32;
                    subtextSizeInPx = 16;
                }
                else
                {
                    textSizeInPx = 40;
                    subtextSizeInPx = 20;
                }

                // FeatureFlags.enabled is read on each build, so changing it affects only later
                // builds.
                bottomPaddingInDp = FeatureFlags.enabled ? 10 : 8;
                topPaddingInDp = 0;
            }
            else
            {
                textSizeInPx = 44;
                subtextSizeInPx = 18;

                bottomPaddingInDp = 12;
                topPaddingInDp = 6;
            }

            // Text sizes are used as pixels; margins and paddings are converted from dp.
            float textSize = textSizeInPx;
            float subtitleTextSize = subtextSizeInPx;
            // For example, at density 1.5, -convertDpToPx(6) is -9.0, and the int cast truncates
            // toward zero.
            int topMargin = (int) -convertDpToPx(6);
            int bottomPadding = (int) -convertDpToPx(bottomPaddingInDp);
            int topPadding = (int) convertDpToPx(topPaddingInDp);

            return new CarInfoDimens(textSize, subtitleTextSize, topMargin, bottomPadding, topPadding);
        }

        /**
         * Multiplies the dp value by metrics.density, as TypedValue does for DIP units.
         */
        private float convertDpToPx(int dpValue)
        {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics);
        }
    }
}
