/*
 * Draws one dot of the loading row. start() animates a white circle's radius from zero to half the
 * view's smaller side over 300 ms, and when the animation ends it reports to the ProgressCallback.
 * reset() cancels the animation and clears the dot. LoadingView owns three of these and chains
 * them through their callbacks.
 */
package com.prireto.jaguar.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One step of the loading indicator: a dot that grows to full size once started, then tells its
 * callback.
 */
public class LoadingProgressView extends View {

  public interface ProgressCallback {
    void onStepComplete();
  }

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ProgressCallback callback;
  private ValueAnimator animator;
  /**
   * The animated 0..1 scale that onDraw applies to the radius.
   */
  private float fraction;

  public LoadingProgressView(Context context) {
    super(context);
    paint.setColor(Color.WHITE);
  }

  public void setProgressCallback(ProgressCallback callback) {
    this.callback = callback;
  }

  void start() {
    animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300L);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        fraction = (Float) animation.getAnimatedValue();
        invalidate();
      }
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        // The identity check drops the end event of an animator that reset() cancelled, because
        // cancel() still fires onAnimationEnd. It also drops that event from an earlier animator
        // replaced by a second start(), so a stale animator cannot advance the chain.
        if (callback != null && animation == animator) {
          callback.onStepComplete();
        }
      }
    });
    animator.start();
  }

  void reset() {
    if (animator != null) {
      // The field is cleared before cancel(), so the onAnimationEnd fired from inside cancel() no
      // longer matches it.
      ValueAnimator running = animator;
      animator = null;
      running.cancel();
    }
    fraction = 0f;
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    // Example: a 24×24 px view at fraction 0.5 draws a radius of 0.5 × 24 / 2 = 6 px at the centre
    // (12, 12).
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, fraction * Math.min(getWidth(), getHeight()) / 2f, paint);
  }
}
