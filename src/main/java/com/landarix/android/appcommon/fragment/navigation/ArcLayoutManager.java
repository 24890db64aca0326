package com.landarix.android.appcommon.fragment.navigation;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom LayoutManager for arcing RecyclerView items.
 */
public class ArcLayoutManager extends RecyclerView.LayoutManager {
    private static final String TAG = "arcScroll";
    private static final int MAX_CHILD_ITEMS = 7;

    private Point arcOrigin;
    private int measuredWidth, radius, offsetToCenter;
    private float scaleF, arcHeight;

    private boolean snapping = false;
    private int snapDxRemaining = 0;

    /**
     * Constructor for LayoutManager.
     *
     * @param arcHeight distance from chord to peak of arc
     * @param scaleF    scaling of center item relative to all other items
     */
    public ArcLayoutManager(float arcHeight, float scaleF) {
        this.arcHeight = arcHeight;
        this.scaleF = scaleF;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Layout is rebuilt only when the data structure changed or nothing is attached; otherwise
        // the current scroll position is kept.
        if (!state.didStructureChange() && getChildCount() != 0) {
            return;
        }
        // Radius from chord width c and sagitta h: r = (h² + c²/4) / 2h. For a 1000 px chord and
        // 100 px height, r = (10000 + 250000) / 200 = 1300.
        radius = (int) ((Math.pow(arcHeight, 2.0) + 0.25 * Math.pow(getHorizontalSpace(), 2.0)) / (2.0f * arcHeight));
        int centerX = getHorizontalSpace() / 2;
        // Circle centre sits below the view so the arc peak is arcHeight above the bottom of the
        // vertical space.
        int centerY = getVerticalSpace() - (int) arcHeight + radius;
        arcOrigin = new Point(centerX, centerY);
        fillInitialArcLayout(recycler);
    }

    /**
     * Method called when the recycler view is scrolled horizontally.
     */
    @Override
    public int scrollHorizontallyBy(int deltaX, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // User drags move items at 1/1.6 of the finger distance; snap scrolls move at full rate so
        // they land exactly on centre.
        float dampingMultiplier = (snapping) ? 1f : 1.6f;
        int travelDelta = (int) (deltaX / dampingMultiplier);
        int delta = getTravelOffset(travelDelta, recycler);

        // View motion.
        fillHolesArcMotion(recycler, -1 * delta);

        // Snap budget counts down by each raw delta; once used up, normal damping resumes.
        snapDxRemaining -= Math.abs(deltaX);
        if (snapDxRemaining <= 0) {
            snapping = false;
            snapDxRemaining = 0;
        }
        // Reports the full requested delta as consumed even when getTravelOffset clamped the
        // movement, so edge clamping raises no overscroll.
        return deltaX;
    }

    /**
     * Snap to the center of a recyclerview.
     */
    public int snapToCenter(RecyclerView recyclerView) {
        // Default centre index when no child is closer than the horizontal space.
        int center = getChildCount() / 2;
        if (getChildCount() <= 0) {
            return 0;
        }
        int closestOffset = getHorizontalSpace();
        // Retrieve the center view
        for (int i = 0; i < getChildCount(); i += 1) {
            View view = getChildAt(i);
            Point childCenter = constructItemOrigin(view);
            if (Math.abs(childCenter.x - arcOrigin.x) < closestOffset) {
                closestOffset = Math.abs(childCenter.x - arcOrigin.x);
                center = i;
            }
        }
        View view = getChildAt(center);
        Point childCenter = constructItemOrigin(view);
        snapping = true;
        // Distance left to scroll for the snap; the scroll callbacks consume it.
        snapDxRemaining = Math.abs(childCenter.x - getHorizontalSpace()/2);
        recyclerView.smoothScrollBy(childCenter.x - getHorizontalSpace()/2, 0);
        return recyclerView.getChildAdapterPosition(view);
    }

    public float getScalingFactor(int xPositionChild) {
        int dx = Math.abs(xPositionChild);
        // One grid cell is measuredWidth + 2*offsetToCenter; the ratio drops by 1 for every two
        // cells of distance from centre.
        float radiusX = (measuredWidth + offsetToCenter) * 2.0f;

        return dx / radiusX;
    }

    public float getMinimizeScalingFactor(int xPositionChild) {
        float xFactor = scaleF - getScalingFactor(xPositionChild);
        // Scale never goes below 1, so items away from centre stay at natural size.
        return (xFactor < 1.0f)? 1.0f : xFactor;
    }

