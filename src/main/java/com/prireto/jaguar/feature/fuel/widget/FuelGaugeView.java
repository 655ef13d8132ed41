/*
 * Keeps a target level and a shown level. setFuelLevel clamps the target and posts a refresh.
 * refresh moves the shown level one STEP toward the target, redraws, and posts again until the two
 * meet. onDraw paints a dark track arc and a white fill arc scaled by the shown level.
 */
package com.prireto.jaguar.feature.fuel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc gauge of a level from 0 to 1 (fuel, or battery charge, as the vehicle status gives them). The
 * arc fills towards a new level a little on every frame.
 */
public class FuelGaugeView extends View {

  private static final float SWEEP = 270f;
  private static final float STEP = 0.02f;

  private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();
  private float level;
  private float shownLevel;

  public FuelGaugeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    track.setStyle(Paint.Style.STROKE);
    track.setColor(Color.DKGRAY);
    fill.setStyle(Paint.Style.STROKE);
    fill.setColor(Color.WHITE);
  }

  public void setFuelLevel(float level) {
    // Clamped to the range 0 to 1: 1.4 becomes 1 and -0.2 becomes 0.
    this.level = Math.max(0f, Math.min(1f, level));
    post(FuelGaugeRefreshTask.create(this));
  }

  void refresh() {
    float difference = level - shownLevel;
    // Snaps to the target when within one step, so the repeated posting ends; going from 0 to 0.5
    // takes 25 frames.
    shownLevel = Math.abs(difference) <= STEP ? level : shownLevel + Math.signum(difference) * STEP;
    invalidate();
    if (shownLevel != level) {
      postOnAnimation(FuelGaugeRedrawTask.create(this));
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    // Example: a 120 by 100 view gives a stroke of about 8.33. The bounds are inset by that amount
    // so the stroke stays inside the view. At level 0.5 the fill sweeps 135 of the 270 degrees.
    float stroke = Math.min(getWidth(), getHeight()) / 12f;
    track.setStrokeWidth(stroke);
    fill.setStrokeWidth(stroke);
    bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
    canvas.drawArc(bounds, 135f, SWEEP, false, track);
    canvas.drawArc(bounds, 135f, SWEEP * shownLevel, false, fill);
  }
}
