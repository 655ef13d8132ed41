/*
 * Loads a drawable resolved against a given style rather than the caller's theme, and can set the
 * result directly on an ImageView.
 */
package com.prireto.jaguar;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.support.v4.content.res.ResourcesCompat;

public class ThemedDrawables {

  public static Drawable getThemedDrawable(Resources resources, int drawableId, int theme) {

    // A fresh theme for each call; applying with force true lets the style override any attributes
    // already set.
    Resources.Theme newTheme = resources.newTheme();
    newTheme.applyStyle(theme, true);
    return ResourcesCompat.getDrawable(resources, drawableId, newTheme);
  }

  public static void setThemedDrawable(Resources resources, ImageView imageView, int drawableId, int theme) {

    imageView.setImageDrawable(getThemedDrawable(resources, drawableId, theme));
  }
}
