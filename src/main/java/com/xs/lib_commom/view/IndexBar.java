/*
 * Lays out index keys evenly down the view's padded height and maps a finger's Y position to one
 * of them. A touch or drag highlights the key under the finger in black bold, shows it in the
 * optional TextView and reports it to the listener, but only when the key changes. Lifting or
 * cancelling clears the highlight and hides the TextView.
 */
package com.xs.lib_commom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.xs.lib_commom.R;

/**
 * Vertical index of section keys (常用, A–Z, #). Touching or dragging over a key reports it to the
 * listener and shows it in the selected-index TextView until the finger lifts.
 */
public class IndexBar extends View {
    /**
     * 文字大小，单位sp
     */
    private static final int TEXT_SIZE = 12;

    /**
     * Must not be null. An empty array, the default, makes onDraw draw nothing and leaves every
     * touch to View.
     */
    private String[] indexs = new String[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    /**
     * Index of the highlighted key, or -1 for none; a touch reports only when its key differs from
     * this.
     */
    private int touchedPosition = -1;
    private TextView selectedIndexTextView;
    private OnIndexChangedListener onIndexChangedListener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts sp to pixels using the font scale, e.g. 12 sp at a scaled density of 3 gives 36
        // px.
        paint.setTextSize(TEXT_SIZE * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        textColor = getResources().getColor(R.color.gray);
    }

    public void setIndexs(String[] indexs) {
        this.indexs = indexs;
        // Drops the old highlight so that no key of the new array is drawn as touched and the next
        // touch on any key is reported.
        touchedPosition = -1;
        invalidate();
    }

    public void setSelectedIndexTextView(TextView selectedIndexTextView) {
        this.selectedIndexTextView = selectedIndexTextView;
    }

    public void setOnIndexChangedListener(OnIndexChangedListener onIndexChangedListener) {
        this.onIndexChangedListener = onIndexChangedListener;
    }

    /**
     * Each key gets an equal share of the height.
     */
    private float itemHeight() {
        // Callers check for an empty array first, since a length of 0 would divide by zero.
        // Example: height 540, 10 px padding top and bottom and 26 keys give 520 / 26 = 20 px per
        // key.
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexs.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexs.length == 0) {
            return;
        }
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < indexs.length; i++) {
            paint.setColor(i == touchedPosition ? Color.BLACK : textColor);
            paint.setFakeBoldText(i == touchedPosition);
            // Centres each key in its slot; ascent is negative, so subtracting the mean of ascent
            // and descent moves the baseline below the slot's middle. Example: paddingTop 10,
            // itemHeight 20, i 2, ascent -11, descent 3 give 10 + 40 + 10 + 4 = 64.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexs[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexs.length == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int position = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                // A drag above the first key or below the last is held to the nearest end key, so
                // indexs[position] stays in range; e.g. Y 75 with paddingTop 10 and itemHeight 20
                // gives 3.
                position = Math.max(0, Math.min(indexs.length - 1, position));
                if (position != touchedPosition) {
                    touchedPosition = position;
                    if (selectedIndexTextView != null) {
                        selectedIndexTextView.setText(indexs[position]);
                        selectedIndexTextView.setVisibility(VISIBLE);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(indexs[position]);
                    }
                    invalidate();
                }
                // Consuming DOWN is what makes the view receive the MOVE and UP events that
                // follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedPosition = -1;
                if (selectedIndexTextView != null) {
                    selectedIndexTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexChangedListener {
        void onIndexChanged(String index);
    }
}
