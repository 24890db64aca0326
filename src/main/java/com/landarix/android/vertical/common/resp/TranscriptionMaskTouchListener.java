/*
 * Handles touches on the presented mask so the user can drag the transcription back up. Half the
 * vertical drag from the down point moves the overlay content and the mask opacity, using the same
 * formula as the over-pull listener. On release the mask is dismissed if the content moved up at
 * all, and re-presented otherwise. A GestureDetector receives every event and records the last
 * fling's vertical velocity, which dismiss uses to pick its animation length.
 */
package com.landarix.android.vertical.common.resp;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.landarix.android.vertical.common.view.TranscriptionOverlayView;
import com.miderio.android.utils.view.ViewUtil;

import static com.landarix.android.vertical.common.resp.ConversationAnimConstants.FLING_THRESHOLD;
import static com.landarix.android.vertical.common.resp.ConversationAnimConstants.PULL_DOWN_ANIMATION_DURATION;
import static com.landarix.android.vertical.common.resp.ConversationAnimConstants.PULL_DOWN_ANIMATION_INTERPOLATOR;
import static com.landarix.android.vertical.common.resp.ConversationAnimConstants.PULL_FRICTION;

class TranscriptionMaskTouchListener implements View.OnTouchListener {

    private float startY = 0;
    private final float translationOffset;
    private final TranscriptionOverlayView overlayView;
    private float lastVelocityY;
    private GestureDetector gestureDetector;

    public TranscriptionMaskTouchListener(float translationOffset, TranscriptionOverlayView overlayView) {
        this.translationOffset = translationOffset;
        this.overlayView = overlayView;
        this.gestureDetector = new GestureDetector(overlayView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastVelocityY = velocityY;
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        // Positive when the finger has moved up; on ACTION_DOWN this uses the old startY, but that
        // branch returns before using it.
        float diffY = startY - event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                // Clears the previous gesture's fling so it cannot shorten this gesture's
                // dismissal.
                lastVelocityY = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                View contentView = overlayView.getContentView();

                // With offset 200 and the finger 100 px higher, translation is 150, displacement
                // 0.75 and translationY -50; moving down makes translation exceed the offset, so
                // displacement caps at 1.
                float translation = Math.max(0, translationOffset - diffY * PULL_FRICTION);
                float displacement = Math.min(1 - (translationOffset - translation) / translationOffset, 1);
                contentView.setTranslationY(-translationOffset + translationOffset * displacement);
                overlayView.setMaskOpacity(displacement * 1);

                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float position = translationOffset + overlayView.getContentView().getTranslationY();
                // Any net upward drag leaves position below the offset and dismisses; otherwise
                // the mask is presented again.
                if (position < translationOffset) {
                    dismiss();
                } else {
                    overlayView.presentMask();
                }
                return true;
        }
        // Every other action is also consumed so the gesture stays with this listener.
        return true;
    }

    private void dismiss() {
        View contentView = overlayView.getContentView();

        float position = translationOffset + contentView.getTranslationY();
        // Velocity is negative for upward flings, so only a fast upward fling uses the speed-based
        // time; with position 150 and offset 200 the slow path gives 187 ms, while a fling of
        // -3000 px/s moves 1.5 px/ms and gives 100 ms.
        int duration = (lastVelocityY >= 0 || Math.abs(lastVelocityY) < ViewUtil.convertDpToPixelsDimen(overlayView.getResources(), FLING_THRESHOLD)) ?
                               (int) (PULL_DOWN_ANIMATION_DURATION * Math.abs(position / translationOffset)) :
                               /* Convert pixels per second to pixels per millisecond */
                               (int) (position / (Math.abs(lastVelocityY) * PULL_FRICTION / 1000.0));

        contentView.animate()
                .translationY(-translationOffset)
                .setInterpolator(PULL_DOWN_ANIMATION_INTERPOLATOR)
                .setDuration(duration)
                .start();

        // The mask fades over the same duration as the content slides, so the two finish together.
        overlayView.hideMask(duration);
    }


}
