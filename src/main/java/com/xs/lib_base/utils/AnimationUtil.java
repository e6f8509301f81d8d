/*
 * Animates a view's height open or shut over 300 ms with a fast-out-linear-in curve. Both methods
 * first measure the view's natural height against its parent's inner width. On each frame they set
 * the layout height from the interpolated fraction and request layout. The view must already have
 * a View parent and layout params, because both are read before the animation starts.
 */
package com.xs.lib_base.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public class AnimationUtil {
    public static void expand(final View view) {
        View parent = (View) view.getParent();
        // The width is capped at the parent's width minus its horizontal padding, and the height
        // is left unconstrained, so getMeasuredHeight gives the full content height even while the
        // view is hidden or squashed.
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int viewHeight = view.getMeasuredHeight();
        // The height is zeroed before the view is made visible, so the first frame shows nothing
        // instead of flashing the full view.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height becomes WRAP_CONTENT instead of the measured pixel
                // value, so the view can still resize if its content changes later; in earlier
                // frames, with a measured 200 px, a fraction of 0.25 gives 50 px.
                if (interpolatedTime == 1) {
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = (int) (viewHeight * interpolatedTime);
                }
                view.requestLayout();
            }

        };

        long duration = 300;

        a.setDuration(duration);
        a.setInterpolator(new FastOutLinearInInterpolator());
        view.startAnimation(a);


    }


    /**
     * Mirrors expand but shrinks from the measured height down to zero, then hides the view.
     */
    public static void collapse(final View view) {

        View parent = (View) view.getParent();
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int viewHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view is set GONE, and the last shrunk pixel height is left in its
                // layout params; expand resets the height to 0 itself, so the two can be called
                // alternately.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {

                    // The fraction is subtracted from the full height, so with 200 px a fraction
                    // of 0.25 leaves 150 px.
                    view.getLayoutParams().height = viewHeight - (int) (viewHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

        };

        long duration = 300;

        a.setDuration(duration);
        a.setInterpolator(new FastOutLinearInInterpolator());
        view.startAnimation(a);
    }
}
