// Stand-in for the support library's ResourcesCompat under the shrunk name the code uses.
package android.support.v4.b.a;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class a_2 {

  /** getDrawable */
  public static Drawable a(Resources resources, int drawableId, Resources.Theme theme) {
    return resources.getDrawable(drawableId, theme);
  }
}
