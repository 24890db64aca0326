/*
 * Shows a deck of tip slides in one card: a colored circle with a progress ring behind an icon or
 * image, plus the current slide's title and body. show(TipDeck) copies the slides, resets the
 * index, builds the circle drawable and shows the first slide. With more than one slide, each tap
 * may send an analytics event and then advances to the next slide, wrapping to the first. Each
 * slide change animates the ring from its current progress to the slide's 1-based number out of
 * the slide count. The slide list, index, drawable and animator are shared across these methods.
 */
package com.landarix.android.appcommon.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.model.TipDeck;
import com.landarix.android.appcommon.help.TipsUtils;
import com.landarix.android.logger.GoogleAnalyticsLogger;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TipSlidesView extends FrameLayout {
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFF64B5F6;

    /**
     * Exposes CircleDrawable's progress as a float property, so ObjectAnimator can drive it
     * through getProgress and setProgress.
     */
    private static final Property<CircleDrawable, Float> PROGRESS = new Property<CircleDrawable, Float>(Float.class, "progress") {
        @Override
        public Float get(CircleDrawable o) {
            return o.getProgress();
        }

        @Override
        public void set(CircleDrawable o, Float value) {
            o.setProgress(value);
        }
    };

    private View imageContainer;
    private ImageView imageView;
    private ImageView imageIconView;
    private TextView titleTextView;
    private TextView bodyTextView;

    /**
     * Own list, cleared and refilled on each show(TipDeck).
     */
    private final List<TipDeck.Slide> slides = new ArrayList<>();
    /**
     * Zero-based index of the shown slide, kept within 0 to slides.size() - 1 because taps advance
     * it modulo the size.
     */
    private int slideIndex;
    private CircleDrawable circleDrawable;
    /**
     * Kept so that a slide change can cancel it and detaching can end it.
     */
    private Animator progressAnimator;
    /**
     * Labels for the tap event; set by setLoggingInfo and null until then.
     */
    private String type, anchorKey;

    /**
     * A helper building block.
     * Drawable that fills itself with custom color and can show a progress track.
     */
    private class CircleDrawable extends Drawable {
        /**
         * Ring thickness: 4 dp converted to pixels with the enclosing view's resources.
         */
        private final float STROKE_LENGTH = ViewUtil.convertDpToPixels(getResources(), 4);

        private final Paint paint = new Paint();
        private final int backgroundColor;
        private final int emptyColor;
        private final int fullColor;
        private boolean showTrack;
        /**
         * Progress and its maximum start equal, so with the track shown and no values set the ring
         * is full.
         */
        private float progress = 100;
        private float progressMax = 100;
        final RectF rectF = new RectF();

        public CircleDrawable(int backgroundColor) {
            this.backgroundColor = backgroundColor;

            // Generate colors for a very neat progress arc
            emptyColor = (int) new ArgbEvaluator().evaluate(0.5f, backgroundColor, Color.parseColor("#FFFFFF"));
            // With the line above, the unfilled ring is the background mixed halfway toward white
            // and the filled part is the background mixed 7% toward black.
            fullColor = (int) new ArgbEvaluator().evaluate(0.07f, backgroundColor, Color.parseColor("#000000"));

            paint.setAntiAlias(true);
        }

        public void showTrack(boolean showTrack) {
            this.showTrack = showTrack;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        public void setProgressMax(float progressMax) {
            this.progressMax = progressMax;
            invalidateSelf();
        }

        public void setProgress(float progress) {
            this.progress = progress;
            invalidateSelf();
        }

        public float getProgressMax() {
            return progressMax;
        }

        public float getProgress() {
            return progress;
        }

        @Override
        public int getOpacity() {
            return paint.getAlpha();
        }

        @Override
        public void draw(Canvas canvas) {
            rectF.set(getBounds());
            rectF.inset(1, 1);

            // Track mode paints three layers. First a full oval in the empty color, then a wedge
            // in the full color from 12 o'clock (-90°) sweeping clockwise, then an inner oval in
            // the background color that leaves a STROKE_LENGTH-wide ring. For example, progress 2
            // of 4 gives a 180° sweep, filling the right half.
            if (showTrack) {
                paint.setColor(emptyColor);
                canvas.drawOval(rectF, paint);

                final float sweepAngle = progress / progressMax * 360;
                paint.setColor(fullColor);
                canvas.drawArc(rectF, -90, sweepAngle, true, paint);

                rectF.inset(STROKE_LENGTH, STROKE_LENGTH);

                paint.setColor(backgroundColor);
                canvas.drawOval(rectF, paint);
            } else {
                paint.setColor(backgroundColor);
                canvas.drawOval(rectF, paint);
            }
        }
    }

    public TipSlidesView(Context context) {
        super(context);
        initialize();
    }

    public TipSlidesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TipSlidesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.tip_deck, this);

        imageContainer = findViewById(R.id.image_container);
        imageView = (ImageView) findViewById(R.id.iv_main);
        imageIconView = (ImageView) findViewById(R.id.iv_icon);
        titleTextView = (TextView) findViewById(R.id.tv_title);
        bodyTextView = (TextView) findViewById(R.id.tv_body);
    }

    private void resetImageViews() {
        imageView.setImageBitmap(null);
        imageIconView.setImageBitmap(null);
    }

    public void setLoggingInfo(String type, String anchorKey) {
        this.type = type;
        this.anchorKey = anchorKey;
    }

    @SuppressWarnings("deprecation")
    public void show(final TipDeck deck) {
        // Resets before refilling, so a view reused for another deck starts on its first slide.
        slides.clear();
        slideIndex = 0;

        slides.addAll(deck.getSlides());

        // Image background and main image
        final int backgroundColor;
        if (deck.getImageBackgroundColor() != null) {
            backgroundColor = Color.parseColor(deck.getImageBackgroundColor());
        } else {
            backgroundColor = DEFAULT_BACKGROUND_COLOR;
        }

        circleDrawable = new CircleDrawable(backgroundColor);
        // The ring's scale is the slide count and its progress starts at zero; the show(Slide)
        // call below animates it to 1.
        circleDrawable.setProgressMax(slides.size());
        circleDrawable.setProgress(slideIndex);
        circleDrawable.showTrack(true);
        imageContainer.setBackgroundDrawable(circleDrawable);

        loadImage(deck.getImageType(), deck.getImageURL());

        // With several slides the card responds to taps; with one, the listener is removed and
        // clicks are disabled. An empty deck reaches slides.get(0) and throws
        // IndexOutOfBoundsException.
        if (slides.size() > 1) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Config.get().isOnDiet()) {
                        // slideIndex + 1 is the 1-based number of the slide being left, sent
                        // before the index moves.
                        GoogleAnalyticsLogger.getInstance().sendEvent("Tips::" + type, anchorKey, "tap", slideIndex + 1);
                    }

                    // With 3 slides the index goes 0, 1, 2, 0; on the wrap the ring animates back
                    // from 3 to 1.
                    slideIndex = (slideIndex + 1) % slides.size();
                    show(slides.get(slideIndex));
                }
            });

            show(slides.get(slideIndex));
        } else {
            setOnClickListener(null);
            setClickable(false);

            show(slides.get(slideIndex));
        }
    }

    private void show(final TipDeck.Slide s) {
        show(s.getTitle(), s.getBody());
    }

    /**
     * Sets the texts, then restarts the ring animation from the drawable's current progress to
     * slideIndex + 1 over 333 ms. Cancel leaves progress where it stopped, so the new animation
     * continues from there without a jump.
     */
    private void show(String title, String body) {
        titleTextView.setText(TipsUtils.fixText(getContext(), title));
        bodyTextView.setText(TipsUtils.fixText(getContext(), body));

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressAnimator = ObjectAnimator.ofFloat(circleDrawable, PROGRESS, circleDrawable.getProgress(), slideIndex + 1);
        progressAnimator.setDuration(333);
        progressAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // end() jumps the drawable to the final progress, so the ring is left at the current
        // slide's value when the view leaves the window.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The loading rules match the expandable card. "Icon" goes to the icon view and "Image" to the
     * main view center-cropped. Any other type shows nothing, and a null type or URL shows the
     * placeholder icon.
     */
    private void loadImage(String type, String imageURL) {
        resetImageViews();

        if (type != null && imageURL != null) {
            switch (type) {
                case "Icon":
                    Glide.with(getContext())
                            .load(imageURL)
                            .error(R.drawable.ic_category_placeholder_white_sm)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageIconView);
                    break;
                case "Image":
                    Glide.with(getContext())
                            .load(imageURL)
                            .centerCrop()
                            .error(R.drawable.ic_category_placeholder_white_sm)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageView);
                    break;
            }
        } else {
            imageIconView.setImageResource(R.drawable.ic_category_placeholder_white_sm);
        }
    }
}
