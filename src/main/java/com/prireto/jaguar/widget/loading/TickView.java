/*
 * Animated check mark. tick() records a start time and posts the first frame. Each frame sets
 * progress to the elapsed share of DURATION, redraws, and schedules the next frame until progress
 * reaches 1, then calls the TickCallback. onDraw rebuilds a two-segment path scaled to the smaller
 * side and draws only the first progress share of its length.
 */
package com.prireto.jaguar.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a tick stroke by stroke over DURATION ms once tick() is called, then tells its callback.
 */
public class TickView extends View {

  private static final long DURATION = 400L;

  public interface TickCallback {
    void onTick();
  }

  /**
   * Receives the time of each frame while the tick is drawn.
   */
  interface FrameListener {
    void update(long timestamp);
  }

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path drawn = new Path();
  private TickCallback callback;
  private long startTime;
  private float progress;

  private final FrameListener frameListener = new FrameListener() {
    @Override public void update(long timestamp) {
      // Example: 100 ms after startTime, progress is 100 / 400 = 0.25; the cap at 1 stops a late
      // frame from overshooting the path.
      progress = Math.min(1f, (timestamp - startTime) / (float) DURATION);
      invalidate();
      if (progress < 1f) {
        // Frames keep being scheduled only while progress is below 1; the frame that reaches 1
        // calls the callback instead.
        postOnAnimation(TickRunnable.create(this, SystemClock.uptimeMillis()));
      } else if (callback != null) {
        callback.onTick();
      }
    }
  };

  public TickView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
  }

  public void setTickCallback(TickCallback callback) {
    this.callback = callback;
  }

  public void tick() {
    startTime = SystemClock.uptimeMillis();
    progress = 0f;
    post(TickRunnable.create(frameListener, startTime));
  }

  public void reset() {
    progress = 0f;
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    float size = Math.min(getWidth(), getHeight());
    // The stroke is a tenth of the side, e.g. 9.6 px on a 96 px view.
    paint.setStrokeWidth(size / 10f);
    Path tick = new Path();
    tick.moveTo(size * 0.2f, size * 0.5f);
    tick.lineTo(size * 0.42f, size * 0.72f);
    tick.lineTo(size * 0.8f, size * 0.3f);
    PathMeasure measure = new PathMeasure(tick, false);
    drawn.reset();
    // drawn is reset first because getSegment appends; it then copies the first progress × length
    // of the tick, starting with a moveTo.
    measure.getSegment(0f, measure.getLength() * progress, drawn, true);
    canvas.drawPath(drawn, paint);
  }
}
