/*
 * Extends BottomSheetBehavior with a locked flag that switches off every touch and nested-scroll
 * hook a user drags the sheet through: each override returns false or skips the parent while
 * locked, and defers to it otherwise. States set from code pass through the parent untouched.
 * getBehavior finds the instance from a view's CoordinatorLayout params, checking both types
 * before casting.
 */
package com.landarix.android.two.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior that the user cannot drag while it is locked; the sheet still moves when
 * its state is set from code.
 */
public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Read during touch dispatch, so changing it mid-gesture takes effect from the next event.
     */
    private boolean locked;

    public LockableBottomSheetBehavior() {
        super();
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in layout XML.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behavior of the view, which must be a child of a CoordinatorLayout whose layout params
     * name a LockableBottomSheetBehavior.
     *
     * @throws IllegalArgumentException when the view has no such behavior
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> LockableBottomSheetBehavior<V> getBehavior(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // instanceof is false for null, so a view with no layout params also gets this exception.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof LockableBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with LockableBottomSheetBehavior");
        }
        // The type parameter cannot be checked at runtime, so the cast to V is unchecked.
        return (LockableBottomSheetBehavior<V>) behavior;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // False without calling super means the behavior never starts tracking a drag while
        // locked.
        return !locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // Touches the sheet does not take go on to its content.
        return !locked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target,
                                       int axes, int type) {
        // CoordinatorLayout sends nested pre-scroll and fling calls only to behaviors that
        // accepted the start, so refusing here covers the gesture; the checks below cover a lock
        // set mid-gesture.
        return !locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Leaving consumed untouched lets the scrolling child keep the whole delta.
        if (!locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                    @NonNull View target, float velocityX, float velocityY) {
        // False lets the scrolling child fling itself.
        return !locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }
}
