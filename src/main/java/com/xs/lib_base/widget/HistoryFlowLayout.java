/*
 * Lays out text chips in wrapping rows. addChild builds a styled TextView that carries the current
 * click listener. onMeasure gives every child a fixed height and counts the rows to size itself,
 * and onLayout repeats the same wrap rule to place the children. Rows break against viewWidth,
 * which comes from the screen width minus the side margins rather than from the measure spec, so
 * row breaks depend on the display. Dp constants are converted to pixels once, in the constructor.
 */
package com.xs.lib_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xs.lib_base.R;

public class HistoryFlowLayout extends ViewGroup
{
    private static final String TAG = "HistoryFlowLayout";
    /**
     * 视图的边间距
     */
    private final int MARGIN = 15;
    /**
     * 子视图的水平间距间隔
     */
    private final int CHILD_INTERVAL_HORIZONTAL = 5;
    /**
     * 子视图的垂直间距面隔
     */
    private final int CHILD_INTERVAL_VERTICAL = 5;
    /**
     * 子视图内部填充间距
     */
    private final int CHILD_PADDING = 10;
    /**
     * 子视图的高度
     */
    private final int CHILD_HEIGHT = 30;
    /**
     * 文字颜色
     */
    private int textColor;
    private OnClickListener onChildClickListener;
    /**
     * 设备参数信息
     */
    private DisplayMetrics metrics;


    public HistoryFlowLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // These metrics convert the dp constants to pixels. At 1080 px width and density 3,
        // viewWidth below is 1080 - 15*2*3 = 990.
        metrics = getResources().getDisplayMetrics();
        // 屏幕宽度减去两侧边距
        viewWidth = (int) (metrics.widthPixels - MARGIN * 2 * metrics.density);
        // At density 3, the 30 dp height becomes 90 px and each 5 dp gap becomes 15 px.
        childHeight = (int) (CHILD_HEIGHT * metrics.density);
        childPadding = (int) (CHILD_PADDING * metrics.density);
        childIntervalHorizontal = (int) (CHILD_INTERVAL_HORIZONTAL * metrics.density);
        childIntervalVertical = (int) (CHILD_INTERVAL_VERTICAL * metrics.density);
        textColor = getResources().getColor(R.color.text_grey);
    }

    /**
     * These pixel values are set in the constructor, so they are ready before any measure or
     * layout pass.
     */
    private int viewWidth;
    private int childHeight;
    private int childPadding;
    private int childIntervalHorizontal;
    private int childIntervalVertical;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 自测
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        // 内容宽
        int contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        // 内容高
        int contentHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // 布局模式
        int layoutMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightLayoutMode = MeasureSpec.getMode(heightMeasureSpec);
        // 设置子视图大小
        // 子视图总数
        int childCount = getChildCount();
        // 子视图测量规格
        int childHeightMeasureSpec, childWidthMeasureSpec;
        // 设置子视图高度为 childHeight
        childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        // layoutMode 为 EXACTLY 时，子视图宽度使用 AT_MOST
        if (layoutMode == MeasureSpec.EXACTLY)
        {
            // Children may be narrower than the content width but never wider, so long text is
            // capped at the width of one row.
            childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST);
        } else
        {
            // Otherwise the parent's mode passes through unchanged; for example, UNSPECIFIED lets
            // a child take its full text width.
            childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, layoutMode);
        }
        // 测量子视图
        // 这样就使子视图的大小够用
        for (int i = 0; i < childCount; i++)
        {
            View child = getChildAt(i);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
        // 子视图的位置
        int currentX = 0;
        // 因为一行文字框也有高度，所以必须设置一行的起始高度值
        int currentY = 1;
        // currentY counts rows starting at one, so the height is at least one row even with no
        // children. Two rows of 90 px with a 15 px gap give (90+15)*2 = 210.
        for (int i = 0; i < childCount; i++)
        {
            View child = getChildAt(i);
            if (currentX == 0)
            {
                currentX += child.getMeasuredWidth();
            } else
            {
                // With viewWidth 990, a 15 px gap and widths 400, 400 and 300, the running width
                // goes 400, then 815, then 1130. That exceeds 990, so the third child starts row
                // two.
                currentX += (child.getMeasuredWidth() + childIntervalHorizontal);
                // 超出行宽则换行
                if (currentX > viewWidth)
                {
                    currentY++;
                    currentX = child.getMeasuredWidth();
                }
            }
        }
        // 测量自身
        setMeasuredDimension(selfWidth, (childHeight + childIntervalVertical) * currentY);
    }


    /**
     * Uses the same wrap rule as onMeasure but tracks pixel y, starting at 0,0 inside this view;
     * the l, t, r and b arguments are not used.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        int childCount = getChildCount();
        // 子view的起始X值
        int currentX = 0;
        // 子view的起始Y值
        int currentY = 0;
        for (int i = 0; i < childCount; i++)
        {
            View child = getChildAt(i);
            //当前X值为0，即一个新行
            if (currentX == 0)
            {
                // The first child of a row sits flush left at x 0.
                child.layout(currentX, currentY, child.getMeasuredWidth(), currentY + childHeight);
                currentX += child.getMeasuredWidth();
            } else
            {
                // 放在当前行时子视图的右侧
                int cr = currentX + child.getMeasuredWidth() + childIntervalHorizontal;
                // 判断该视图是否超出行宽
                if (cr > viewWidth)
                {
                    // Moves down one row height plus the vertical gap and restarts flush left.
                    currentY += (childHeight + childIntervalVertical);
                    child.layout(0, currentY, child.getMeasuredWidth(), currentY + childHeight);
                    currentX = child.getMeasuredWidth();
                }
                else
                {
                    // 有间隔的布局
                    currentX += childIntervalHorizontal;
                    // The gap is added before placing, so chips in the same row are separated by
                    // childIntervalHorizontal.
                    child.layout(currentX, currentY, currentX + child.getMeasuredWidth(), currentY + childHeight);
                    currentX += child.getMeasuredWidth();
                }
            }

        }
    }

    /**
     * 设置文字view的监听
     *
     * @param onChildClickListener
     */
    public void setOnChildClickListener(OnClickListener onChildClickListener)
    {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * 添加文字
     *
     * @param text
     */
    public void addChild(String text)
    {
        TextView textView = new TextView(getContext());
        // The height is fixed to childHeight, matching the EXACTLY spec that onMeasure gives every
        // child.
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, childHeight));
        textView.setPadding(childPadding, 0,childPadding,0);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.history_bg);
        textView.setText(text);
        // The listener is read at this point, so a chip only responds if setOnChildClickListener
        // was called before addChild.
        textView.setOnClickListener(onChildClickListener);
        // addView requests a new measure and layout, which re-wraps all rows.
        addView(textView);
    }
}
