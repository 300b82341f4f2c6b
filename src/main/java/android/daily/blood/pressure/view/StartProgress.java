/*
 * A View that draws a horizontal bar. The constructor reads its attributes into two paints and the
 * max, progress and radius fields. onSizeChanged switches the fill paint to a gradient sized to
 * the width. onDraw paints the whole track, then the filled part over it. The setters only store a
 * value and invalidate, so a change shows on the next draw.
 */
package android.daily.blood.pressure.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.HelpersKt;

/**
 * The splash screen's progress bar: a rounded track in backgroundColor, filled from the start by
 * progress / max in progressColor, or in a gradient of the progressColors array when one is set.
 * Its attributes are the styleable progressAttrs (app/core/Helpers.kt): max, progress, radius,
 * backgroundColor, progressColor, progressColors, in that order.
 */
public class StartProgress extends View {
  private int max;
  private int progress;
  private final float radius;
  private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int[] progressColors;
  private final RectF rect = new RectF();

  public StartProgress(Context context) {
    this(context, null);
  }

  public StartProgress(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // The indexes 0 to 5 below follow the order of the styleable array, so reordering that array
    // changes which attribute each call reads.
    TypedArray a = context.obtainStyledAttributes(attrs, HelpersKt.getProgressAttrs());
    max = a.getInt(0, 100);
    progress = a.getInt(1, 0);
    radius = a.getDimension(2, 0f);
    backPaint.setColor(a.getColor(3, 0x33000000));
    progressPaint.setColor(a.getColor(4, 0xFFE53950));
    int colorsId = a.getResourceId(5, 0);
    // A resource id of 0 means none was given, which leaves progressColors null.
    if (colorsId != 0) {
      progressColors = getResources().getIntArray(colorsId);
    }
    a.recycle();
  }

  public int getMax() {
    return max;
  }

  public void setMax(int max) {
    this.max = max;
    invalidate();
  }

  public int getProgress() {
    return progress;
  }

  /** Clamped to 0..max. */
  public void setProgress(int progress) {
    this.progress = Math.max(0, Math.min(progress, max));
    invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // A single color gives no gradient, so the fill keeps progressColor. The shader spans 0 to w,
    // so a partial fill shows only the start of the gradient.
    if (progressColors != null && progressColors.length > 1) {
      progressPaint.setShader(
          new LinearGradient(0, 0, w, 0, progressColors, null, Shader.TileMode.CLAMP));
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    rect.set(0, 0, getWidth(), getHeight());
    canvas.drawRoundRect(rect, radius, radius, backPaint);
    if (max > 0 && progress > 0) {
      // For example, width 300, progress 40 and max 100 give right = 120. The float cast keeps 40
      // / 100 from truncating to 0.
      rect.right = getWidth() * (float) progress / max;
      canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
  }
}
