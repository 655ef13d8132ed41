package com.prireto.jaguar.feature.home.menu;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Sizes of a home menu row, in pixels for the screen's density; round screens get more side
 * padding, since their corners are cut off.
 */
public final class MenuItemStyle
{
    public final int rowHeight;
    public final int iconSize;
    public final int sidePadding;

    private MenuItemStyle (Builder builder)
    {
        rowHeight = builder.px (56);
        iconSize = builder.px (28);
        sidePadding = builder.px (builder.round ? 24 : 12);
    }

    public static final class Builder
    {
        private final boolean round;
        private final DisplayMetrics metrics;

        public Builder (boolean round, DisplayMetrics metrics)
        {
            this.round = round;
            this.metrics = metrics;
        }

        private int px (int dp)
        {
            return (int) TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        }

        public MenuItemStyle build ()
        {
            return new MenuItemStyle (this);
        }
    }
}
