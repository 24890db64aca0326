package com.miderio.android.components.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;

import com.miderio.android.components.R;

/**
 * Abstract vertical container that lays its children out in a stack and moves them through
 * scroll(), snapping to a focused child after gestures. Subclasses supply the index logic, the
 * scrolling and the debug line position.
 */
public abstract class SnapViewGroup extends ViewGroup {

    /**
     * Default tag searched for by findSnappableAndSet(View, float) and hasSnappableGroup().
     */
    static final String SNAPPABLE_GROUP_TAG = "snappable_group";

    /**
     * Paint used to draw the debug lines
     */
    public static final Paint debugPaint = new Paint();

    /**
     * Shared by the gesture detector built in the constructor; it calls back into this view's
     * public fields.
     */
    public final SnapViewGroupGestureListener onGestureListener;
    public final NotifyScrollUpRunnable notifyScrollUpRunnable;
    public final NotifyScrollDownRunnable notifyScrollDownRunnable;
    /**
     * Each notify runnable is created once and reused, so posting one again queues the same
     * instance.
     */
    public final NotifySwipeUpRunnable notifySwipeUpRunnable;
    public final NotifySwipeDownRunnable notifySwipeDownRunnable;
    public final NotifyFlingUpRunnable notifyFlingUpRunnable;
    public final NotifyFlingDownRunnable notifyFlingDownRunnable;
    public final NotifyReachTopRunnable notifyReachTopRunnable;
    public final NotifyReachBottomRunnable notifyReachBottomRunnable;
    /**
     * Drives both the fling scroller and the snap scroller, one step per animation frame.
     */
    public final ScrollByScrollerRunnable scrollByScrollerRunnable;
    public final NotifyScrollStateIdleRunnable notifyScrollStateIdleRunnable;
    public final NotifyScrollStateFlingRunnable notifyScrollStateFlingRunnable;
    public final NotifyScrollStateScrollRunnable notifyScrollStateScrollRunnable;
    public final NotifyScrollStateSnapRunnable notifyScrollStateSnapRunnable;
    public final Scroller scroller;
    /**
     * A fling counts as a swipe only if it lasts less than this many milliseconds.
     */
    public final int SWIPE_DURATION_MILLIS_MAX;
    /**
     * A fling counts as a swipe only if its total vertical travel is less than this many pixels.
     */
    public final int SWIPE_MOVEMENT_PX_MAX;
    /**
     * Index from getCurrentIndex() at ACTION_DOWN; swipes snap relative to it, not to the index
     * reached mid-gesture.
     */
    public int gestureStartingIndex;
    public ScrollState scrollState;
    public GestureDetector gestureDetector;
    /**
     * Last scroller Y already applied; each frame scrolls by the difference, so it must be reset
     * to 0 before a new scroller run starts at 0.
     */
    public int lastY;
    public Interpolator snapInterpolator;
    public Scroller snapScroller;
    public int snapDurationMillis;
    /**
     * Event time of the last event passed through onInterceptTouchEvent, used so onTouchEvent does
     * not feed the same event to the detector twice.
     */
    public long lastInterceptedTime;
    public boolean isSnapEnabled;
    public boolean isSwipeEnabled;
    public boolean debugLinesEnabled;
    public OnSnapGestureListener onSnapGestureListener;
    public OnScrollStateChangeListener onScrollStateChangeListener;

    public SnapViewGroup(final Context context) {
        this(context, null);
    }

