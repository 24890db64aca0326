/*
 * Opens and closes the chat screen's shortcuts hub. showShortcuts makes sure a ShortcutsFragment
 * is attached under a fixed tag, then runs ChatAnimator's hub reveal; hideShortcuts runs the
 * dismiss animation. When either animation ends, the screen logger records the now-current screen.
 * The fragment, found again by tag, is then told to show or hide its container.
 */
package com.landarix.android.two.screen.chat.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.two.screen.chat.ChatAnimator;
import com.landarix.android.two.shortcuts.ShortcutsFragment;

public class ShortcutsHelper {

    /**
     * Duration in milliseconds for both animations, as passed to AnimatorSet.setDuration.
     */
    private static final int ANIMATION_DURATION = 350;

    private ShortcutsHelper() {
        // uninstantiable
    }

    public static void showShortcuts(final Context context, final FragmentManager childFragmentManager,
                                     final View chattingAnimatedView, final View shortcutsContainer, final int windowHeight) {

        ShortcutsFragment frag = getShortcutsFragment(childFragmentManager);
        // commitNow adds the fragment synchronously, so it exists before the animation starts and
        // the end listener can find it under the same tag.
        if (frag == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.shortcuts_fragment_container, ShortcutsFragment.newInstance(), "SHORTCUTS_TAG")
                    .commitNow();
        }

        ChatAnimator.revealShortcutsHub(chattingAnimatedView, shortcutsContainer, windowHeight, ANIMATION_DURATION, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                HoundLoggerManager.getScreenLogger().setCurrentScreen(LoggerHelper.getScreenInfoShortcuts(context));
                // Looked up again at the end and checked for null, because findFragmentByTag
                // returns null once the manager no longer holds the fragment.
                ShortcutsFragment frag = getShortcutsFragment(childFragmentManager);
                if (frag != null) {
                    frag.showShortcutsContainer();
                }
            }
        });
    }

    public static void hideShortcuts(final Context context, final FragmentManager childFragmentManager,
                                     final View chattingAnimatedView, final View shortcutsContainer, final int windowHeight) {
        ChatAnimator.dismissShortcutsHub(chattingAnimatedView, shortcutsContainer, windowHeight, ANIMATION_DURATION, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                HoundLoggerManager.getScreenLogger().setCurrentScreen(
                        LoggerHelper.getScreenInfoConversation(context));
                ShortcutsFragment frag = getShortcutsFragment(childFragmentManager);
                if (frag != null) {
                    frag.hideShortcutsContainer();
                }
            }
        });
    }

    private static ShortcutsFragment getShortcutsFragment(final FragmentManager childFragmentManager) {

        return (ShortcutsFragment) childFragmentManager.findFragmentByTag("SHORTCUTS_TAG");

    }
}
