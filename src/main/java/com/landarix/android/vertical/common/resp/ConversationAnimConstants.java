/*
 * Shared tuning values for the transcription pull gestures: a fling speed cutoff in dp, the snap
 * animation length in milliseconds with its easing, and the factor that scales finger travel.
 */
package com.landarix.android.vertical.common.resp;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class ConversationAnimConstants {

    private ConversationAnimConstants() { }

    public static final int FLING_THRESHOLD = 500;
    public static final int PULL_DOWN_ANIMATION_DURATION = 250;
    public static final Interpolator PULL_DOWN_ANIMATION_INTERPOLATOR = new DecelerateInterpolator();

    public static final float PULL_FRICTION = 0.5f;

}