    public SnapViewGroup(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnapViewGroup(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Two scrollers: scroller runs flings, snapScroller runs snaps with its own interpolator.
        scroller = new Scroller(getContext());
        snapScroller = new Scroller(getContext());
        scrollState = ScrollState.IDLE;
        onGestureListener = new SnapViewGroupGestureListener(this);
        gestureDetector = new GestureDetector(getContext(), onGestureListener);
        notifyScrollUpRunnable = new NotifyScrollUpRunnable(this);
        notifyScrollDownRunnable = new NotifyScrollDownRunnable(this);
        notifySwipeUpRunnable = new NotifySwipeUpRunnable(this);
        notifySwipeDownRunnable = new NotifySwipeDownRunnable(this);
        notifyFlingUpRunnable = new NotifyFlingUpRunnable(this);
        notifyFlingDownRunnable = new NotifyFlingDownRunnable(this);
        notifyReachTopRunnable = new NotifyReachTopRunnable(this);
        notifyReachBottomRunnable = new NotifyReachBottomRunnable(this);
        scrollByScrollerRunnable = new ScrollByScrollerRunnable(this);
        notifyScrollStateIdleRunnable = new NotifyScrollStateIdleRunnable(this);
        notifyScrollStateFlingRunnable = new NotifyScrollStateFlingRunnable(this);
        notifyScrollStateScrollRunnable = new NotifyScrollStateScrollRunnable(this);
        notifyScrollStateSnapRunnable = new NotifyScrollStateSnapRunnable(this);
        SWIPE_DURATION_MILLIS_MAX = getResources().getInteger(R.integer.snap_layout_swipe_duration_millis);
        SWIPE_MOVEMENT_PX_MAX = getResources().getDimensionPixelSize(R.dimen.snap_layout_swipe_movement);
        //noinspection UnusedDeclaration
        final int SWIPE_VELOCITY_PX_MIN = getResources().getDimensionPixelSize(R.dimen.snap_layout_swipe_velocity);
        snapDurationMillis = getResources().getInteger(R.integer.snap_layout_snap_duration_millis);

        // Children may be drawn into the padding area.
        setClipToPadding(false);
    }

    /**
     * Draws a 3px translucent black band centered on y, then a 1px line of the given color on top.
     * Changes the shared debugPaint color, so callers must not rely on its previous color.
     */
    public static void drawHorizontalLineWithShadow(final Canvas c, final int width, final int y, final int color) {
        debugPaint.setColor(Color.BLACK);
        debugPaint.setAlpha(32);
        c.drawRect(0, y - 1, width, y + 2, debugPaint);
        debugPaint.setColor(color);
        c.drawLine(0, y, width, y, debugPaint);
    }

    /**
     * Finds a Snappable object in a branch of the view hierarchy. It looks for the {@link android.view.View#setTag(int, Object)} key {@code R.id.snappable} for caching and
     * other views by scanning for the specified tag.
     *
     * @param rootView the view to start from
     * @param findTag  the tag to look for in other views. If an object with this tag is found, it is the {@link Snappable} instance to return.
     * @return the {@code Snappable} instance or null if not found
     */
    public static Snappable findSnappable(final View rootView, final String findTag) {
        // Result is cached on rootView under R.id.snappable, so the tree is searched only once per
        // root.
        Snappable view = null;

        if (rootView instanceof Snappable) {
            view = (Snappable) rootView;
        } else {
            final Object cachedSnappable = rootView.getTag(R.id.snappable);

            if (cachedSnappable == null) {
                // look for newly set snappable group and cache it
                final View snappableGroup = rootView.findViewWithTag(findTag);

                if (snappableGroup instanceof Snappable) {
                    view = (Snappable) snappableGroup;
                    // Cache the hit so later calls skip findViewWithTag.
                    rootView.setTag(R.id.snappable, view);
                } else {
                    // put the rootView as the tag to signify that it has been looked for
                    // and should not be looked for again.
                    rootView.setTag(R.id.snappable, rootView);
                }
            } else if (cachedSnappable instanceof Snappable) {
                view = (Snappable) cachedSnappable;
            }
        }

        return view;
    }

    /**
     * Looks for the {@link Snappable} view in the hierarchy below {@code rootView} with the specified {@code findTag} and sets its snap percentage to the specified {@code
     * percentage}.
     *
     * @param rootView   the view to start from
     * @param findTag    the tag of a {@code Snappable} object to find and set
     * @param percentage the percentage (range: 0 to 1)
     * @return true if a {@code Snappable} item was found and set
     */
    public static boolean findSnappableAndSet(final View rootView, final String findTag, final float percentage) {
        final Snappable snappable = findSnappable(rootView, findTag);

        if (snappable != null) {
            snappable.setSnapPercentage(percentage);
            return true;
        }

        return false;
    }

    /**
     * Snaps the view to the child after the one at the given index.
     *
     * @param currentIndex the index of the focused child when the current SnapViewGroup gesture started
     */
    public abstract void snapToNextIndex(int currentIndex);

    /**
     * Snaps the view to the child before the one at the given index.
     *
     * @param currentIndex the index of the focused child when the current SnapViewGroup gesture started
     */
    public abstract void snapToPreviousIndex(int currentIndex);

    @Override
    public boolean checkLayoutParams(final LayoutParams p) {
        // Children must carry MarginLayoutParams; the margin helpers below cast to it without
        // checking.
        return p instanceof MarginLayoutParams;
    }

    /**
     * Snaps to the currently focused child.
     */
    public abstract void snapToFocusedIndex();

    @Override
    public void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
        if (debugPaint != null && debugLinesEnabled) {
            // White line at the subclass-defined debug position, red lines at the padding edges
            // when padding is non-zero.
            drawHorizontalLineWithShadow(canvas, getWidth(), getDebugLineY(), Color.WHITE);

            // show padding in debug mode
            if (getPaddingTop() > 0) {
                drawHorizontalLineWithShadow(canvas, getWidth(), getPaddingTop(), Color.RED);
            }
            if (getPaddingBottom() > 0) {
                drawHorizontalLineWithShadow(canvas, getWidth(), getHeight() - getPaddingBottom(), Color.RED);
            }
        }
    }

