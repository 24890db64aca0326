package com.miderio.dogpark.grooming.makeup;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.IntEvaluator;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

/**
 * For animating hide and show and changing views.
 */

public class AnimationUtil {

    /**
     * Smoothly change the height of a view over a given time span
     */
    public static Animation animateHeight(final View view, final int targetHeight,
                                          int duration) {

        // Show the animation when not visible
        view.setVisibility(View.VISIBLE);

        // Reads the current laid-out height, which is 0 if the view has not been laid out yet.
        final int startHeight = view.getHeight();
        // Make the height be the correct value in case it's wrap_content.
        setViewHeight(view, startHeight);

        // Determine the target height if it's actually wrap_content, which we can't interpolate
        // to directly.
        final int endHeight;
        if (targetHeight == WRAP_CONTENT) {
            // Measures with the current width fixed and the height unbounded to find the
            // wrap_content height in pixels.
            view.measure(
                    MeasureSpec.makeMeasureSpec(view.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            endHeight = view.getMeasuredHeight();
        } else {
            endHeight = targetHeight;
        }

        Animation a = new Animation() {

            private final IntEvaluator intEvaluator = new IntEvaluator();

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int newHeight;
                // On the final frame targetHeight is written as given, so WRAP_CONTENT stays
                // WRAP_CONTENT instead of becoming a fixed pixel height.
                if (interpolatedTime < 1) {
                    // Interpolate to the desired size.
                    newHeight = intEvaluator.evaluate(interpolatedTime, startHeight, endHeight);
                } else {
                    // Animation complete - just do the target height even if it was wrap_content.
                    newHeight = targetHeight;
                }
                setViewHeight(view, newHeight);
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework the bounds change on every frame, so the parent is redrawn.
                return true;
            }
        };

        a.setDuration(duration);
        view.startAnimation(a);

        return a;
    }

    public static Animation animateHeightDp(View view, int newHeight, int duration) {
        // Converts dp to pixels. For example, 100 dp at a density of 2.0 gives 200 px. Passing
        // WRAP_CONTENT (-2) would be scaled to a pixel value, so it would no longer be recognized
        // as WRAP_CONTENT.
        int newHeightDp = (int) (newHeight * view.getContext().getResources().getDisplayMetrics().density);
        return animateHeight(view, newHeightDp, duration);
    }

    public static Animation animateView(final View v, int animResId) {
        Animation anim = AnimationUtils.loadAnimation(v.getContext(), animResId);
        v.startAnimation(anim);
        return anim;
    }

    /**
     * Animate and hide the given View.
     *
     * @param v the View to hide.
     * @param animate whether to animate the View (fade out current view).
     */
    public static Animation hideView(final View v, boolean animate) {
        return hideView(v, animate, android.R.anim.fade_out);
    }

    public static Animation collapse(final View v, int duration) {
        // Uses the last measured height. The view must already have been measured, or the height
        // is 0 and the view simply disappears at the end.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // final animation
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // For example, with an initial height of 300 and interpolatedTime 0.25, the
                    // height is 300 - 75 = 225.
                    setViewHeight(v, initialHeight - (int) (initialHeight * interpolatedTime));
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(duration);
        v.startAnimation(a);

        return a;
    }

    public static Animation expand(final View v, int duration) {
        // Limits the width to the current width when the view has been laid out, and leaves it
        // unconstrained otherwise.
        final int widthSpec = v.getWidth() > 0 ? MeasureSpec.makeMeasureSpec(
                v.getWidth(), MeasureSpec.AT_MOST) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // WRAP_CONTENT is passed as a raw MeasureSpec here, not built with makeMeasureSpec.
        v.measure(widthSpec, WRAP_CONTENT);
        final int measuredHeight = v.getMeasuredHeight();

        // The height starts at 0 before the view is made visible, so it does not flash at full
        // size.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Grows linearly to the measured height, then ends at WRAP_CONTENT so later
                // content changes can resize the view.
                v.getLayoutParams().height = interpolatedTime == 1 ? WRAP_CONTENT : (int) (measuredHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(duration);
        v.startAnimation(a);

        return a;
    }

    public static void setViewHeight(View view, int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    /**
     * Animate and show the given View.
     *
     * @param v the View to show.
     * @param animate whether to animate the View (fade in current view).
     */
    public static Animation showView(final View v, boolean animate) {
        return showView(v, animate, android.R.anim.fade_in);
    }

    /**
     * Animate and hide the given View.
     *
     * @param v the View to hide.
     * @param animate whether to animate the View (fade out current view).
     * @param animResId animation resource ID to use (eg: android.R.anim.fade_in)
     */
    public static Animation hideView(final View v, boolean animate, int animResId) {

        // Does nothing for a view that is already hidden, and returns null in that case or when
        // animate is false.
        if (v.getVisibility() == View.VISIBLE) {
            // Visibility is set before the animation starts, so the view is GONE immediately.
            v.setVisibility(View.GONE);

            if (animate) {
                return animateView(v, animResId);
            }
        }
        return null;
    }

    /**
     * Animate and show the given View.
     *
     * @param v the View to show.
     * @param animate whether to animate the View (fade in current view).
     * @param animResId animation resource ID to use (eg: android.R.anim.fade_in)
     */
    public static Animation showView(final View v, boolean animate, int animResId) {

        // Does nothing for a view that is already visible, and returns null in that case or when
        // animate is false.
        if (v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);

            if (animate) {
                return animateView(v, animResId);
            }
        }
        return null;
    }
}
