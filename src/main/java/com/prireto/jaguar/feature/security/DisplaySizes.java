/*
 * Picks a width and height from the screen density and a large-size flag, and returns them as an
 * immutable pair.
 */
package com.prireto.jaguar.feature.security;

import android.util.DisplayMetrics;

public final class DisplaySizes {

    public final int width;
    public final int height;

    DisplaySizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static class DisplaySizeCalculator {

        private final boolean useLargeSize;
        private final DisplayMetrics metrics;

        public DisplaySizeCalculator(boolean useLargeSize, DisplayMetrics metrics) {
            this.useLargeSize = useLargeSize;
            this.metrics = metrics;
        }

        public DisplaySizes calculate() {
            int width;
            int height;

            // Below density 1.75 only the width follows useLargeSize, so density 1.5 gives 20x40
            // or 28x40; density 2.0 gives 30x55 whatever the flag.
            if (metrics.density < 1.75f) {
                width = useLargeSize ? 28: 20;
                height = 40;
            } else {
                width = 30;
                height = 55;
            }

            return new DisplaySizes(width, height);
        }
    }
}
