/*
 * Shows any view as a timed overlay on top of an activity's content root, fading it in and
 * removing it after a delay. make() binds the activity's android.R.id.content container,
 * setDuration() sets how long the overlay stays (8000 ms by default), and show() inflates a frame,
 * moves the given view into it, attaches the frame and schedules its removal. cancel() removes it
 * early, and the isShown flag is the state shared by show(), cancel() and the delayed callback.
 */
package com.landarix.android.vertical.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.landarix.android.R;

public class CustomToast {

    private static final long DEFAULT_DURATION = 8000;
    private static final long DEFAULT_ANIM_DURATION = 350;

    private final ViewGroup activityContent;
    private final View toastView;
    private ViewGroup toastFrame;
    private long duration = DEFAULT_DURATION;
    private boolean isShown = false;

    private CustomToast(Activity activity, View toastView) {
        this.activityContent = (ViewGroup) activity.findViewById(android.R.id.content);
        this.toastView = toastView;
    }

    public static CustomToast make(Activity activity, View toastView) {
        return new CustomToast(activity, toastView);
    }

    public CustomToast setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        LayoutInflater inflater = LayoutInflater.from(activityContent.getContext());
        // Inflated with attachToRoot false so the frame can be filled before it is added to the
        // content root.
        toastFrame = (ViewGroup) inflater.inflate(R.layout.v_custom_toast_frame, activityContent, false);
        // A view can have only one parent, so the toast view is detached from any earlier parent,
        // such as a frame from a previous show(), before it is added here.
        if (toastView.getParent() != null) {
            ((ViewGroup) toastView.getParent()).removeView(toastView);
        }
        toastFrame.addView(toastView);
        activityContent.addView(toastFrame);

        // Alpha starts at 0 so the 350 ms fade runs from invisible to fully opaque.
        toastFrame.setAlpha(0);
        toastFrame.animate()
                .alpha(1)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(DEFAULT_ANIM_DURATION)
                .start();

        activityContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                isShown = false;
                removeToast();
            }
        }, duration);

        isShown = true;
    }

    public void cancel() {
        if (isShown) {
            removeToast();
        }
    }

    /**
     * Fades the inner toast view rather than the frame, then detaches the whole frame from the
     * content root once the fade ends.
     */
    private void removeToast() {
        toastView.animate()
                .alpha(0)
                .setDuration(DEFAULT_ANIM_DURATION)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activityContent.removeView(toastFrame);
                    }
                })
                .start();
    }
}
