// Stand-in for the wearable support library's WearableListView (served only as an AAR) under the
// shrunk names the code uses: it shows its adapter's rows, centres a row on request, reports the
// row at its centre while it scrolls, and reports a tapped row to its click listener.
package android.support.wearable.view;

import android.content.Context;
import android.support.v7.widget.ae;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class WearableListView extends ae {

  /** Adapter */
  public abstract static class a_2 {
    private WearableListView list;

    /** getItemCount */
    public abstract int a();

    /** onCreateViewHolder */
    public abstract ae.w a(ViewGroup parent, int viewType);

    /** onBindViewHolder */
    public abstract void a(k holder, int position);

    /** notifyDataSetChanged */
    public final void c() {
      if (list != null) {
        list.showRows();
      }
    }
  }

  /** ViewHolder */
  public static class k extends ae.w {
    public k(View itemView) {
      super(itemView);
    }
  }

  /** ClickListener */
  public interface b_2 {
    /** onClick */
    void a(k holder);

    /** onTopEmptyRegionClick */
    void a();
  }

  /** OnCentralPositionChangedListener */
  public interface e {
    void a(int centralPosition);
  }

  /** OnScrollListener */
  public interface h {
    /** onScroll */
    void a(int scroll);

    /** onAbsoluteScrollChange */
    void b(int scroll);

    /** onScrollStateChanged */
    void c(int scrollState);

    /** onCentralPositionChanged */
    void d(int centralPosition);
  }

  private a_2 adapter;
  private b_2 clickListener;
  private final List<e> centralListeners = new ArrayList<e>();
  private final List<h> scrollListeners = new ArrayList<h>();
  private int centralPosition = -1;
  private int requestedPosition = -1;

  public WearableListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setGreedyTouchMode(boolean greedy) {
  }

  public void setClickListener(b_2 listener) {
    clickListener = listener;
  }

  public void setAdapter(a_2 adapter) {
    this.adapter = adapter;
    adapter.list = this;
    showRows();
  }

  /** addOnCentralPositionChangedListener */
  public void a(e listener) {
    centralListeners.add(listener);
  }

  /** addOnScrollListener */
  public void a(h listener) {
    scrollListeners.add(listener);
  }

  /** scrollToPosition: centres the row once the list is laid out (it may be hidden now). */
  public void a(int position) {
    requestedPosition = position;
    requestLayout();
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (requestedPosition >= 0 && requestedPosition < rows.getChildCount() && getHeight() > 0) {
      View row = rows.getChildAt(requestedPosition);
      requestedPosition = -1;
      scrollTo(0, row.getTop() + row.getHeight() / 2 - getHeight() / 2);
    }
  }

  private void showRows() {
    rows.removeAllViews();
    for (int i = 0; i < adapter.a(); i++) {
      final k holder = (k) adapter.a(rows, 0);
      adapter.a(holder, i);
      holder.a.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View view) {
          if (clickListener != null) {
            clickListener.a(holder);
          }
        }
      });
      rows.addView(holder.a);
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Half a screen above the first row and below the last lets every row reach the centre.
    int half = MeasureSpec.getSize(heightMeasureSpec) / 2;
    rows.setPadding(0, half, 0, half);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    super.onScrollChanged(left, top, oldLeft, oldTop);
    int centre = top + getHeight() / 2;
    int central = centralPosition;
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      if (row.getTop() <= centre && centre < row.getBottom()) {
        central = i;
      }
    }
    for (h listener : scrollListeners) {
      listener.a(top - oldTop);
      listener.b(top);
    }
    if (central != centralPosition) {
      centralPosition = central;
      for (e listener : centralListeners) {
        listener.a(central);
      }
      for (h listener : scrollListeners) {
        listener.d(central);
      }
    }
  }
}
