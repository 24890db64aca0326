package com.miderio.android.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.miderio.android.components.R;

/**
 * SnapLayout is a custom layout view that holds a scrolling list of items. A scroll/touch gesture
 * in this view will drag all the items according to the scrolling direction.<br><br>
 *
 * Each item is an individual view in this view group. A defined pattern of rules help
 * determine how views are handled in this view:
 * <ul>
 *     <li>All child views will be laid out vertically from top to bottom.</li>
 *     <li>
 *          The top edge of child views will be aligned with the SnapLayout's top edge after
 *          they are laid out.
 *     </li>
 *     <li>
 *          If stack mode is enabled and the content offset is at or below padding top, the first
 *          {@code numberOfStackingViews} child views are moved between their normal positions
 *          and their stacked positions, where each one's top edge lies at
 *          {@code stackModeOffset + (height - stackModeOffset) / numberOfStackingViews * index}.
 *     </li>
 *     <li>
 *         Snap top is calculated by adding {@code padding top} and {@code snapTop} (measured in
 *         pixels). Child view snapping uses this number as the calculation.
 *     </li>
 *     <li>
 *         After a touch gesture done, this view will automatically "snap to" the item that is
 *         closest to its snap line: the first item to {@code padding top}, the last item's
 *         bottom edge to the bottom padding, and every other item to
 *         {@code padding top} + {@code snapTop}.
 *         A boolean {@code crossSectionScrollingEnabled} can enable/disable the ability to directly
 *         scroll the content over the {@code padding top} line within one gesture.
 *     </li>
 *     <li>
 *         While {@code isUpdateSnappablePercentageEnabled} is set, each visible item gets a
 *         snappable percentage depending on its distance to its snap line relative to
 *         {@code focusRange}.
 *     </li>
 * </ul>
 */
public class SnapLayout extends SnapViewGroup {

    protected static final String LOG_TAG = "SnapLayout";
    public static final String KEY_SUPER_STATE = SnapLayout.class.getCanonicalName()
            + ".super_state";
    public static final String KEY_OFFSET = SnapLayout.class.getCanonicalName() + ".offset";
    public static final String KEY_IS_IN_STACK_MODE = SnapLayout.class.getCanonicalName() + ".is_in_stack_mode";
    public OnStackModeListener onStackModeListener;
    public OnScrollListener onScrollListener;

    /** Top position at which the content is laid out. */
    public int offset;
    public int gestureStartingOffset;
    public int stackModeOffset;
    /** If the offset of this layout exceeds this value, snap will be enabled in stack mode */
    public int snapEnabledInStackModeOffset;
    public int focusRange;
    public boolean positionInitialized = false;
    /** Whether the content may be scrolled across the padding top line within one gesture. */
    public boolean crossSectionScrollingEnabled = true;
    public boolean isInStackMode = true;
    public boolean isStackModeEnabled;
    public int numberOfStackingViews;
    public boolean isUpdateSnappablePercentageEnabled;
    public final EnterStackModeRunnable notifyEnterStackModeRunnable = new EnterStackModeRunnable(this);
    public final LeaveStackModeRunnable notifyLeaveStackModeRunnable = new LeaveStackModeRunnable(this);
    public final ScrollRunnable notifyScrollRunnable = new ScrollRunnable(this);
    public int snapTop;

    /**
     * Creates a SnapLayout with default configurations
     */
    public SnapLayout(Context context) {
        this(context, null);
    }

