/*
 * Paints its state straight onto the canvas from the checked flag. A tap flips the flag through
 * setChecked, which redraws and tells the listener only on a real change. The view measures 18dp
 * square unless the parent sets a size.
 */
package com.xs.lib_base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * desc 圆形勾选框：选中时实心圆加白色对勾，未选中时灰色圆环，点击切换
 */
public class SmoothCheckBox extends View {
    private static final int DEFAULT_SIZE_DP = 18;
    private static final int COLOR_CHECKED = Color.parseColor("#FF5A7D");
    private static final int COLOR_UNCHECKED = Color.parseColor("#CCCCCC");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused and reset on each draw, so onDraw allocates no path.
     */
    private final Path tickPath = new Path();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * @param animate kept for callers; the new state is drawn at once either way
     */
    public void setChecked(boolean checked, boolean animate) {
        // Setting the current value returns here, so it neither redraws nor calls the listener.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean performClick() {
        // Toggles before super.performClick, so an OnClickListener already sees the new state. The
        // setClickable(true) call in the constructor is what sends taps here.
        setChecked(!checked, true);
        return super.performClick();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 18dp at density 3 gives 54px. resolveSize caps it at an AT_MOST limit and takes an
        // EXACTLY size as given.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle fits the shorter side around the centre: a 60x40 view gets diameter 40 and a
        // stroke of 40/12, about 3.3px.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = size / 12f;
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLOR_CHECKED);
            canvas.drawCircle(cx, cy, size / 2f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.WHITE);
            tickPath.reset();
            // Tick points are fractions of size measured from the centre, so the mark scales with
            // the view.
            tickPath.moveTo(cx - size * 0.25f, cy);
            tickPath.lineTo(cx - size * 0.05f, cy + size * 0.2f);
            tickPath.lineTo(cx + size * 0.27f, cy - size * 0.15f);
            canvas.drawPath(tickPath, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(COLOR_UNCHECKED);
            // The stroke is centred on the circle's edge, so shrinking the radius by half the
            // stroke keeps the ring inside the view.
            canvas.drawCircle(cx, cy, size / 2f - stroke / 2f, paint);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
