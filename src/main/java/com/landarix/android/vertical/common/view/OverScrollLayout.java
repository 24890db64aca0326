package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.landarix.android.vertical.common.util.Logging;

/**
 * Delegate event handling, to allow touch events to pass through to an Ancestor
 */

public class OverScrollLayout extends FrameLayout {

    private static final String LOG_TAG = Logging.makeLogTag(OverScrollLayout.class);
    private static final boolean LOG_DEBUG = false;

    /**
     * Keeps track of the scroll position relative to the initial pull start position
     */
    public interface PullListener {
        /**
         * Called when a pull is detected
         */
        void onPullStart();

        /**
         * Called on ACTION_MOVE events while pulling
         * @param pullDistance  Pull distance, can be negative if pulled back above the start point
         * @return true to end the pull
         */
        boolean onPull(float pullDistance);

        /**
         * Called when pulling ends
         * @param velocityY last fling velocity
         */
        void onPullEnd(float velocityY);
    }

    /**
     * ViewDelegate determines whether the view under ACTION_DOWN is ready for pulling.
     */
    public interface ViewDelegate {
        /**
         * @return  The container view which this delegate use to determine pulling state
         */
        View getView();

        /**
         * @return false means not eligible to be a pull candidate
         */
        boolean isReadyForPull(View pullView, float x, float y);
    }

    /**
     * All gesture state lives in this one attacher per layout.
     */
    private OverScrollAttacher overScrollAttacher;


    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        overScrollAttacher = new OverScrollAttacher(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // With no children there is nothing to observe, so events reach the children with normal
        // handling.
        if (isEnabled() && getChildCount() > 0) {
            return overScrollAttacher.onInterceptTouchEvent(event);
        }

        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled layout falls back to plain FrameLayout touch handling and never reports
        // pulls.
        if (isEnabled()) {
            return overScrollAttacher.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Pass null to stop pull detection; the delegate's view is looked up once, at this call.
     */
    public void setObservedView(ViewDelegate pullDelegate) {
        overScrollAttacher.setObservedView(pullDelegate);
    }

    public void setPullListener(PullListener pullListener) {
        overScrollAttacher.setPullListener(pullListener);
    }
}