    /**
     * Creates a SnapLayout with custom configurations
     */
    public SnapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnapLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SnapLayout);
            snapTop = a.getDimensionPixelSize(R.styleable.SnapLayout_snapTop, 0);
            isStackModeEnabled = a.getBoolean(R.styleable.SnapLayout_stackMode, false);
            stackModeOffset = a.getDimensionPixelSize(R.styleable.SnapLayout_stackModeOffset, 0);
            numberOfStackingViews = a.getInteger(R.styleable.SnapLayout_numStackViews, 0);
            a.recycle();
        }
    }

    private int getSnapTopY() {
        return getPaddingTop() + snapTop;
    }

    private int getStackTop() {
        return stackModeOffset;
    }

    @Override
    public int getCurrentIndex() {
        // Returns -1 when no candidate is closer than the stack top, or when there are no sized
        // children. snapToFocusedIndex treats -1 as a request to snap to stack mode.
        int focusedIndex = -1;
        int distanceToNearestSnapNode = Integer.MAX_VALUE;

        // check stack top
        if(isStackModeEnabled && getChildCount() > 0) {

            View stacker = getChildAt(0);

            if(stacker.getHeight() > 0) {
                // The stack top is a candidate snap point, but it never sets focusedIndex. A child
                // closer to the stack top therefore leaves the result at -1.
                int distanceToStackTop = Math.abs(getChildTopWithMargin(stacker)
                        - getStackTop());

                if(distanceToStackTop < distanceToNearestSnapNode) {
                    distanceToNearestSnapNode = distanceToStackTop;
                }
            }
        }

        // check top
        if(getChildCount() > 0) {
            View topY = getChildAt(0);

            if(topY.getHeight() > 0) {
                int distanceToTopY = Math.abs(getChildTopWithMargin(topY)
                        - getPaddingTop());

                if (distanceToTopY < distanceToNearestSnapNode) {
                    focusedIndex = 0;
                    distanceToNearestSnapNode = distanceToTopY;
                }
            }
        }

        // check bottom
        if(getChildCount() > 1) {
            View lastView = getChildAt(getChildCount() - 1);
            if(lastView.getHeight() > 0) {
                int distanceToBottomY = Math.abs(getChildBottomWithMargin(lastView)
                        - (getMeasuredHeight() - getPaddingBottom()));
                if (distanceToBottomY < distanceToNearestSnapNode) {
                    focusedIndex = getChildCount() - 1;
                    distanceToNearestSnapNode = distanceToBottomY;
                }
            }
        }

        // check middle views
        for(int i = 1; i < getChildCount() - 1; i++) {
            View snapNode = getChildAt(i);

            if(snapNode.getHeight() > 0) {
                int distance = Math.abs(getChildTopWithMargin(snapNode) - getSnapTopY());

                if(distance < distanceToNearestSnapNode) {
                    focusedIndex = i;
                    distanceToNearestSnapNode = distance;
                }
            }

        }

        return focusedIndex;
    }

    @Override
    public int getDebugLineY() {
        return getSnapTopY();
    }

    public int getNumberOfStackingViews() {
        return numberOfStackingViews;
    }

    public int getOffset() {
        return offset;
    }

    public int getSnapEnabledInStackModeOffset() {
        return snapEnabledInStackModeOffset;
    }

    public int getSnapTop() {
        return snapTop;
    }

    public int getStackModeOffset() {
        return stackModeOffset;
    }

    public boolean isCrossSectionScrollingEnabled() {
        return crossSectionScrollingEnabled;
    }

    public boolean isInStackMode() {
        return isInStackMode;
    }

    @Override
    public boolean isSnapEnabled() {
        // In stack mode, snapping is forced on once the offset passes the threshold, whatever the
        // base class returns.
        if (isStackModeEnabled && offset > snapEnabledInStackModeOffset) {
            return true;
        }
        return super.isSnapEnabled();
    }

    public boolean isStackModeEnabled() {
        return isStackModeEnabled;
    }

    public boolean isUpdateSnappablePercentageEnabled() {
        return isUpdateSnappablePercentageEnabled;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Nothing is laid out before measuring or when there are no children, which also keeps
        // scroll away from getChildAt on an empty group.
        if (getChildCount() == 0 || getMeasuredHeight() == 0) {
            return;
        }
        // Children are laid out at the current offset, then a zero-distance safe scroll reapplies
        // the bounds clamps and stacking positions.
        layoutChildrenAlignTop(0, offset);
        scroll(0, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Make appearance as if we snap to index 0
        if (getMeasuredHeight() > 0) {
            // The focus range is a quarter of the measured height, for example 250 for a height of
            // 1000.
            focusRange = (int) (getMeasuredHeight() * 0.25f);

            // The initial offset is chosen once. A nonzero offset restored from saved state is
            // kept when stack mode does not apply.
            if (!positionInitialized) {
                if (isStackModeEnabled && isInStackMode && getScrollState() == ScrollState.IDLE) {
                    // Snap to stack mode
                    offset = getStackTop();
                } else if (offset == 0) {
                    // Snap to top, unless already positioned elsewhere
                    offset = getPaddingTop();
                }
                positionInitialized = true;
            }
        }
    }

    @Override
    public void onNewGestureStarted() {
        gestureStartingOffset = offset;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if(state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            // The superclass only receives its own saved state, which is unwrapped from the
            // bundle. A Bundle without that key is passed through unchanged.
            if(bundle.containsKey(KEY_SUPER_STATE))
                state = bundle.getParcelable(KEY_SUPER_STATE);
            if(bundle.containsKey(KEY_OFFSET))
                offset = bundle.getInt(KEY_OFFSET);
            if(bundle.containsKey(KEY_IS_IN_STACK_MODE))
                isInStackMode = bundle.getBoolean(KEY_IS_IN_STACK_MODE);
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        bundle.putInt(KEY_OFFSET, offset);
        bundle.putBoolean(KEY_IS_IN_STACK_MODE, isInStackMode);
        return bundle;
    }

    @Override
    public void onScrollStateChanged(ScrollState newState) {
        super.onScrollStateChanged(newState);

        switch(newState) {
            case IDLE:
                break;
        }
    }

    @Override
    public boolean performSnap(float velocity) {
        // Snapping is only reported when the velocity is negative and the base class also allows a
        // snap.
        return super.performSnap(velocity) && velocity < 0;
    }

    @Override
    public float scroll(float scrollDistance, boolean safe) {
        if (getChildCount() == 0) {
            return 0;
        }

        // Offsets are whole pixels, so fractional scroll deltas are rounded and the rounded amount
        // is what this method returns as used.
        int scrollDistanceInt = Math.round(scrollDistance);
        int stackTop = getStackTop();

        if(safe) {

            View lastChild = getChildAt(getChildCount() - 1);

            // If the bottom edge would pass the bottom padding, stop right at the edge.
            if(getChildBottomWithMargin(lastChild) - scrollDistanceInt
                    < getMeasuredHeight() - getPaddingBottom()) {
                scrollDistanceInt = getChildBottomWithMargin(lastChild)
                        - (getMeasuredHeight() - getPaddingBottom());
                notifyReachBottom();
            }

            // If top edge out of bound, set offset to stop at the top limit.
            if(isStackModeEnabled) {
                // The maximum offset is the stack top when stack mode is enabled, and padding top
                // otherwise. A negative scroll moves content down.
                if(offset - scrollDistanceInt > stackTop) {
                    scrollDistanceInt = offset - stackTop;
                }
            } else {
                if(offset - scrollDistanceInt > getPaddingTop()) {
                    scrollDistanceInt = offset - getPaddingTop();
                }
            }

            // If cross section scrolling is not enabled, keep the scrolling view inside
            if(!crossSectionScrollingEnabled) {
                // The gesture keeps to the side of padding top it started on. A gesture that
                // started exactly at padding top is not limited by this block.
                if(gestureStartingOffset < getPaddingTop()) {
                    if (offset - scrollDistanceInt >= getPaddingTop()) {
                        scrollDistanceInt = offset - getPaddingTop();
                    }
                } else if(gestureStartingOffset > getPaddingTop()) {
                    if (offset - scrollDistanceInt < getPaddingTop()) {
                        scrollDistanceInt = offset - getPaddingTop();
                    }
                }
            }

        }

        // move view offset value
        offset -= scrollDistanceInt;

        boolean inStackMode = isStackModeEnabled && offset >= getPaddingTop();
        boolean leftStackMode = isStackModeEnabled && !inStackMode
                && offset + scrollDistanceInt >= getPaddingTop();
        // Fraction of the way from padding top (0) to the stack top (1); with padding 0 and stack
        // top 400, an offset of 100 gives 0.25. The result is not finite when the stack top equals
        // padding top, and the stack listener then receives that value.
        float progress = (float)(offset - getPaddingTop()) / (stackTop - getPaddingTop());
        boolean focusedSomeView = false;

        if(inStackMode && onStackModeListener != null) {
            onStackModeListener.onStackOffset(progress);
        }

        // move child views
        int offsetTop = inStackMode ? getPaddingTop() : offset;
        for (int c = 0; c < getChildCount(); c++) {

            // Calculate how far the child gets moved
            int moveY;
            if((inStackMode || leftStackMode) && c < numberOfStackingViews) {
                // Integer division happens before the multiply, so with height 1000,
                // stackModeOffset 200 and 3 stacking views each slot is 266, giving tops 200, 466
                // and 732. Zero stacking views never reaches here, because the check c <
                // numberOfStackingViews fails first.
                int stackingTop = (stackModeOffset + (getMeasuredHeight() - stackModeOffset)
                        / numberOfStackingViews * c);
                // Interpolates between the child's normal position (offsetTop) and its stacked
                // slot: progress 0 keeps the normal top, and progress 1 puts the child at
                // stackingTop.
                int ghostChildTop = inStackMode
                        ? (int) (progress * (stackingTop - offsetTop) + offsetTop) : offsetTop;

                // Stacking children are moved to an absolute target rather than by the scroll
                // delta, so any drift left over from earlier frames is corrected here.
                moveY = ghostChildTop - getChildTopWithMargin(getChildAt(c));
                // offsetTop accumulates the unstacked layout position of the next child, starting
                // at padding top in stack mode and at offset otherwise.
                offsetTop += getChildHeightWithMargin(getChildAt(c));

            } else {
                moveY = -scrollDistanceInt;
            }

            // Scroll child
            View child = getChildAt(c);

            // This visibility check uses the child's raw bounds without margins, tested against
            // the view height.
            boolean wasVisible = child.getTop() < getHeight()
                    && child.getBottom() > 0;

            child.offsetTopAndBottom(moveY);

            // ensure we call invalidate if any out of view item now becomes visible, or any other way around.
            boolean isVisible = child.getTop() < getHeight()
                    && child.getBottom() > 0;

            // Any child crossing the visible edge triggers a redraw on the next animation frame.
            if(wasVisible !=  isVisible)
                focusedSomeView = true;

            if (isVisible && isUpdateSnappablePercentageEnabled) {
                View focusedSnapNode = getChildAt(c);

                // The first node needs to be handled separately because
                // offsetTop might not exactly equal to padding top
                if (c == 0) {
                    setSnappablePercentage(focusedSnapNode,
                            getChildTopWithMargin(focusedSnapNode) - getPaddingTop(),
                            focusRange);
                } else if (c == getChildCount() - 1) {
                    setSnappablePercentage(focusedSnapNode,
                            getChildBottomWithMargin(focusedSnapNode)
                                    - (getHeight() - getPaddingBottom()),
                            focusRange);
                } else {
                    // All the nodes in between have to be
                    // aligned with snap top.
                    setSnappablePercentage(focusedSnapNode,
                            getChildTopWithMargin(focusedSnapNode) - getSnapTopY(),
                            focusRange);
                }
            }
        }

        if (scrollDistanceInt != 0) {
            // Entering stack mode means the offset crossed from at or above padding top to below
            // it during this call. The notifications are posted, so listeners run after the layout
            // pass.
            if (offset + scrollDistanceInt <= getPaddingTop() &&
                    offset > getPaddingTop()) {
                isInStackMode = true;
                if (onStackModeListener != null) {
                    post(notifyEnterStackModeRunnable);
                }
            } else if (offset + scrollDistanceInt > getPaddingTop() &&
                    offset <= getPaddingTop()) {
                isInStackMode = false;
                if (onStackModeListener != null) {
                    post(notifyLeaveStackModeRunnable);
                }
            }
        }

        if(focusedSomeView) {
            ViewCompat.postInvalidateOnAnimation(this);
        }

        float usedScrollDistance = scrollDistanceInt;
        // Earlier pending scroll notifications are removed first, so several scroll calls within
        // one frame produce a single onScroll.
        removeCallbacks(notifyScrollRunnable);
        post(notifyScrollRunnable);
        return usedScrollDistance;
    }

    public void setCrossSectionScrollingEnabled(boolean crossSectionScrollingEnabled) {
        this.crossSectionScrollingEnabled = crossSectionScrollingEnabled;
    }

    public void setNumberOfStackingViews(int numberOfStackingViews) {
        this.numberOfStackingViews = numberOfStackingViews;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setOnStackModeListener(OnStackModeListener listener) {
        this.onStackModeListener = listener;
    }

    public void setSnapEnabledInStackModeOffset(int snapEnabledInStackModeOffset) {
        this.snapEnabledInStackModeOffset = snapEnabledInStackModeOffset;
    }

    public void setSnapTop(int snapTop) {
        this.snapTop = snapTop;
        requestLayout();
    }

    public final void setSnappablePercentage(View child, int childActualTopOffset,
                                       int focusRange) {
        // Maps the distance from the snap line so that a distance of ±focusRange gives ±0.5. The
        // result is a full value from -0.25 to 0.1, falls linearly to 0 at -0.5 and at 0.4, and is
        // 0 beyond those points. For example, with focusRange 250 and a distance of 150,
        // decimalProgress is 0.3 and the percentage is about 0.33. A focusRange of 0 produces
        // infinity or NaN.
        float decimalProgress = 0.5f * ((float)childActualTopOffset / focusRange);
        float unsnappablePercentage;

        // Full value close to the snap line, fading linearly to zero on either side.
        if (decimalProgress <= -0.5f) {
            unsnappablePercentage = 0f;
        } else if (decimalProgress <= -0.25f) {
            unsnappablePercentage =
                    (decimalProgress - (-0.5f))
                            / ((-0.25f) - (-0.5f));
        } else if (decimalProgress <= 0.1f) {
            unsnappablePercentage = 1f;
        } else if (decimalProgress < 0.4f) {
            unsnappablePercentage =
                    (0.4f - decimalProgress)
                            / (0.4f - 0.1f);
        } else {
            unsnappablePercentage = 0f;
        }
        findSnappableAndSet(child, unsnappablePercentage);
    }

    public void setStackModeEnabled(boolean stackModeEnabled) {
        isStackModeEnabled = stackModeEnabled;
    }

    public void setUpdateSnappablePercentageEnabled(boolean enabled) {
        isUpdateSnappablePercentageEnabled = enabled;
    }

    public void setstackModeOffset(int offset) {
        stackModeOffset = offset;
        requestLayout();
    }

    public final void snapTo(int index) {
        int snapIndex = index;
        int snapOffset = 0;

        // make snap index within range
        if (snapIndex < 0) {
            snapIndex = 0;
        }

        // With zero children, snapIndex becomes -1, snapOffset stays 0, and the result is
        // snapBy(0).
        if (snapIndex >= getChildCount()) {
            snapIndex = getChildCount() - 1;
        }

        if (snapIndex >= 0 && snapIndex < getChildCount()) {
            View snapChild = getChildAt(snapIndex);

            if(snapIndex == 0) {
                // The snap line matches getCurrentIndex: padding top for the first child, the
                // bottom padding for the last child's bottom edge, and padding top plus snapTop
                // for the others.
                snapOffset = getChildTopWithMargin(snapChild) - getPaddingTop();
            } else if(snapIndex == getChildCount() - 1) {
                snapOffset = getChildBottomWithMargin(snapChild) - (getMeasuredHeight()
                        - getPaddingBottom());
            } else {
                snapOffset = getChildTopWithMargin(snapChild) - getSnapTopY();
            }

        }

        snapBy(-snapOffset);
    }

    @Override
    public void snapToFocusedIndex() {
        // try to find the nearest next index
        int nextStep = 1;
        int index = getCurrentIndex();

        if(index < 0) {
            snapToStackMode();
            return;
        }

        if(hasSnappableGroup(getChildAt(index))) {
            snapTo(index);
            return;
        }

        // Searches outward from the index one step at a time, checking the following neighbour
        // before the preceding one. If no snappable child is found, it falls back to the original
        // index.
        while(!(index - nextStep < 0 && index + nextStep >= getChildCount())) {

            if(index + nextStep < getChildCount()) {
                if(hasSnappableGroup(getChildAt(index + nextStep))) {
                    index += nextStep;
                    break;
                }
            }

            if(index - nextStep >= 0) {
                if(hasSnappableGroup(getChildAt(index - nextStep))) {
                    index -= nextStep;
                    break;
                }
            }

            nextStep++;

        }

        snapTo(index);
    }

    @Override
    public void snapToNextIndex(int index) {
        int nextIndex = index + 1;

        while(nextIndex < getChildCount() && !hasSnappableGroup(getChildAt(nextIndex))) {
            nextIndex++;
        }

        if(nextIndex < getChildCount()) {
            index = nextIndex;
        }

        snapTo(index);
    }

    @Override
    public void snapToPreviousIndex(int index) {
        int newIndex = index;
        // Going back from the first child returns to the stack position, which does nothing when
        // stack mode is disabled.
        if(newIndex <= 0) {
            snapToStackMode();
        } else {
            newIndex--;
            while ((newIndex >= 0) && !hasSnappableGroup(getChildAt(newIndex))) {
                newIndex--;
            }

            // If no earlier child is snappable, the index stays where it was.
            if (newIndex < 0) {
                newIndex = index;
            }

            snapTo(newIndex);
        }
    }

    public void snapToStackMode() {
        if(!isStackModeEnabled) {
            return;
        }
        // A positive snap distance moves the content down, so that offset becomes equal to the
        // stack top.
        snapBy(getStackTop() - offset);
    }

    public interface OnStackModeListener {
        void onEnterStackMode();
        void onLeaveStackMode();
        void onStackOffset(float progress);
    }

    public interface OnScrollListener {
        void onScroll();
    }
}