    public float getMaximizeScalingFactor(int xPositionChild) {
        float xFactor = scaleF - getScalingFactor(xPositionChild);
        xFactor = (xFactor < 1.0f)? 1.0f : xFactor;
        // Result runs from 1 at centre up to scaleF once the other item's factor has bottomed out
        // at 1, mirroring the minimized view.
        return scaleF/xFactor;
    }

    /** Return a pair of minimized and maximized views */
    public Pair getMinMaxViews(int dx) {
        if (getChildCount() <= 0) {
            return Pair.create(null, null);
        }
        int center = getChildCount() / 2;
        int closestOffset = getHorizontalSpace();
        // Retrieve the center view
        for (int i = 0; i < getChildCount(); i += 1) {
            View view = getChildAt(i);
            Point childCenter = constructItemOrigin(view);
            if (Math.abs(childCenter.x - arcOrigin.x) < closestOffset) {
                closestOffset = Math.abs(childCenter.x - arcOrigin.x);
                center = i;
            }
        }
        View min, max;
        if (dx > 0) {
            // scrolling forwards
            min = getChildAt(center);
            Point p = constructItemOrigin(min);
            // Centre view still on or left of centre while moving forward: it shrinks and the next
            // one grows; otherwise it is already past and the previous one shrinks.
            if (p.x - arcOrigin.x <= 5) { // 5 pixel padding
                // Stepping past either end of the children yields null from getChildAt, which
                // callers treat as no pair.
                max = getChildAt(++center);
            } else  {
                max = min;
                min = getChildAt(--center);
            }
        } else if (dx < 0) {
            // scrolling backwards
            min = getChildAt(center);
            Point p = constructItemOrigin(min);
            if (p.x - arcOrigin.x >= -5) {
                max = getChildAt(--center);
            } else {
                max = min;
                min = getChildAt(++center);
            }
        } else {
            // No horizontal movement
            return Pair.create(null, null);
        }
        return Pair.create(min, max);
    }

    /**
     * Limits the scroll delta so the first and last items can't be scrolled
     * past the center of the layout.
     *
     * @param scrollXDelta delta change in the scroll position
     */
    private int getTravelOffset(int scrollXDelta, RecyclerView.Recycler recycler) {
        // Skip all the calculations on this strange condition
        if (getChildCount() == 0 || getItemCount() == 0)
            return 0;

        View firstView = getChildAt(0);
        View lastView = getChildAt(getChildCount() - 1);

        int delta = scrollXDelta;
        // Only clamps at the ends of the adapter: the first item may not move right of centre and
        // the last item not left of centre.
        if (scrollXDelta < 0) {
            if (getPosition(firstView) <= 0) {
                int leftBoundOffset = getDecoratedLeft(firstView);
                int fullChildWidth = getDecoratedRight(firstView) - getDecoratedLeft(firstView);
                delta = Math.max(leftBoundOffset - getScrollingLeftLimit(fullChildWidth), scrollXDelta);
            }
        } else if (scrollXDelta > 0) {
            if (getPosition(lastView) >= getItemCount() - 1) {
                int rightBoundOffset = getDecoratedRight(lastView);
                int fullChildWidth = getDecoratedRight(lastView) - getDecoratedLeft(lastView);
                delta = Math.min(rightBoundOffset - getScrollingRightLimit(fullChildWidth), scrollXDelta);
            }
        }
        return delta;
    }

    /**
     * Inflate views for first time with proper arced layout.
     */
    private void fillInitialArcLayout(RecyclerView.Recycler recycler) {

        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            return;
        }
        View firstView = recycler.getViewForPosition(0);
        measureChildWithMargins(firstView, 0, 0);
        measuredWidth = getDecoratedMeasuredWidth(firstView);
        int measuredHeight = getDecoratedMeasuredHeight(firstView);

