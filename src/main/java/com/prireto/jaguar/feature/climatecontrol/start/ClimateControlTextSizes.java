/*
 * Holds the three text sizes of the climate control start screen and picks them by screen shape
 * and FeatureFlags.enabled. Each chosen size is scaled by 0.8 and truncated to a whole number
 * before it is stored.
 */
package com.prireto.jaguar.feature.climatecontrol.start;

import com.prireto.jaguar.FeatureFlags;

final class ClimateControlTextSizes {
    final float titleSize;
    final float subtitleSize;
    final float temperatureSize;

    /**
     * temperatureSize arrives as an int and is widened to float; the factory passes int-cast
     * values for all three sizes.
     */
    ClimateControlTextSizes(float titleSize, float subtitleSize, int temperatureSize) {
        this.titleSize = titleSize;
        this.subtitleSize = subtitleSize;
        this.temperatureSize = temperatureSize;
    }

    static class TextSizesFactory {
        public static ClimateControlTextSizes forRound(boolean isRound) {
            float titleSize;
            float subtitleSize;
            float temperatureSize;
            if (isRound) {
                if (!FeatureFlags.enabled) {
                    titleSize = 22;
                    subtitleSize = 16;
                    temperatureSize = 26;
                } else {
                    titleSize = 22;
                    subtitleSize = 18;
                    temperatureSize = 28;
                }
            } else {
                if (!FeatureFlags.enabled) {
                    titleSize = 18;
                    subtitleSize = 14;
                    temperatureSize = 24;
                } else {
                    titleSize = 18;
                    subtitleSize = 14;
                    temperatureSize = 24;
                }
            }
            // The int casts drop the fraction. A round screen with the flag off gives 17.6→17,
            // 12.8→12 and 20.8→20, with the flag on 17, 14 and 22, and a non-round screen 14, 11
            // and 19.
            return new ClimateControlTextSizes(
                    (int) (titleSize * 0.8f),
                    (int) (subtitleSize * 0.8f),
                    (int) (temperatureSize * 0.8f));
        }
    }
}
