// Stand-in for the support library's RecyclerView (served only as an AAR) under the shrunk name
// the code uses: a vertical scrolling list of row views, built on Android's ScrollView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class ae extends ScrollView {

  /** ViewHolder */
  public static class w {
    /** itemView */
    public final View a;

    public w(View itemView) {
      this.a = itemView;
    }
  }

  protected final LinearLayout rows;

  public ae(Context context, AttributeSet attrs) {
    super(context, attrs);
    rows = new LinearLayout(context);
    rows.setOrientation(LinearLayout.VERTICAL);
    addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    setVerticalScrollBarEnabled(false);
  }

  public void setHasFixedSize(boolean fixedSize) {
  }
}
