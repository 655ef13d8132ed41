/*
 * Holds the fuel screen's range text size, unit and icon size, and container left margin. The
 * factory computes them from the screen shape and display metrics.
 */
package com.prireto.jaguar.feature.fuel;

import android.util.DisplayMetrics;
import android.util.TypedValue;

final class FuelLayoutSizes {
    final int leftMargin;
    final int textSize;
    final int iconSize;

    /**
     * Parameters come in the order text size, icon size, margin, which is not the field order.
     */
    FuelLayoutSizes(int textSize, int iconSize, int leftMargin) {
        this.leftMargin = leftMargin;
        this.textSize = textSize;
        this.iconSize = iconSize;
    }

    static class FuelSizesFactory {
        private final boolean isRound;
        private final DisplayMetrics metrics;

        FuelSizesFactory(boolean isRound, DisplayMetrics metrics) {
            this.isRound = isRound;
            this.metrics = metrics;
        }

        FuelLayoutSizes create() {
            int textSize = 62;
            int iconSize = 22;
            // The margin is 10 dp on round screens and -10 dp otherwise, converted to pixels and
            // truncated. At density 2.0 that gives 20 or -20 px.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (isRound ? 10 : -10), metrics);
            return new FuelLayoutSizes(textSize, iconSize, margin);
        }
    }
}
