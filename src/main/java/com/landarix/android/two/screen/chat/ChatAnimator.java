/*
 * Runs the chat screen's view transitions: a search box slides up while a shortcuts hub grows, and
 * back, and the chat toolbar swaps with a settings panel, and back. Each method builds
 * ObjectAnimators for the views it is given. It plays them together in one AnimatorSet with one
 * interpolator and duration, and starts it at once, so it returns before the motion ends. Work
 * that must wait for the end runs in listeners on the set. dismissSettings animates from the
 * offsets and alphas that revealSettings leaves, so it expects to follow it.
 */
package com.landarix.android.two.screen.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.landarix.android.app.R;
import com.landarix.android.two.screen.chat.logging.ChatPageLogging;
import com.landarix.android.two.util.LockedClickListener;

public class ChatAnimator {

    /**
     * Shows the hub first so its growth from height 0 can be seen. The box then moves up by
     * windowHeight while the hub's height rises by the same amount, so for windowHeight 800 both
     * edges travel 800 px together.
     */
    public static void revealShortcutsHub(final View searchBox, final View shortcutsHub, final int windowHeight,
                                          final int duration, final AnimatorListenerAdapter animatorListenerAdapter) {
        shortcutsHub.setVisibility(View.VISIBLE);

        ObjectAnimator searchBoxPositionAnimator = ObjectAnimator.ofFloat(searchBox, View.TRANSLATION_Y, 0,
                -windowHeight);
        // Animates the layout height rather than a scale, so the hub's content is laid out at each
        // frame's height instead of being stretched.
        ObjectAnimator hubRevealAnimator = ObjectAnimator.ofInt(shortcutsHub,
        new HeightProperty(),                                   0, windowHeight);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(searchBoxPositionAnimator, hubRevealAnimator);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setDuration(duration);
        animatorSet.addListener(animatorListenerAdapter);
        animatorSet.start();

    }

    /**
     * Reverses revealShortcutsHub: the box returns to 0 and the hub shrinks to height 0, with its
     * visibility left as it is.
     */
    public static void dismissShortcutsHub(final View searchBox, final View shortcutsHub, final int windowHeight,
                                          final int duration, final AnimatorListenerAdapter animatorListenerAdapter) {
        ObjectAnimator searchBoxPositionAnimator = ObjectAnimator.ofFloat(searchBox, View.TRANSLATION_Y,       -windowHeight,
                0);
        ObjectAnimator hubRevealAnimator = ObjectAnimator.ofInt(shortcutsHub,
        new HeightProperty(),                                   windowHeight, 0);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(searchBoxPositionAnimator, hubRevealAnimator);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setDuration(duration);
        animatorSet.addListener(animatorListenerAdapter);
        animatorSet.start();

    }

