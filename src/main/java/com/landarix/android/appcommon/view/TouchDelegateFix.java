/*
 * Grows the touchable area of a small view up to a minimum size by installing a delegate on its
 * parent that forwards touches inside the enlarged rectangle. The delegate subclass clears the
 * base class's targeted flag through reflection once at construction and again on each touch down.
 */
package com.landarix.android.appcommon.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;

import java.lang.reflect.Field;

/**
 * TouchDelegate that resets the private mDelegateTargeted flag of TouchDelegate on every
 * ACTION_DOWN, so each new gesture is evaluated against the bounds again.
 */
public class TouchDelegateFix extends TouchDelegate {

    public static void increaseTouchAreaIfNeeded(View view) {
        int size = view.getResources().getDimensionPixelSize(R.dimen.minimum_touch_size);
        increaseTouchAreaIfNeeded(view, size, size);
    }

    public static void increaseTouchAreaIfNeeded(final View view, int minWidth, int minHeight) {
        Rect rect = new Rect();
        view.getHitRect(rect);

        // An empty hit rectangle means the view is not laid out yet, so the check is retried after
        // the view's pending work, and again each time it is still empty.
        if (rect.isEmpty()) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    // try harder
                    increaseTouchAreaIfNeeded(view, minWidth, minHeight);
                }
            });
            return;
        }

        boolean set = false;

        if (rect.width() < minWidth) {
            // A negative inset grows the rectangle on both sides. Width 30 with minimum 48 gives
            // -9, so 9 pixels per side and width 48. Width 31 gives -8 by integer division, so
            // width 47.
            int inset = (rect.width() - minWidth) / 2;
            rect.inset(inset, 0);
            set = true;
        }
        if (rect.height() < minHeight) {
            int inset = (rect.height() - minHeight) / 2;
            rect.inset(0, inset);
            set = true;
        }

        if (set) {
            // set on parent
            if (view.getParent() instanceof ViewGroup) {
                TouchDelegateFix fix = new TouchDelegateFix(rect, view);
                ((ViewGroup) view.getParent()).setTouchDelegate(fix);
            }
        }
    }

    private boolean fixable = false;

    public TouchDelegateFix(Rect bounds, View delegateView) {
        super(bounds, delegateView);
        // If the field is missing or inaccessible, touch events skip the reset.
        fixable = resetDelegateTargeted();
    }

    private boolean resetDelegateTargeted() {
        try {
            Field field = TouchDelegate.class.getDeclaredField("mDelegateTargeted");
            field.setAccessible(true);
            field.set(this, false);
            return true;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (fixable) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // reset on each new event
                resetDelegateTargeted();
            }
        }
        return super.onTouchEvent(event);
    }

}
