/*
 * Fades views in or out with the view property animator, and both fadeIn and fadeOut run through
 * fade with an accelerating curve. The fade-in makes the view visible as the animation starts. The
 * fade-out removes the view from layout once the animation ends.
 */
package com.landarix.android.two.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class AnimationUtils {
    private static final int DEFAULT_DURATION_MS = 300;

    private AnimationUtils() {
    }

    public static void fade(@NonNull final View v, @FloatRange(from = 0.0, to = 1.0) float initAlpha, @FloatRange(from = 0.0, to = 1.0) float stopAlpha, int durationMs, @Nullable AnimatorListenerAdapter adapter) {
        // The start alpha is applied at once, so a view at some other alpha jumps to it before
        // animating.
        v.setAlpha(initAlpha);
        v.animate().alpha(stopAlpha)
                .setDuration(durationMs)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(adapter)
                .start();
    }

    public static void fadeIn(@NonNull final View v) {
        fade(v, 0, 1, DEFAULT_DURATION_MS, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Alpha is already 0 at this point, so making the view visible on start shows no
                // flash.
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void fadeOut(@NonNull final View v) {
        fade(v, 1, 0, DEFAULT_DURATION_MS, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hiding waits for the end so the view stays laid out while it fades.
                v.setVisibility(View.GONE);
            }
        });
    }
}
