package com.prireto.jaguar.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Utility class that allows us to supply a custom Typeface to a CharSequence
 */

class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;
    /**
     * Creates a new {@code TypefaceSpan} wrapping a custom {@link Typeface}.
     *
     * @param family The font family for this typeface.  Examples include
     *               "monospace", "serif", and "sans-serif".
     * @param type   The {@link Typeface} for this span.
     */
    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    /**
     * Switches the paint to tf and fakes any style that the paint's previous typeface had but tf
     * lacks. tf must be non-null. If the old typeface was BOLD_ITALIC (3) and tf is NORMAL (0),
     * fake is 3, so both fake bold and a -0.25 skew are set.
     */
    private static void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        }
        else {
            oldStyle = old.getStyle();
        }

        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    /**
     * Applied both when drawing and when measuring, so measured widths match the drawn glyphs.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
