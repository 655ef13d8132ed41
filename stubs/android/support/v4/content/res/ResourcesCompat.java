// Stand-in for the support library's ResourcesCompat (served only as an AAR).
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {

  public static Drawable getDrawable(Resources resources, int drawableId, Resources.Theme theme) {
    return resources.getDrawable(drawableId, theme);
  }
}
