/*
 * Window-insets listener that passes every insets dispatch to the activity's applyWindowInsets,
 * which lets the view handle the insets and starts the spinner animation on the first call.
 */
package com.prireto.jaguar.feature.notsignedin;

import android.view.View;
import android.view.WindowInsets;

final class InsetsListener implements View.OnApplyWindowInsetsListener {

  private final NotSignedInActivity activity;

  private InsetsListener(NotSignedInActivity activity) {
    this.activity = activity;
  }

  public static View.OnApplyWindowInsetsListener create(NotSignedInActivity activity) {
    return new InsetsListener(activity);
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    return activity.applyWindowInsets(view, insets);
  }
}
