/*
 * Banner alert built from an identity, alert type, icon, title, subtitle and action through its
 * Builder, then shown as a BannerView in a caller's container. show binds the view, attaches a
 * swipe detector, animates it in and reports itself to BannerAlertManager, while dismiss removes
 * the view and clears that record. The alert keeps its container between the two calls, so dismiss
 * acts only after show has stored one, and after a dismiss a repeat call returns at once.
 */
package com.landarix.android.two.alert;

import android.content.Context;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.search.SearchHost;

public class BannerAlert {

    public static class Builder {
        private Identity identity;
        private AlertType alertType;
        private int iconRes = -1;
        private String title;
        private String subtitle;
        private String action;

        public Builder(Identity identity, AlertType alertType) {
            this.identity = identity;
            this.alertType = alertType;
        }

        public Builder addIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /**
         * The resource overloads look the text up immediately through the application context and
         * then store it like the string overloads.
         */
        public Builder addTitle(int title) {
            this.addTitle(HoundApplication.getGraph().getContext().getString(title));
            return this;
        }

        public Builder addTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder addSubtitle(int info) {
            this.addSubtitle(HoundApplication.getGraph().getContext().getString(info));
            return this;
        }

        public Builder addSubtitle(String info) {
            this.subtitle = info;
            return this;
        }

        public Builder addAction(int action) {
            this.addAction(HoundApplication.getGraph().getContext().getString(action));
            return this;
        }

        public Builder addAction(String action) {
            this.action = action;
            return this;
        }

        public BannerAlert build() {
            return new BannerAlert(identity, alertType, iconRes, title, subtitle, action);
        }
    }

    private static final String LOG_TAG = BannerAlert.class.getSimpleName();

    private Identity identity;
    private AlertType alertType;

    private int iconRes = -1;
    private String title;
    private String subtitle;
    private String action;

    private ViewGroup bannerContainer;

    BannerAlert(Identity identity,
                AlertType alertType,
                int iconRes,
                String title,
                String subtitle,
                String action) {
        this.identity = identity;
        this.alertType = alertType;

        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    public Identity getIdentity() {
        return this.identity;
    }

    /**
     * A null container returns without storing anything.
     */
    public void show(SearchHost searchHost, ViewGroup bannerContainer) {
        if (bannerContainer == null) {
            return;
        }

        this.bannerContainer = bannerContainer;

        // Resolve Context from the container
        final Context context = this.bannerContainer.getContext();
        if (context == null) {
            Log.e(LOG_TAG, "Provided BannerContainer cannot provide Context; aborting");
            return;
        }

        final BannerView bannerView = new BannerView(context);
        // Every BannerView gets the same id in its constructor, so the new instance's id probes
        // for a banner already in the container, allowing one banner per container.
        if (this.bannerContainer.findViewById(bannerView.getId()) != null) {
            Log.e(LOG_TAG, "Banner already showing; aborting");
            return;
        }

        // Resolve the "Drag" threshold for Swipe commands
        int alertFrameHeight = context.getResources().getDimensionPixelSize(R.dimen.banner_alert_frame_height);
        // The swipe threshold is 80% of the banner frame height, e.g. a 100 px frame gives 80 px.
        int swipeThreshold = (int) (alertFrameHeight * .80);

        // The alert type supplies the action's click listener, given this alert and the search
        // host.
        View.OnClickListener clickListener = alertType.getClickListener(this, alertType, searchHost);
        bannerView.bind(this.iconRes, this.title, this.subtitle, this.action, clickListener);
        bannerView.setClickable(true);

        bannerView.setOnTouchListener(new OnSwipeTouchListener(context, swipeThreshold) {
            @Override
            public void onSwipeUp() {
                // An upward swipe fades the banner and slides it up by its own height over 250 ms;
                // dismiss runs only when that animation ends.
                bannerView.animate()
                        .alpha(0.00f)
                        .translationYBy(-bannerView.getHeight())
                        .setDuration(250)
                        .setInterpolator(new AccelerateInterpolator())
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        })
                        .start();
            }
        });

        // Resolve and initiate transition animation
        Transition transition = TransitionInflater.from(context).inflateTransition(R.transition.banner_alert_entry);
        // Starting the delayed transition before addView makes the entry transition animate the
        // addition.
        TransitionManager.beginDelayedTransition(this.bannerContainer, transition);

        // Add to container
        this.bannerContainer.addView(bannerView);

        AlertLogging.BannerAlertLogging.INSTANCE.logAlertDisplay(this.alertType);
        // Volunteer self to manager
        BannerAlertManager.get().informShown(this.bannerContainer, this);
    }

    public void dismiss() {
        if (this.bannerContainer == null) {
            return;
        }

        // Found by the fixed id; null means the view was removed without this alert's dismiss,
        // which only logs a warning.
        View bannerView = bannerContainer.findViewById(R.id.banner_view_id);
        if (bannerView == null) {
            Log.w(LOG_TAG, "BannerAlert was already dismissed");
            return;
        }

        // Remove from container
        this.bannerContainer.removeView(bannerView);

        // Release anchor
        this.bannerContainer = null;

        AlertLogging.BannerAlertLogging.INSTANCE.logAlertDismiss(this.alertType);
        // Remove from manager
        BannerAlertManager.get().informDismissed();
    }

    public AlertType getAlertType() {
        return this.alertType;
    }

    /**
     * Touch listener that feeds events to a GestureDetector and turns flings into four direction
     * hooks, each a no-op unless overridden; show overrides only onSwipeUp.
     */
    private static class OnSwipeTouchListener implements View.OnTouchListener {

        private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

            private static final int DEFAULT_SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;
            private final int swipeThreshold;

            GestureListener(int swipeThreshold) {
                // A threshold of zero or less falls back to 100 px.
                this.swipeThreshold = swipeThreshold > 0 ? swipeThreshold : DEFAULT_SWIPE_THRESHOLD;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event keeps the detector tracking the gesture so it
                // can report a fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent downEvent, MotionEvent upEvent, float velocityX, float velocityY) {
                try {
                    float distanceY = upEvent.getY() - downEvent.getY();
                    float distanceX = upEvent.getX() - downEvent.getX();
                    // The axis with the larger travel decides the direction, e.g. dx -30, dy -120,
                    // threshold 80 and velocityY -500 gives a vertical fling with dy below zero,
                    // so onSwipeUp.
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        if (Math.abs(distanceX) > this.swipeThreshold && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (distanceX > 0) {
                                onSwipeRight();
                            } else {
                                onSwipeLeft();
                            }
                        }
                    } else {
                        if (Math.abs(distanceY) > this.swipeThreshold && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                            if (distanceY > 0) {
                                onSwipeDown();
                            } else {
                                onSwipeUp();
                            }
                        }
                    }
                } catch (Exception exception) {
                    // Any exception from the hooks is printed and swallowed, and onFling always
                    // returns false.
                    exception.printStackTrace();
                }
                return false;
            }
        }

        private GestureDetector gestureDetector;

        public OnSwipeTouchListener(Context context, int swipeThreshold) {
            gestureDetector = new GestureDetector(context, new GestureListener(swipeThreshold));
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns the detector's result, which is true for a down event because onDown returns
            // true.
            return gestureDetector.onTouchEvent(event);
        }

        public void onSwipeRight() {
        }

        public void onSwipeLeft() {
        }

        public void onSwipeUp() {
        }

        public void onSwipeDown() {
        }
    }
}
