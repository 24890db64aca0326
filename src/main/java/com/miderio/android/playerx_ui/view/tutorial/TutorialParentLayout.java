/*
 * A frame layout that hides itself on dismiss and then notifies one optional listener, so its
 * owner can react after the overlay is gone.
 */
package com.miderio.android.playerx_ui.view.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Parent layout of a tutorial (coach marks) overlay. Its owner listens for the overlay being
 * dismissed, e.g. to detach its own listeners and move on.
 */
public class TutorialParentLayout extends FrameLayout {

    /**
     * Told once the overlay has been dismissed.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Only one listener is held; setting another replaces the previous one.
     */
    private OnDismissListener onDismissListener;

    public TutorialParentLayout(Context context) {
        super(context);
    }

    public TutorialParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TutorialParentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null listener stops dismiss callbacks.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Hides the overlay and tells the listener, if any.
     */
    public void dismiss() {
        // Visibility is set to GONE before the callback runs, so the listener already sees the
        // overlay hidden and out of layout. Calling dismiss again hides nothing new but notifies
        // the listener again.
        setVisibility(GONE);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
