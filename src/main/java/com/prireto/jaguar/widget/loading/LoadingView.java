/*
 * Loading indicator built in code: a row of three LoadingProgressView dots, a TickView and a retry
 * text, stacked at the centre of the frame. start() runs the dots in sequence. Each completion
 * arrives in onStepComplete, which starts the next dot after STEP_DELAY_MS or, after the last dot,
 * resets them all and loops. finish only stores a listener; the next completed step swaps the row
 * for the tick, whose completion reaches onTickComplete to hide the view and call the listener.
 */
package com.prireto.jaguar.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landrover.incontrolremote.ch.R;

/**
 * Loading indicator: its steps light up one after another until finish is called, then a tick is
 * drawn and the OnLoadedListener runs. showRetry offers a retry instead.
 */
public class LoadingView extends FrameLayout {

  public interface OnLoadedListener {
    void onLoaded();
  }

  public interface RetryListener {
    void onRetry();
  }

  /**
   * The pause before the next step starts, which also keeps the loop from spinning when
   * animations are switched off.
   */
  private static final long STEP_DELAY_MS = 150L;

  private final LoadingProgressView[] steps = new LoadingProgressView[3];
  private final LinearLayout stepsRow;
  private final TickView tickView;
  private final TextView retryView;
  private OnLoadedListener loadedListener;
  private boolean loading;

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The dot size is 12 dp in pixels. At density 2.0 the dots are 24 px with 12 px margins on
    // each side, and the tick is 96 px square.
    int size = (int) (12 * getResources().getDisplayMetrics().density);
    stepsRow = new LinearLayout(context);
    for (int i = 0; i < steps.length; i++) {
      steps[i] = new LoadingProgressView(context);
      // The index given to each dot's callback is the one onStepComplete compares with
      // steps.length - 1.
      steps[i].setProgressCallback(LoadingViewCallback.create(this, i));
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
      params.setMargins(size / 2, 0, size / 2, 0);
      stepsRow.addView(steps[i], params);
    }
    addView(stepsRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    tickView = new TickView(context, null);
    tickView.setTickCallback(TickCallbackHandler.create(this));
    addView(tickView, new LayoutParams(size * 4, size * 4, Gravity.CENTER));
    retryView = new TextView(context);
    retryView.setText(R.string.watch_loading_retry);
    addView(retryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    // Starts hidden in its idle state: only the dot row is visible, and no dot is running until
    // start().
    reset();
  }

  private void reset() {
    for (LoadingProgressView step : steps) {
      post(ResetRunnable.create(step));
    }
    tickView.reset();
    tickView.setVisibility(GONE);
    retryView.setVisibility(GONE);
    stepsRow.setVisibility(VISIBLE);
  }

  public boolean isLoading() {
    return loading;
  }

  public void start() {
    reset();
    loading = true;
    // Drops a listener left from an earlier run; otherwise the new run would end at its first
    // completed step.
    loadedListener = null;
    setVisibility(VISIBLE);
    // Posted after the reset runnables queued by reset(), so on the same looper the first dot is
    // cleared before it starts.
    post(StartRunnable.create(steps[0]));
  }

  /**
   * Ends the loading once the running step completes: the tick is drawn, then the listener runs.
   */
  public void finish(OnLoadedListener listener) {
    // The switch to the tick happens in onStepComplete, so the tick waits for the running dot to
    // finish growing; start() discards a listener stored earlier.
    loadedListener = listener;
  }

  public void showRetry(final RetryListener listener) {
    reset();
    // With loading false, any dot completion still in flight becomes a no-op in onStepComplete.
    loading = false;
    setVisibility(VISIBLE);
    stepsRow.setVisibility(GONE);
    retryView.setVisibility(VISIBLE);
    retryView.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        listener.onRetry();
      }
    });
  }

  void onStepComplete(int index) {
    if (!loading) {
      return;
    }
    if (loadedListener != null) {
      // loading is cleared first, so later step completions cannot start the tick a second time.
      loading = false;
      stepsRow.setVisibility(GONE);
      tickView.setVisibility(VISIBLE);
      tickView.tick();
    } else if (index == steps.length - 1) {
      for (LoadingProgressView step : steps) {
        postDelayed(ResetRunnable.create(step), STEP_DELAY_MS);
      }
      postDelayed(StartRunnable.create(steps[0]), STEP_DELAY_MS);
    } else {
      postDelayed(StartRunnable.create(steps[index + 1]), STEP_DELAY_MS);
    }
  }

  void onTickComplete() {
    setVisibility(GONE);
    // The listener is taken and cleared before it runs, so it fires once, and a listener that
    // calls finish again keeps its new value.
    OnLoadedListener listener = loadedListener;
    loadedListener = null;
    if (listener != null) {
      listener.onLoaded();
    }
  }
}