        int totalSpace = getHorizontalSpace();
        // Grid is sized to fit at most MAX_CHILD_ITEMS items across the width.
        int fillSize = MAX_CHILD_ITEMS;
        offsetToCenter = getCenteringOffset(measuredWidth, totalSpace, fillSize);
        int leftOffset = offsetToCenter;
        // Layout positions are item centres; the first centre is half an item width into its first
        // cell.
        int leftBound = leftOffset + (measuredWidth / 2);
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            Rect childRect = getItemLayoutRect(measuredWidth, measuredHeight, leftBound);
            // Stops at the first item past the right edge, so only the visible items are created.
            if (!isVisible(childRect.left, childRect.right)) {
                break;
            }
            // Index 3 is the middle of the seven-item grid, so it starts at the enlarged centre
            // scale.
            if (i == 3) {
                view.setScaleX(scaleF);
                view.setScaleY(scaleF);
            }
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecorated(view, childRect.left, childRect.top, childRect.right, childRect.bottom);
            // Moves one full grid cell: item width plus padding on both sides.
            leftBound += measuredWidth + (offsetToCenter * 2);
        }
    }

    /**
     * Method is responsible for managing visible and recyclable child list.
     * <p/>
     * Uses arc motion to lay out children.
     * Makes it easier to determine what to draw on the fly vs. recycle
     *
     * @param shift horizontal amount to shift the children by
     */
    private void fillHolesArcMotion(RecyclerView.Recycler recycler, int shift) {
        if (getChildCount() == 0 || getItemCount() == 0) {
            return;
        }
        // Map of layout index to view, views lingering around
        // Collect recyclable views into recycler sparse array
        SparseArray<View> recyclable = new SparseArray<>(getChildCount());
        // Map views into sparse array so we can quickly index them by their
        // positions
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            recyclable.put(getPosition(child), child);
        }
        // Temporarily detach
        for (int i = 0; i < recyclable.size(); i++) {
            detachView(recyclable.valueAt(i));
        }
        // Recycling policy - recycle invisible views
        // Views remain in the recyclable view array
        final View generator = recycler.getViewForPosition(0);
        measureChildWithMargins(generator, 0, 0);
        int childWidth = getDecoratedMeasuredWidth(generator);
        int childHeight = getDecoratedMeasuredHeight(generator);
        Rect bounds = new Rect();
        for (int i = 0; i < recyclable.size(); i++) {
            View view = recyclable.valueAt(i);
            bounds.left = view.getLeft();
            bounds.top = view.getTop();
            bounds.right = view.getRight();
            bounds.bottom = view.getBottom();
            Point centerPoint = constructItemOrigin(bounds);
            // Each view keeps its x-centre shifted by the scroll and gets its y recomputed on the
            // arc.
            Rect finalRect = getItemLayoutRect(childWidth, childHeight, centerPoint.x + shift);
            final int xOffset = finalRect.left - bounds.left;
            final int yOffset = finalRect.top - bounds.top;

            if (isVisible(finalRect.left, finalRect.right)) {
                view.offsetLeftAndRight(xOffset);
                view.offsetTopAndBottom(yOffset);
                attachView(view);
            } else {
                // These views should be recycled
                recycler.recycleView(recyclable.valueAt(i));
            }
        }

        // Layout to the left of layout
        // Collect leftmost child position
        int firstPosition = recyclable.keyAt(0);
        // Adjusted leftbound to snap to grid
        View leftView = recyclable.valueAt(0);
        Rect leftViewRect = new Rect();
        leftViewRect.left = leftView.getLeft();
        leftViewRect.top = leftView.getTop();
        leftViewRect.right = leftView.getRight();
        leftViewRect.bottom = leftView.getBottom();
        int leftBound = constructItemOrigin(leftViewRect).x - childWidth - (offsetToCenter * 2);
        // Walks left one grid cell at a time until an item would fall off screen.
        for (int i = firstPosition - 1; i >= 0; i -= 1) {
            View view = recycler.getViewForPosition(i);
            Rect finalRect = getItemLayoutRect(childWidth, childHeight, leftBound);
            if (!isVisible(finalRect.left, finalRect.right)) {
                break;
            }
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecorated(view, finalRect.left, finalRect.top, finalRect.right, finalRect.bottom);
            leftBound -= childWidth + (offsetToCenter * 2);
        }
        // Layout to the right of layout
        // Collect rightmost child position
        int lastPosition = recyclable.keyAt(recyclable.size() - 1);
        // Adjusted rightbound
        View rightView = recyclable.valueAt(recyclable.size() - 1);
        Rect rightViewRect = new Rect();
        rightViewRect.left = rightView.getLeft();
        rightViewRect.top = rightView.getTop();
        rightViewRect.right = rightView.getRight();
        rightViewRect.bottom = rightView.getBottom();
        int rightBound = constructItemOrigin(rightViewRect).x + childWidth + (offsetToCenter * 2);
        // Same fill to the right, ending at the last adapter item or the screen edge.
        for (int i = lastPosition + 1; i < getItemCount(); i += 1) {
            View view = recycler.getViewForPosition(i);
            Rect finalRect = getItemLayoutRect(childWidth, childHeight, rightBound);
            if (!isVisible(finalRect.left, finalRect.right)) {
                break;
            }
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecorated(view, finalRect.left, finalRect.top, finalRect.right, finalRect.bottom);
            rightBound += childWidth + (offsetToCenter * 2);
        }
    }

    public int getHorizontalDistanceFromCenter(Point point) {
        return point.x - arcOrigin.x;
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getScrollingRightLimit(int fullChildWidth) {
        int halfChildWidth = fullChildWidth / 2;
        return (getHorizontalSpace() / 2) + halfChildWidth;
    }

    private int getScrollingLeftLimit(int fullChildWidth) {
        int halfChildWidth = fullChildWidth / 2;
        return (getHorizontalSpace() / 2) - halfChildWidth;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * Returns the index of the child closest to the horizontal center.
     */
    @Deprecated
    public int getCenterPosition() {
        if (getChildCount() <= 0) {
            return 0;
        }
        int center = getChildCount() / 2;
        int closestOffset = getHorizontalSpace();
        // Retrieve the center view
        for (int i = 0; i < getChildCount(); i += 1) {
            View view = getChildAt(i);
            Rect bounds = new Rect();
            bounds.left = view.getLeft();
            bounds.top = view.getTop();
            bounds.right = view.getRight();
            bounds.bottom = view.getBottom();
            Point childCenter = constructItemOrigin(bounds);
            if (Math.abs(childCenter.x - arcOrigin.x) < closestOffset) {
                closestOffset = Math.abs(childCenter.x - arcOrigin.x);
                center = i;
            }
        }
        return center;
    }

    /**
     * Verifies if view is on screen.
     */
    private boolean isVisible(int leftBound, int rightBound) {
        // Any overlap with the horizontal space counts as visible.
        return rightBound >= getPaddingLeft() && leftBound <= getHorizontalSpace();
    }

    /**
     * Constructs bounding rectangle for view given a center point.
     * Views are constructed from top-left and bottom-right coordinate points.
     *
     * @param coord center of rectangle we wish to construct
     */
    private Rect getItemLayoutRect(int w, int h, int coord) {
        // Determine whether item is on the right or left
        int dx = (coord - arcOrigin.x);
        // Use circle equation to fetch proper y
        double h_sq = Math.pow(radius, 2.0);
        double x_sq = Math.pow(dx, 2.0);
        // Upper half of the circle: negative dy puts the item above the centre, which sits below
        // the view. dx beyond the radius yields NaN.
        int dy = (int) (Math.sqrt(h_sq - x_sq) * -1.0f);
        Point itemPoint = new Point(arcOrigin.x + dx, arcOrigin.y + dy);
        return constructItemRect(itemPoint, w, h);
    }

    private Rect constructItemRect(Point centerPoint, int w, int h) {
        Rect childRect = new Rect();
        // Integer halving drops one pixel from odd sizes, so the rect can be one pixel narrower
        // than w or h.
        childRect.left = (centerPoint.x - (w / 2));
        childRect.top = (centerPoint.y - (h / 2));
        childRect.right = (centerPoint.x + (w / 2));
        childRect.bottom = (centerPoint.y + (h / 2));
        return childRect;
    }

    public Point constructItemOrigin(Rect itemRect) {
        int w = (itemRect.right - itemRect.left) / 2;
        int h = (itemRect.bottom - itemRect.top) / 2;
        Point point = new Point();
        point.x = itemRect.left + w;
        point.y = itemRect.top + h;
        return point;
    }

    /**
     * Returns the center point of a laid out view, or (0, 0) if it hasn't been laid out yet.
     */
    public Point constructItemOrigin(View view) {
        // An all-zero frame is treated as not yet laid out; a view truly at (0,0,0,0) reads the
        // same.
        if (view.getLeft() == 0 && view.getTop() == 0 && view.getRight() == 0 && view.getBottom() == 0) {
            Log.e(TAG, "view has not been laid out");
            return new Point();
        }
        int w = (view.getRight() - view.getLeft()) / 2;
        int h = (view.getBottom() - view.getTop()) / 2;
        Point point = new Point();
        point.x = view.getLeft() + w;
        point.y = view.getTop() + h;
        return point;
    }

    /**
     * Calculates necessary "offset" to place view in center of its grid.
     *
     * @return offset scalar to center view
     */
    private int getCenteringOffset(int w, int totalSpace, Integer numFit) {
        // Number of items that fit, forced odd so one item sits in the middle. E.g. 1080 / 150 = 7
        // stays 7; 8 would become 7.
        int firstPaddingOffset = totalSpace / w;
        if (firstPaddingOffset % 2 == 0) {
            firstPaddingOffset -= 1;
        }
        int fillAmount = (numFit != null) ? Math.min(numFit, firstPaddingOffset) : firstPaddingOffset;
        int desiredGridSize = totalSpace / fillAmount;
        // Half the spare room in each cell; for 1080 / 7 = 154 with w = 150, offset is 2.
        return (desiredGridSize - w) / 2;
    }

    public int getMaxChildItems() {
        return MAX_CHILD_ITEMS;
    }
}
