/*
 * Shows and hides a bottom notification container in an activity. Its icon, text and click
 * behaviour come from a NotifierController, which here is a BtNotifier created only when audio
 * recording is permitted. The controller calls back into showNotification and hideNotification
 * through the NotifierBehavior interface, while the activity forwards onResumed and onPaused to
 * the controller. Showing slides the container up from one container height below and reports
 * animation progress to the Listener; hiding removes the container at once and reports that too. A
 * sound plays on the first show only when the activity started without saved state.
 */
package com.landarix.android.two.notifier;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.vertical.common.util.SoundManager;

public class PersistentNotifier implements NotifierBehavior {
    private static final String LOG_TAG= PersistentNotifier.class.getSimpleName();

    /**
     * This field is optional, and every call made on it is null-checked.
     */
    private Listener listener;

    //activity view
    private View container;
    private TextView notification;

    private AppCompatActivity baseActivity;
    private NotifierController notifierController;

    /**
     * True only until the first show, and only for a fresh start; an activity restored from saved
     * state starts with false, so the sound is not replayed.
     */
    private boolean vocalize;

    /**
     * When the controller asks to hide on click, onClicked runs after the container is gone,
     * through the postHide callback.
     */
    private View.OnClickListener clickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (notifierController.shouldHideNotificationOnClick()) {
                hideNotification(new Runnable() {
                    @Override
                    public void run() {
                        notifierController.onClicked();
                    }
                });
            } else {
                notifierController.onClicked();
            }
        }
    };

    public PersistentNotifier(View container, Listener listener, AppCompatActivity baseActivity, Bundle savedInstanceState) {
        this.container= container;
        this.listener= listener;
        this.baseActivity= baseActivity;
        this.vocalize= savedInstanceState == null;

        notification = (TextView) container.findViewById(R.id.bottom_notification);

        // Passing false builds the controller without resuming it, leaving that to onResumed;
        // without audio permission the controller stays null and the public callbacks return
        // early.
        initNewController(false);
    }

    private BtNotifier createBtController() {
        return new BtNotifier(this, baseActivity.getSupportFragmentManager());
    }

    /**
     * Reads the dimension through the application instance, so no activity is needed;
     * showNotification uses the value as the starting Y offset of the slide.
     */
    public static int getContainerHeightPx() {
        return HoundApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.bottom_container_height);
    }

    public void onResumed() {
        if (notifierController == null) {
            return;
        }

        notifierController.resume();
    }

    public void onPaused() {
        if (notifierController == null) {
            return;
        }

        notifierController.pause();
    }

    public boolean isBluetoothNotification() {
        return notifierController instanceof BtNotifier;
    }

    /**
     * Resets the current {@link NotifierController} class when the audio recording permission
     * is granted, and resumes it right away when {@code resume} is true.
     */
    @Override
    public void initNewController(boolean resume) {
        // Each call made with permission builds a fresh BtNotifier in place of the previous one;
        // without permission the previous controller, possibly null, is kept.
        if (Permission.isGranted(Permission.RECORD_AUDIO, baseActivity)) {
            notifierController= createBtController();
        }

        if (resume && notifierController != null) {
            notifierController.resume();
        }
    }

    @Override
    public void showNotification() {
        //do nothing if already visible
        if (container.getVisibility() == View.VISIBLE) {
            // Because of this early return, a visible notification keeps its old icon and text,
            // and callers hide it first to refresh it.
            return;
        }

        if (notifierController == null) {
            Log.w(LOG_TAG, "notifierController is empty when showNotification() invoked; abort");
            return;
        }

        Context context= this.notification.getContext();

        Drawable icon= notifierController.getIcon(context);

        //set the icon for the text
        this.notification.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        //set the text
        this.notification.setText(notifierController.getText(context));

        if (this.notification.getVisibility() != View.VISIBLE) {
            this.notification.setVisibility(View.VISIBLE);
        }

        //show the container by updating its Y position (up)
        container.setVisibility(View.VISIBLE);
        container.setOnClickListener(clickListener);

        // The container starts one container height below its resting place and animates to 0 over
        // 250 ms; for example, with a 56 px height it moves from translationY 56 to 0.
        container.setTranslationY(PersistentNotifier.getContainerHeightPx());

        // setListener(null) clears any listener left on this view's shared animator from an
        // earlier animation.
        ViewPropertyAnimator animator= container.animate()
                .translationY(0).setDuration(250).setListener(null);

        // On API 19 and up the update listener reports each frame's fraction from 0 to 1; older
        // versions only get 1 once the slide ends.
        if (Build.VERSION.SDK_INT >= 19) { //kit-kat support
            animator.setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (listener != null) listener.onContainerEnabled(animation.getAnimatedFraction());
                }
            });
        } else {
            animator.withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onContainerEnabled(1.f);
                }
            });
        }

        animator.start();

        if (vocalize) {
            SoundManager.getInstance().playPersistentNotifSound();
            vocalize = false;
        }

        if (listener != null) {
            listener.onNotificationUpdated();
        }
    }

    @Override
    public void hideNotification(final Runnable postHide) {
        //do nothing if already gone
        if (container.getVisibility() == View.GONE) {
            // Hiding is immediate, with no reverse animation; when the container is already gone
            // nothing runs, not even postHide.
            return;
        }

        container.setVisibility(View.GONE);
        container.setOnClickListener(null);

        if (listener != null) {
            listener.onContainerDisabled();
        }

        if (postHide != null) {
            // postHide runs synchronously, after the listener has been told the container is
            // disabled.
            postHide.run();
        }
    }

    /**
     * Lets the host follow the container: it receives progress fractions while the container
     * slides in, a call when it hides, and a call after each show.
     */
    public interface Listener {
        void onContainerEnabled(float progress);
        void onContainerDisabled();
        void onNotificationUpdated();
    }
}
