/*
 * Shows a transcription line over a dimming mask that fades in and out beneath it. A tap on the
 * text toggles the mask: the first tap runs presentMask, and a tap while the mask is visible
 * reports the transcription to OnTranscriptionClickListener and then runs hideMask. Mask opacity
 * is held only as MaskDrawable's progress. animateMaskOpacityTo drives that progress frame by
 * frame through setMaskOpacity, which also sets the mask view's visibility and forwards each value
 * to MaskAnimationListener. isMaskShowing reports visibility, not opacity, so the mask counts as
 * hidden only once a frame has set opacity to exactly 0.
 */
package com.landarix.android.vertical.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.vertical.common.resp.ConversationAnimConstants;

/**
 * An interactive transcription overlay.
 * A separate mask view is kept below the transcription text and fades in or out behind it.
 */
public class TranscriptionOverlayView extends FrameLayout {

    private MaskDrawable maskDrawable;
    private OnTranscriptionClickListener clickListener;
    private TextView textView;
    private View mask;
    /**
     * Receives every opacity value that passes through setMaskOpacity, whether animated or
     * immediate.
     */
    private MaskAnimationListener maskAnimationListener;

    public TranscriptionOverlayView(Context context) {
        super(context);

        initialize(context, null, 0);
    }

    public TranscriptionOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs, 0);
    }

    public TranscriptionOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context, attrs, defStyle);
    }

    private void initialize(Context context,AttributeSet attr,int defStyle){

        // Inflating with this view as root attaches the layout's views directly to it, so the
        // findViewById calls below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.v_transcription_overlay, this);

        textView = (TextView) findViewById(R.id.tv_transcription);
        mask = findViewById(R.id.transcription_mask);
        // The text starts fully transparent, and nothing in this class raises its alpha again.
        textView.setAlpha(0);

        // Children may draw outside this view's bounds and padding, so translated text is not cut
        // off at the frame's edge.
        setClipChildren(false);
        setClipToPadding(false);

        // The mask view's background is the drawable whose progress is the mask opacity, so
        // redrawing the mask only needs setTranslateProgress.
        maskDrawable = new MaskDrawable();
        mask.setBackgroundDrawable(maskDrawable);
    }

    public int getTextViewHeight(){
          return textView.getHeight();
    }

    /**
     * Shows the transcription. Tapping it shows the mask; tapping it again while the mask
     * is showing notifies the listener and hides the mask.
     *
     * @param transcription the transcribed text, or null to disable tapping
     */
    public void setTranscription(final String transcription){
        // The transcription is inserted into a formatted string resource, so the shown text can
        // differ from the raw value passed to the listener.
        textView.setText(getResources().getString(R.string.v_transcription_format, transcription));
        if (transcription != null) {
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The mask counts as showing until a frame sets opacity to 0, so this branch
                    // is also taken while a hide animation is still running.
                    if (isMaskShowing()) {
                        if (clickListener != null) {
                            clickListener.onTranscriptionClick(transcription);
                        }
                        hideMask();
                    } else {
                        presentMask();
                    }
                }
            });
        } else {
            textView.setOnClickListener(null);
        }
    }

    public void setTranscriptionClickListener(OnTranscriptionClickListener listener){
        this.clickListener = listener;
    }

    public View getContentView(){
        return this.textView;
    }

    public void setMaskOnTouchListener(OnTouchListener listener){
        mask.setOnTouchListener(listener);
    }

    public void setMaskAnimationListener(MaskAnimationListener maskAnimationListener) {
        this.maskAnimationListener = maskAnimationListener;
    }

    /**
     * Opacity 0 is the only value that makes the mask INVISIBLE and so turns isMaskShowing false;
     * any other value, even 0.01, keeps it visible.
     */
    public void setMaskOpacity(float opacity){
        if(opacity == 0){
            mask.setVisibility(INVISIBLE);
        } else {
            mask.setVisibility(VISIBLE);
        }
        maskDrawable.setTranslateProgress(opacity);

        if (maskAnimationListener != null) {
            maskAnimationListener.onFrame(opacity);
        }
    }

    private void animateMaskOpacityTo(float target,int duration){
        // Starting from the current opacity lets a reversal continue from where it is: hiding at
        // 0.4 animates from 0.4 to 0 over the full duration.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(getMaskOpacity(), target);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(ConversationAnimConstants.PULL_DOWN_ANIMATION_INTERPOLATOR);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Every frame goes through setMaskOpacity, so visibility and the listener stay in
                // step with the drawn mask.
                setMaskOpacity((Float) valueAnimator.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    public float getMaskOpacity(){
        return maskDrawable.getTranslateProgress();
    }

    public boolean isMaskShowing(){
        return mask.getVisibility() == VISIBLE;
    }

    public void presentMask(){
        presentMask(250);
    }

    public void presentMask(int duration){
        // Marking the mask visible before animating makes isMaskShowing true as soon as this call
        // returns.
        mask.setVisibility(VISIBLE);
        animateMaskOpacityTo(1, duration);
        // Returns the text to its untranslated position alongside the mask fade, using the same
        // duration and interpolator.
        textView.animate()
                .translationY(0)
                .setDuration(duration)
                .setInterpolator(ConversationAnimConstants.PULL_DOWN_ANIMATION_INTERPOLATOR)
                .start();
        // The listener hears of the show when the animation starts, not when it ends.
        if(clickListener != null){
            clickListener.onTranscriptionMaskShow();
        }
    }

    /**
     * Jumps straight to full opacity with no animation, and the listener is still told that the
     * mask is shown.
     */
    public void presentMaskImmediate(){
        setMaskOpacity(1);
        textView.setTranslationY(0);
        if(clickListener != null){
            clickListener.onTranscriptionMaskShow();
        }
    }

    public void hideMask(){
        hideMask(250);
    }

    public void hideMask(int duration){
        // The mask stays VISIBLE until the final frame reaches 0, while the dismiss callback fires
        // at once.
        animateMaskOpacityTo(0, duration);
        if(clickListener != null){
            clickListener.onTranscriptionMaskDismiss();
        }
    }

    public interface OnTranscriptionClickListener {
        void onTranscriptionClick(String transcription);
        void onTranscriptionMaskShow();
        void onTranscriptionMaskDismiss();
    }

    public static interface MaskAnimationListener {
        public void onFrame(float normalizedVal);
    }

    /**
     * Fills its whole canvas with translucent black whose alpha scales with the progress value.
     */
    private static class MaskDrawable extends Drawable {
        private final Paint paint;
        private float translateProgress;

        private static final int MASK_COLOR = 0x33000000;

        public MaskDrawable() {
            paint = new Paint();
        }

        public void setTranslateProgress(float progress) {
            translateProgress = progress;
            invalidateSelf();
        }

        public float getTranslateProgress() {
            return translateProgress;
        }

        @Override
        public void setAlpha(int i) {
            paint.setAlpha(i);

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }

        @Override
        public void draw(Canvas canvas) {
            // The color is set again on each draw because the setAlpha call below replaced its
            // alpha during the previous draw.
            paint.setColor(MASK_COLOR);
            int alpha = Color.alpha(paint.getColor());
            // Scales the color's alpha of 0x33 (51) by progress: at 0.5 the paint alpha is 25, and
            // at 0 nothing is visible.
            paint.setAlpha((int) (alpha * translateProgress));
            canvas.drawPaint(paint);
        }

    }
}
