/*
 * FrameLayout that gives its touch interception and handling to an OverScrollAttacher, so a pull
 * on an observed child view can be reported to a PullListener. The observed view and the listener
 * are passed on to the attacher. While the layout is disabled, it intercepts nothing and touches
 * go to the normal FrameLayout handling.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.landarix.android.appcommon.logging.Logging;

public class OverScrollLayout extends FrameLayout {
    private static final String LOG_TAG = Logging.makeLogTag(OverScrollLayout.class);
    private static final boolean LOG_DEBUG = false;

    private OverScrollAttacher overScrollAttacher;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overScrollAttacher = new OverScrollAttacher(context);
    }

    /**
     * Both touch methods are final, so a subclass cannot route touches past the attacher.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no children, nothing is intercepted.
        if (isEnabled() && getChildCount() > 0) {
            return overScrollAttacher.onInterceptTouchEvent(ev);
        } else return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            return overScrollAttacher.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setObservedView(ViewDelegate viewDelegate) {
        overScrollAttacher.setObservedView(viewDelegate);
    }

    public void setPullListener(PullListener listener) {
        overScrollAttacher.setPullListener(listener);
    }

    /**
     * Supplies the observed view and decides, for each touch position, whether a pull may start.
     * The attacher passes whole-pixel coordinates relative to the view's top-left.
     */
    public interface ViewDelegate {
        /**
         * Get the View which is being observed.
         */
        View getView();

        /**
         * Return true if a pull may start at the given position inside {@code view}.
         */
        boolean isReadyForPull(View view, float x, float y);
    }

    /**
     * Receives the pull start, then distances from the pull's start point (positive means below
     * it), then the end with the last fling velocity.
     */
    public interface PullListener {
        void onPullStart();

        /**
         * Called when the user has moved her pointer while pulling.
         *
         * @return true to end the current pull
         */
        boolean onPull(float distance);

        /**
         * lastVelocityY is the velocity of the latest fling seen during the pull, or 0 when there
         * was none.
         */
        void onPullEnd(float lastVelocityY);

    }
}
