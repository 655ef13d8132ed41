package com.prireto.jaguar.widget;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Will apply a span to a CharSequence based on a regex match.  </p>
 *
 * <p>For example:
 *      <code>
 *      SpanBuilder.create("one two three four", TwoSpacesSeparated)
 *          .setTypeface(typeface)
 *          .build()
 *      </code>
 *  will apply a custom {@link android.graphics.Typeface} to the two space separated words "two three"
 *  which should be identified by the regex expression</p>
 *
 */

public class SpanBuilder {
    private final Matcher matcher;
    private final SpannableString spannable;

    /**
     * Compiles the pattern once, so an invalid regex fails here with a PatternSyntaxException,
     * before any span is applied.
     */
    private SpanBuilder(final String text, String matcher) {
        this.matcher = Pattern.compile(matcher).matcher(text);
        spannable = new SpannableString(text);
    }

    /**
     * Creates a {@link SpanBuilder} that will allowed you to apply a new {@link Typeface}, {@link AbsoluteSizeSpan} etc.
     *  based on wether the supplied matcher matches a section of the text
     * @param text to apply the span to
     * @param matcher regex expression that will identify the section of the text to apply the span to.
     * @return {@link SpanBuilder}
     */
    public static SpanBuilder create(String text, String matcher) {
        return new SpanBuilder(text, matcher);
    }


    /**
     * Spans every match in the text, each match after the first with a wrapped copy of the span,
     * since one span object holds one range. A pattern that can match the empty string gives
     * zero-length ranges.
     */
    private void applySpan(Object span) {
        Object matchSpan = span;
        while (matcher.find()) {
            spannable.setSpan(matchSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            matchSpan = CharacterStyle.wrap((CharacterStyle) span);
        }
        // Rewinds so the next setter call scans the whole text again, which lets calls be chained.
        matcher.reset();
    }

    /**
     * Spans from the start of the text to the start of each match. A match at index 0 gives an
     * empty range. For "one two" with pattern "two", the range is 0..4.
     */
    private void applySpanBeforeMatch(Object span){
        while(matcher.find()){
            spannable.setSpan(span, 0, matcher.start(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        matcher.reset();
    }

    /**
     * <p>Applies an {@link AbsoluteSizeSpan} to the matched section of text</p>
     * @param size to apply the text in pixels
     * @return this {@link SpanBuilder}
     */
    public SpanBuilder setAbsoluteSize(int size) {
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, false);
        applySpan(sizeSpan);
        return this;
    }

    /**
     * <p>Applies a {@link CustomTypefaceSpan} to the matched section of text. This {@link android.graphics.Typeface}
     * will override any non build-in style typefaces e.g. monospace, serif, sans serif </p>
     * @param typeface to apply to the text
     * @return this {@link SpanBuilder}
     */
    public SpanBuilder setTypeface(Typeface typeface) {
        // The family string is passed to the superclass only. CustomTypefaceSpan draws with the
        // given Typeface, not with this family.
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", typeface);
        applySpan(typefaceSpan);
        return this;
    }

    /**
     * <p>Apply an {@link AbsoluteSizeSpan} before matched section of text</p>
     * @param size to apply the text in pixels
     * @return this {@link SpanBuilder}
     */
    public SpanBuilder setAbsoluteSizeBeforeMatch(int size){
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, false);
        applySpanBeforeMatch(sizeSpan);
        return this;
    }

    /**
     * <p>Apply an {@link CustomTypefaceSpan} before matched section of text</p>
     * @param typeface to apply to the text
     * @return this {@link SpanBuilder}
     */
    public SpanBuilder setTypefaceBeforeMatch(Typeface typeface){
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", typeface);
        applySpanBeforeMatch(customTypefaceSpan);
        return this;
    }

    /**
     * Applies an {@link ForegroundColorSpan} to the matched area of the text
     * @param color to apply to text
     * @return this {@link SpanBuilder}
     */
    public SpanBuilder setForegroundColor(int color) {
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        applySpan(span);
        return this;
    }


    /**
     * <p>Returns the {@link CharSequence} with the spans applied so far
     * @return {@link CharSequence} with supplied styling to matched section of text
     */
    public CharSequence build() {
        return spannable;
    }
}
