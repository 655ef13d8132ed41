package com.prireto.jaguar.feature.home.menu;

/**
 * Text sizes (sp), top margins (dp) and letter spacings (em) of the home header. The round header
 * layout is a RelativeLayout and the square one a LinearLayout.
 */
public final class HeaderStyle
{
    public final float textSize;
    public final boolean usesRelativeLayout;
    public final int vehicleTypeTopMargin;
    public final int lastContactedTopMargin;
    public final float vehicleTypeLetterSpacing;
    public final float vehicleBrandLetterSpacing;
    public final float lastContactedLetterSpacing;

    private HeaderStyle (Builder builder)
    {
        boolean round = builder.round;
        textSize = round ? 16f : 18f;
        usesRelativeLayout = round;
        vehicleTypeTopMargin = round ? 24 : 8;
        lastContactedTopMargin = round ? 2 : 4;
        vehicleTypeLetterSpacing = 0.05f;
        vehicleBrandLetterSpacing = 0.1f;
        lastContactedLetterSpacing = 0f;
    }

    public static final class Builder
    {
        private final boolean round;

        public Builder (boolean round)
        {
            this.round = round;
        }

        public HeaderStyle build ()
        {
            return new HeaderStyle (this);
        }
    }
}
