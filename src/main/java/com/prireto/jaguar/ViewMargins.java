/*
 * Sets a TextView's four margins in pixels and reapplies the params so that layout is requested
 * again.
 */
package com.prireto.jaguar;

import android.view.ViewGroup;
import android.widget.TextView;

public class ViewMargins {

  public static void setMargins(TextView textView, int left, int top, int right, int bottom) {

    // The cast throws ClassCastException if the parent's layout params do not support margins.
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
    params.setMargins(left, top, right, bottom);
    textView.setLayoutParams(params);
  }
}
