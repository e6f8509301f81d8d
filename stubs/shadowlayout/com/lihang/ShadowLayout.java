/*
 * Stand-in for lihang's ShadowLayout (com.lihang, not served): a container that would draw a
 * shadow around its child; here a plain FrameLayout, which the layouts use it as.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