    public abstract int getDebugLineY();

    /**
     * Looks for the {@link Snappable} view in the hierarchy below {@code rootView} with a tag specified by {@code "snappable_group"} and sets its snap percentage to
     * the specified {@code percentage}.
     *
     * @param rootView   the view to start from
     * @param percentage the percentage (range: 0 to 1)
     * @return true if a {@code Snappable} item was found and set
     */
    public boolean findSnappableAndSet(final View rootView, final float percentage) {
        return findSnappableAndSet(rootView, SNAPPABLE_GROUP_TAG, percentage);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Default child fills the width and wraps its content height.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(final AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Bottom edge including the bottom margin; a GONE child's margin is ignored so it takes no
     * space.
     */
    public int getChildBottomWithMargin(final View child) {
        int bottomWithMargin;
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

        // accounting for visibility changes
        if (child.getVisibility() == GONE) {
            bottomWithMargin = child.getBottom();
        } else {
            bottomWithMargin = child.getBottom() + lp.bottomMargin;
        }
        return bottomWithMargin;
    }

    /**
     * Vertical space a child takes: measured height plus both margins, or 0 when GONE.
     */
    public int getChildHeightWithMargin(final View child) {
        if (child.getVisibility() == GONE) {
            return 0;
        } else {
            final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
    }

    /**
     * Top edge including the top margin; a GONE child's margin is ignored.
     */
    public int getChildTopWithMargin(final View child) {
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int topWithMargin;

        if (child.getVisibility() == GONE) {
            topWithMargin = child.getTop();
        } else {
            topWithMargin = child.getTop() - lp.topMargin;
        }
        return topWithMargin;
    }

    /**
     * Lays out all children in one vertical stack, anchored so the child at justLaidOutIndex
     * starts at topOfJustLaidOut. Example: anchor child height 100 with margins 10/20, placed at
     * top 50: it spans 60-160 and the next child's top margin starts at 180. justLaidOutIndex must
     * be a valid child index.
     */
    public void layoutChildrenAlignTop(final int justLaidOutIndex, final int topOfJustLaidOut) {
        final int count = getChildCount();
        int bottomOffset = topOfJustLaidOut;
        View nextView = getChildAt(justLaidOutIndex);
        MarginLayoutParams nextLayoutParams;
        if (nextView.getVisibility() == GONE) {
            // A hidden child takes no space, so the next one starts at the same offset
        } else {
            nextLayoutParams = (MarginLayoutParams) nextView.getLayoutParams();

            // The given child is placed at the given top offset (plus its top margin), centered horizontally;
            // the others are stacked above and below it.

            // Set first view to the desired top offset
            final int firstViewTopOffset = topOfJustLaidOut + nextLayoutParams.topMargin;
            final int firstViewBottomOffset = firstViewTopOffset + nextView.getMeasuredHeight();
            nextView.layout((getMeasuredWidth() - nextView.getMeasuredWidth()) / 2, firstViewTopOffset, (getMeasuredWidth() - nextView.getMeasuredWidth()) / 2
                    + nextView.getMeasuredWidth(), firstViewBottomOffset);
            // Bottom of the view determines the top of the next one
            bottomOffset = firstViewBottomOffset + nextLayoutParams.bottomMargin;
        }

        // after laying out the view selected, if there were any above it, let us go lay them out in order upwards
        int tempJustLaidOutIndex = justLaidOutIndex;
        // Children above are stacked upward from the anchor's outer top edge, margins included.
        int topOffset = topOfJustLaidOut;

        while (tempJustLaidOutIndex > 0) {
            tempJustLaidOutIndex--;

            // Go find the next view up from the local index we are on
            nextView = getChildAt(tempJustLaidOutIndex);

            if (nextView.getVisibility() == GONE) {
                // Hidden children are skipped and take no space
            } else {
                nextLayoutParams = (MarginLayoutParams) nextView.getLayoutParams();

                // Lay out this view right above the current top offset, resetting top and bottom to new positions
                final int nextViewBottomOffset = topOffset - nextLayoutParams.bottomMargin;
                // Every child is centered horizontally in the measured width.
                final int nextViewLeftMarginOffset = (getMeasuredWidth() - nextView.getMeasuredWidth()) / 2;
                final int nextViewTopOffset = nextViewBottomOffset - nextView.getMeasuredHeight();
                final int nextViewRightMarginOffset = nextViewLeftMarginOffset + nextView.getMeasuredWidth();
                nextView.layout(nextViewLeftMarginOffset, nextViewTopOffset, nextViewRightMarginOffset, nextViewBottomOffset);

                // Top of this view with its top margin determines the bottom of the next one up
                topOffset = nextViewTopOffset - nextLayoutParams.topMargin;
            }
        }

        // Now lay out the views below the selected one, in order downwards
        tempJustLaidOutIndex = justLaidOutIndex;

        // Children below are stacked downward from the anchor's outer bottom edge.
        while (tempJustLaidOutIndex < count - 1) {
            tempJustLaidOutIndex++;

            nextView = getChildAt(tempJustLaidOutIndex);

            if (nextView.getVisibility() == GONE) {
                // Hidden children are skipped and take no space
            } else {
                nextLayoutParams = (MarginLayoutParams) nextView.getLayoutParams();

                // Set the top of the element below to the last one's bottom including its bottom margin
                final int nextViewTopOffset = bottomOffset + nextLayoutParams.topMargin;
                final int nextViewLeftMarginOffset = (getMeasuredWidth() - nextView.getMeasuredWidth()) / 2;
                final int nextViewBottomOffset = nextViewTopOffset + nextView.getMeasuredHeight();
                final int nextViewRightMarginOffset = nextViewLeftMarginOffset + nextView.getMeasuredWidth();
                nextView.layout(nextViewLeftMarginOffset, nextViewTopOffset, nextViewRightMarginOffset, nextViewBottomOffset);

                // Bottom of this view with the bottom margin determines the top of the next one
                bottomOffset = nextViewBottomOffset + nextLayoutParams.bottomMargin;
            }
        }
    }

    public boolean hasSnappableGroup(final View rootView) {
        return findSnappable(rootView, SNAPPABLE_GROUP_TAG) != null;
    }

    /**
     * Called when a new gesture starts, while the scroll state is still idle.
     */
    public void onNewGestureStarted() {
        // No-op by default
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (debugPaint != null) {
            debugPaint.setColor(Color.WHITE);
            // Sets a shadow on the static paint, so it affects every instance.
            debugPaint.setShadowLayer(3.0f, 0, 0, Color.BLACK);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // A new touch stops any running fling or snap and records the starting index before the
        // detector sees the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            snapScroller.forceFinished(true);
            // reset scroll state to idle
            setScrollState(ScrollState.IDLE);

            gestureStartingIndex = getCurrentIndex();

            // Drops any pending scroll frame so a stopped scroller is not stepped again.
            removeCallbacks(scrollByScrollerRunnable);
        }

        lastInterceptedTime = ev.getEventTime();

        // Intercepts as soon as the detector consumes an event, taking the gesture from the
        // children.
        if (gestureDetector.onTouchEvent(ev)) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int maxWidth = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // Height is measured UNSPECIFIED so each child can be taller than this view; only the
            // width is limited.
            measureChildWithMargins(child, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED), 0);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
        }

        // With no children, width falls back to the spec's default.
        setMeasuredDimension(getDefaultSize(maxWidth, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    /**
     * Listener calls are posted, not made inline, so they run after the current touch or frame
     * handling.
     */
    public void onScrollStateChanged(final ScrollState state) {
        switch (state) {
            case FLING:
                if (onScrollStateChangeListener != null) {
                    post(notifyScrollStateFlingRunnable);
                }
                break;
            case SNAP:
                if (onScrollStateChangeListener != null) {
                    post(notifyScrollStateSnapRunnable);
                }
                break;
            case SCROLL:
                if (onScrollStateChangeListener != null) {
                    post(notifyScrollStateScrollRunnable);
                }
                break;
            case IDLE:
                if (onScrollStateChangeListener != null) {
                    post(notifyScrollStateIdleRunnable);
                }

                // Alignment runs before the reach checks, which read the children's final
                // positions.
                alignPosition();

                // Reaching the bottom requires at least two children; reaching the top needs only
                // one.
                if (getChildCount() > 1 && getChildBottomWithMargin(getChildAt(getChildCount() - 1)) == getMeasuredHeight() - getPaddingBottom()) {
                    notifyReachBottom();
                }

                if (getChildCount() > 0) {
                    final View child = getChildAt(0);
                    if (getChildTopWithMargin(child) == getPaddingTop()) {
                        notifyReachTop();
                    }
                }
                break;
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // With no children the gesture is consumed and ignored.
        if (getChildCount() == 0) {
            return true;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            snapScroller.forceFinished(true);
            setScrollState(ScrollState.IDLE);

            gestureStartingIndex = getCurrentIndex();

            removeCallbacks(scrollByScrollerRunnable);
        }

        // events already seen in onInterceptTouchEvent are not handled again
        if (lastInterceptedTime != ev.getEventTime()) {
            if (gestureDetector.onTouchEvent(ev)) {
                return true;
            }

            final int action = ev.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // An unhandled release snaps to the focused child, since performSnap(0) is true by
                // default.
                if (isSnapEnabled() && performSnap(0)) {
                    snapToFocusedIndex();
                }
            }
        }
        return true;
    }


    /**
     * Decides whether a scroll step is small enough to end a fling with a snap. Default: any
     * magnitude under 5 pixels, so 0 always snaps.
     */
    public boolean performSnap(final float velocity) {
        return Math.abs(velocity) < 5.0f;
    }

    public final void postScrollRunnable() {
        // Removing first keeps at most one frame callback queued.
        removeCallbacks(scrollByScrollerRunnable);
        ViewCompat.postOnAnimation(this, scrollByScrollerRunnable);
    }

    public void setDebugLinesEnabled(final boolean debugLinesEnabled) {
        this.debugLinesEnabled = debugLinesEnabled;
        invalidate();
    }

    public void setOnScrollStateChangeListener(final OnScrollStateChangeListener onScrollStateChangeListener) {
        this.onScrollStateChangeListener = onScrollStateChangeListener;
    }

    public void setOnSnapGestureListener(final OnSnapGestureListener onSnapGestureListener) {
        this.onSnapGestureListener = onSnapGestureListener;
    }

    /**
     * @param state the new state
     * @return {@code true} if the state was changed
     */
    public boolean setScrollState(final ScrollState state) {
        // Repeated requests for the current state send no notification.
        if (scrollState != state) {
            scrollState = state;
            onScrollStateChanged(scrollState);
            return true;
        } else {
            return false;
        }
    }

    public void setSnapDurationMillis(final int snapDurationMillis) {
        this.snapDurationMillis = snapDurationMillis;
    }

    public void setSnapEnabled(final boolean isSnapEnabled) {
        this.isSnapEnabled = isSnapEnabled;
    }

    public void setSnapInterpolator(final Interpolator snapInterpolator) {
        this.snapInterpolator = snapInterpolator;

        if (snapInterpolator != null) {
            // Replaces snapScroller, dropping any snap it was running.
            snapScroller = new Scroller(getContext(), snapInterpolator);
        } else {
            snapScroller = new Scroller(getContext());
        }
    }

    public void setSwipeEnabled(final boolean isSwipeEnabled) {
        this.isSwipeEnabled = isSwipeEnabled;
    }

    /**
     * Asks for a snap to a specific location using the snap scroller. <br/>
     * </br>
     * If no scroll is necessary, sets the state to {@code IDLE}.</br>
     * Also stops any other scroll-related operations.
     *
     * @param dy the amount to scroll
     */
    public void snapBy(final int dy) {
        scroller.forceFinished(true);
        snapScroller.forceFinished(true);

        // A zero distance ends at IDLE at once, which also triggers the alignment and reach
        // checks.
        if (dy != 0) {
            setScrollState(ScrollState.SNAP);

            // snapScroller starts at 0, so lastY must start there too.
            lastY = 0;
            snapScroller.startScroll(0, 0, 0, dy, snapDurationMillis);
            postScrollRunnable();
        } else {
            setScrollState(ScrollState.IDLE);

            removeCallbacks(scrollByScrollerRunnable);
        }
    }

    /**
     * Causes the content to scroll by delta Y.
     *
     * @param deltaY the distance to scroll the view by on screen.
     * @return The number of pixels the content scrolled
     */
    public abstract float scroll(final float deltaY, final boolean fling);

    public ScrollState getScrollState() {
        return scrollState;
    }

    public int getSnapDurationMillis() {
        return snapDurationMillis;
    }

    public Interpolator getSnapInterpolator() {
        return snapInterpolator;
    }

    public boolean isDebugLinesEnabled() {
        return debugLinesEnabled;
    }

    public boolean isSnapEnabled() {
        return isSnapEnabled;
    }

    public boolean isSwipeEnabled() {
        return isSwipeEnabled;
    }

    /**
     * Ensure that the view is positioned at the correct position.
     */
    public void alignPosition() {
        // no-op by default
    }

    /**
     * @return the index of the currently focused view.
     */
    public abstract int getCurrentIndex();

    /**
     * View driven by a percentage, found by tag and set through findSnappableAndSet.
     */
    public interface Snappable {

        float getSnapPercentage();

        void setSnapPercentage(final float percentage);
    }

    public void notifyScrollUp() {
        if (onSnapGestureListener != null) {
            post(notifyScrollUpRunnable);
        }
    }

    public void notifyScrollDown() {
        if (onSnapGestureListener != null) {
            post(notifyScrollDownRunnable);
        }
    }

    public void notifySwipeUp() {
        if (onSnapGestureListener != null) {
            post(notifySwipeUpRunnable);
        }
    }

    public void notifySwipeDown() {
        if (onSnapGestureListener != null) {
            post(notifySwipeDownRunnable);
        }
    }

    public void notifyFlingUp() {
        if (onSnapGestureListener != null) {
            post(notifyFlingUpRunnable);
        }
    }

    public void notifyFlingDown() {
        if (onSnapGestureListener != null) {
            post(notifyFlingDownRunnable);
        }
    }

    public void notifyReachTop() {
        if (onSnapGestureListener != null) {
            post(notifyReachTopRunnable);
        }
    }

    public void notifyReachBottom() {
        if (onSnapGestureListener != null) {
            post(notifyReachBottomRunnable);
        }
    }

    /**
     * SCROLL for a finger drag, FLING for momentum after release, SNAP for animated alignment,
     * IDLE when still.
     */
    public enum ScrollState {
        SCROLL, SNAP, FLING, IDLE
    }

    public interface OnSnapGestureListener {
        void onScrollUp();

        void onScrollDown();

        void onSwipeUp();

        void onSwipeDown();

        void onFlingUp();

        void onFlingDown();

        void onReachTop();

        void onReachBottom();
    }

    public interface OnScrollStateChangeListener {
        void onScrollStateChanged(ScrollState scrollState);
    }

    /**
     * No-op implementation so listeners can override only the callbacks they need.
     */
    public static class SimpleOnSnapGestureListener implements OnSnapGestureListener {
        @Override
        public void onScrollUp() {
        }

        @Override
        public void onScrollDown() {
        }

        @Override
        public void onSwipeUp() {
        }

        @Override
        public void onSwipeDown() {
        }

        @Override
        public void onFlingUp() {
        }

        @Override
        public void onFlingDown() {
        }

        @Override
        public void onReachTop() {
        }

        @Override
        public void onReachBottom() {
        }
    }
}
