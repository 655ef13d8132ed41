package com.prireto.jaguar.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view in the brand font; getTypeface loads a style of that font ("light", "medium") from
 * assets/fonts.
 */
public class JlrTextView extends TextView {

  public JlrTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * "light" loads fonts/LandRoverWeb-Light.ttf. createFromAsset throws if the file is missing.
   */
  public static Typeface getTypeface(Context context, String style) {
    String name = Character.toUpperCase(style.charAt(0)) + style.substring(1);
    return Typeface.createFromAsset(context.getAssets(), "fonts/LandRoverWeb-" + name + ".ttf");
  }
}
