package com.landarix.android.two.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ignores clicks while locked. A click takes the lock, which is shared by all instances; it is
 * released right away if onCheckedClick returns true, otherwise only by resetLock(), for example
 * at the end of an animation.
 */
public abstract class LockedClickListener implements View.OnClickListener {
    private static final String LOG_TAG = LockedClickListener.class.getSimpleName();
    private static final boolean LOG_DEBUG = false;

    private static boolean locked = false;

    /**
     * One shared adapter, so it can be attached to any number of animations to release the lock
     * when they end.
     */
    private static final AnimatorListenerAdapter resetListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            resetLock();
        }
    };

    @Override
    public final void onClick(View v) {
        // The lock is static, so a click on any view blocks clicks on every LockedClickListener
        // until it is released.
        if (!locked ) {
            // Taken before the callback, so re-entrant clicks during onCheckedClick are ignored.
            locked = true;
            locked = !onCheckedClick(v) ;
        }
    }

    /**
     * Handle the click event.
     * @return true to release the lock right away
     */
    public abstract boolean  onCheckedClick(View v);

    public static void resetLock() {
        locked = false;
    }

    public static final AnimatorListenerAdapter resetOnAnimationEndListener() {
        return resetListener;
    }

}
