// Stand-in for the wearable support library's WearableListView (served only as an AAR): it shows
// its adapter's rows, centres a row on request, reports the row at its centre while it scrolls,
// and reports a tapped row to its click listener.
package android.support.wearable.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class WearableListView extends RecyclerView {

  public abstract static class Adapter {
    private WearableListView list;

    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public final void notifyDataSetChanged() {
      if (list != null) {
        list.showRows();
      }
    }
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  public interface ClickListener {
    void onClick(ViewHolder holder);

    void onTopEmptyRegionClick();
  }

  public interface OnCentralPositionChangedListener {
    void onCentralPositionChanged(int centralPosition);
  }

  public interface OnScrollListener {
    void onScroll(int scroll);

    void onAbsoluteScrollChange(int scroll);

    void onScrollStateChanged(int scrollState);

    void onCentralPositionChanged(int centralPosition);
  }

  private Adapter adapter;
  private ClickListener clickListener;
  private final List<OnCentralPositionChangedListener> centralListeners = new ArrayList<OnCentralPositionChangedListener>();
  private final List<OnScrollListener> scrollListeners = new ArrayList<OnScrollListener>();
  private int centralPosition = -1;
  private int requestedPosition = -1;

  public WearableListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Empty in this stub, so the flag has no effect. The real list uses it to decide whether to
   * claim a gesture's following touch events from its parents.
   */
  public void setGreedyTouchMode(boolean greedy) {
  }

  public void setClickListener(ClickListener listener) {
    clickListener = listener;
  }

  public void setAdapter(Adapter adapter) {
    this.adapter = adapter;
    adapter.list = this;
    showRows();
  }

  public void addOnCentralPositionChangedListener(OnCentralPositionChangedListener listener) {
    centralListeners.add(listener);
  }

  public void addOnScrollListener(OnScrollListener listener) {
    scrollListeners.add(listener);
  }

  /** Centres the row once the list is laid out (it may be hidden now). */
  public void scrollToPosition(int position) {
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

  /**
   * Unlike the real list, which recycles a few holders as rows scroll in, this stub creates and
   * binds a holder for every item at once.
   */
  private void showRows() {
    rows.removeAllViews();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      final ViewHolder holder = (ViewHolder) adapter.onCreateViewHolder(rows, 0);
      adapter.onBindViewHolder(holder, i);
      holder.itemView.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View view) {
          if (clickListener != null) {
            clickListener.onClick(holder);
          }
        }
      });
      rows.addView(holder.itemView);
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
    // This stub never calls `onScrollStateChanged` or `onTopEmptyRegionClick`, while the real list
    // reports both.
    for (OnScrollListener listener : scrollListeners) {
      listener.onScroll(top - oldTop);
      listener.onAbsoluteScrollChange(top);
    }
    if (central != centralPosition) {
      centralPosition = central;
      for (OnCentralPositionChangedListener listener : centralListeners) {
        listener.onCentralPositionChanged(central);
      }
      for (OnScrollListener listener : scrollListeners) {
        listener.onCentralPositionChanged(central);
      }
    }
  }
}