    public static void revealSettings(int toolbarHeight, final View chatHistory,
                                      final View scrim,
                                      final ImageView backButton, final ImageView settingsButton,
                                      final View chatTitle, final View settingsContainer, final int duration) {
        scrim.setVisibility(View.VISIBLE);
        // Alpha is set to 0 before the view is made visible, so it does not appear at full opacity
        // for a frame before the fade-in starts.
        settingsContainer.setAlpha(0);
        settingsContainer.setVisibility(View.VISIBLE);
        ObjectAnimator frameAnimator = ObjectAnimator.ofFloat(chatHistory, View.TRANSLATION_Y, 0,
                toolbarHeight);
        ObjectAnimator scrimAnimator = ObjectAnimator.ofFloat(scrim, View.ALPHA,               0, 1);

        // This is the height measured at call time, and both title animators use it, so the
        // settings container starts one title height below where it ends. If the title has not
        // been laid out yet, this is 0 and only the fades move anything.
        int titleHeight = chatTitle.getHeight();
        ObjectAnimator innerFrameAnimator = ObjectAnimator.ofFloat(chatTitle, View.TRANSLATION_Y, 0, -titleHeight);
        ObjectAnimator hideTitleAnimator = ObjectAnimator.ofFloat(chatTitle, View.ALPHA,       1, 0);
        ObjectAnimator innerSettingsAnimator = ObjectAnimator.ofFloat(settingsContainer, View.TRANSLATION_Y,  titleHeight, 0);
        ObjectAnimator showSettingsAnimator = ObjectAnimator.ofFloat(settingsContainer, View.ALPHA,           0, 1);

        ObjectAnimator backButtonFadeOutAnimator = ObjectAnimator.ofFloat(backButton, View.ALPHA,               1, 0);
        ObjectAnimator settingsButtonFadeInAnimator = ObjectAnimator.ofFloat(settingsButton, View.ALPHA,        0, 1);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                frameAnimator,
                scrimAnimator,
                backButtonFadeOutAnimator,
                settingsButtonFadeInAnimator,
                // mini animations which move the settings titlebar up over the main one
                innerFrameAnimator,
                hideTitleAnimator,
                innerSettingsAnimator,
                showSettingsAnimator
        );
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setDuration(duration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Made GONE after the fade so the hidden title stops taking layout space;
                // dismissSettings makes it visible again.
                chatTitle.setVisibility(View.GONE);
            }
        });
        animatorSet.addListener(LockedClickListener.resetOnAnimationEndListener());
        animatorSet.start();

        // Logged right after start, not when the animation finishes.
        ChatPageLogging.getLogger().logNavSettingsReveal();
    }

    /**
     * Runs at half the given duration with a decelerate curve. chatHistory returns to 0 and the
     * settings container fades out. The settings title drops and fades while the chat title slides
     * down into place and fades in, and the two buttons swap alphas back.
     */
    public static void dismissSettings(int toolbarHeight, final View chatHistory,
                                       final View settingsContainer,
                                       final ImageView backButton, final ImageView settingsButton,
                                       final View chatTitle, final View settingsTitle,
                                       final View chatBackground, final int duration) {

        // trick to fade in this view before we divide the settings title away
        chatTitle.setAlpha(0);
        chatTitle.setVisibility(View.VISIBLE);

        ObjectAnimator frameAnimator = ObjectAnimator.ofFloat(chatHistory, View.TRANSLATION_Y, toolbarHeight, 0);
        ObjectAnimator fadeScrimAnimator = ObjectAnimator.ofFloat(settingsContainer, View.ALPHA,         1, 0);

        // Taken from settingsTitle, which is on screen, and used for both titles so they move the
        // same distance.
        int titleHeight = settingsTitle.getHeight();

        ObjectAnimator hideTitleAnimator = ObjectAnimator.ofFloat(settingsTitle, View.TRANSLATION_Y,    0, titleHeight);

        ObjectAnimator fadeOutTitleAnimator = ObjectAnimator.ofFloat(settingsTitle, View.ALPHA,         1, 0);

        ObjectAnimator showTitleAnimator = ObjectAnimator.ofFloat(chatTitle, View.TRANSLATION_Y,        -titleHeight, 0);

        ObjectAnimator fadeInTitleAnimator = ObjectAnimator.ofFloat(chatTitle, View.ALPHA,              0, 1);

        ObjectAnimator settingsButtonFadeOutAnimator = ObjectAnimator.ofFloat(settingsButton, View.ALPHA,   1, 0);

        ObjectAnimator backButtonFadeInAnimator = ObjectAnimator.ofFloat(backButton, View.ALPHA,            0, 1);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                frameAnimator,
                fadeScrimAnimator,
                backButtonFadeInAnimator,
                settingsButtonFadeOutAnimator,
                showTitleAnimator,
                fadeInTitleAnimator,
                hideTitleAnimator,
                fadeOutTitleAnimator
        );
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // Uses integer division: 350 gives 175 ms, 301 gives 150 ms, and 1 gives 0.
        animatorSet.setDuration(duration/2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hidden only at the end so both fades can finish; the chat background is then set
                // to the chat_background_stub drawable.
                settingsContainer.setVisibility(View.GONE);
                settingsTitle.setVisibility(View.GONE);
                chatBackground.setBackgroundResource(R.drawable.chat_background_stub);
            }
        });
        animatorSet.addListener(LockedClickListener.resetOnAnimationEndListener());
        animatorSet.start();

        ChatPageLogging.getLogger().logNavSettingsHide();
    }

    /**
     * Exposes a view's height as an int property so that ObjectAnimator.ofInt can drive it.
     */
    static class HeightProperty extends Property<View, Integer> {
        HeightProperty() {
            super(Integer.class, "height");
        }

        @Override
        public Integer get(View object) {
            // Reads the laid-out height, which can differ from the params value when that is
            // MATCH_PARENT or WRAP_CONTENT.
            return object.getHeight();
        }

        @Override
        public void set(View object, Integer value) {
            // Requires the view to already have layout params. Writing the field alone would not
            // trigger a new layout; passing the object back through setLayoutParams makes the view
            // lay out again at the new height.
            final ViewGroup.LayoutParams layoutParams = object.getLayoutParams();
            layoutParams.height = value;
            object.setLayoutParams(layoutParams);
        }
    }
}
