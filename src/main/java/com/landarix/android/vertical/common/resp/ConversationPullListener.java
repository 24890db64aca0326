/*
 * Drives the transcription overlay while the page content is over-pulled downward. The overlay
 * content starts shifted up by the full offset with the mask transparent, follows half the pull
 * distance, and the mask opacity tracks how far it has come. On release it either presents the
 * mask or animates the content back and hides the mask. The durations come from the remaining
 * distance or from the release velocity.
 */
package com.landarix.android.vertical.common.resp;

import android.view.View;

import com.landarix.android.vertical.common.view.OverScrollLayout;
import com.landarix.android.vertical.common.view.TranscriptionOverlayView;
import com.miderio.android.utils.view.ViewUtil;

import static com.landarix.android.vertical.common.resp.ConversationAnimConstants.FLING_THRESHOLD;
import static com.landarix.android.vertical.common.resp.ConversationAnimConstants.PULL_DOWN_ANIMATION_DURATION;
import static com.landarix.android.vertical.common.resp.ConversationAnimConstants.PULL_DOWN_ANIMATION_INTERPOLATOR;
import static com.landarix.android.vertical.common.resp.ConversationAnimConstants.PULL_FRICTION;

class ConversationPullListener implements OverScrollLayout.PullListener {

    private final TranscriptionOverlayView transcriptionOverlayView;
    private final float translationOffset;

    public ConversationPullListener(TranscriptionOverlayView transcriptionOverlayView, float translationOffset) {
        this.transcriptionOverlayView = transcriptionOverlayView;
        this.translationOffset = translationOffset;
    }

    @Override
    public void onPullStart() {
        transcriptionOverlayView.getContentView().setTranslationY(-translationOffset);
        transcriptionOverlayView.setMaskOpacity(0f);
    }

    @Override
    public boolean onPull(float pullDistance) {
        View contentView = transcriptionOverlayView.getContentView();

        float translation =  Math.max(0, pullDistance * PULL_FRICTION);
        // This reduces to min(translation / offset, 1); with offset 200 and a pull of 100,
        // translation is 50, displacement is 0.25, translationY is -150 and opacity is 0.25, while
        // a pull of 600 caps displacement at 1 and translationY at 0.
        float displacement = Math.min(1 - (translationOffset - translation) / translationOffset, 1);
        contentView.setTranslationY(-translationOffset + translationOffset * displacement);
        transcriptionOverlayView.setMaskOpacity(displacement * 1);

        return false;
    }

    @Override
    public void onPullEnd(float velocity) {
        View contentView = transcriptionOverlayView.getContentView();

        // Position is how far the content has moved down from its hidden place; with translationY
        // -150 and offset 200, position is 50 and percent is 0.25.
        float position = translationOffset + contentView.getTranslationY();
        float percent = Math.abs(position / translationOffset);

        // Pulled past a small fraction of the offset: open the mask, otherwise snap back
        if (percent > 0.05f) {
            // A slow release scales the full duration by the fraction still to travel, so percent
            // 0.25 gives 187 ms.
            if (velocity < ViewUtil.convertDpToPixelsDimen(transcriptionOverlayView.getResources(), FLING_THRESHOLD)) {
                int duration =(int) (PULL_DOWN_ANIMATION_DURATION * (1 - percent));
                transcriptionOverlayView.presentMask(duration);
            } else {
                // Convert pixels per second to pixels per millisecond
                int duration = (int) ((translationOffset - position) / (velocity * PULL_FRICTION / 1000.0));
                transcriptionOverlayView.presentMask(duration);
            }
        } else {
            // Percent is at most 0.05 here, so the snap back takes at most 12 ms.
            int duration = (int) (PULL_DOWN_ANIMATION_DURATION * percent);
            transcriptionOverlayView.hideMask(duration);
            transcriptionOverlayView.getContentView().animate()
                    .translationY(-translationOffset)
                    .setDuration(duration)
                    .setInterpolator(PULL_DOWN_ANIMATION_INTERPOLATOR)
                    .start();
        }
    }
}
