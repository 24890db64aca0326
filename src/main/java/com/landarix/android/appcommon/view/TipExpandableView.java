/*
 * Shows one tip as a card with a colored circle behind an icon or image, a title, and a body that
 * switches between collapsed and expanded text when tapped. show() stores the tip, paints the
 * circle, starts the image load and sets the initial state from the tip. updateState() then
 * renders the body and the arrow from the shared expanded flag and the stored tip. Each tap flips
 * that flag and calls updateState() again. updateState() reads the stored tip, so show() must run
 * before it.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.TipExpandable;
import com.landarix.android.appcommon.help.TipsUtils;

public class TipExpandableView extends FrameLayout {
    /**
     * Opaque ARGB color for the circle when the tip gives no background color string.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFF64B5F6;

    private View imageContainer;
    private ImageView imageView;
    private ImageView imageIconView;
    private ImageView carrotImageView;
    private TextView titleTextView;
    private TextView bodyTextView;
    /**
     * Tip last passed to show(); updateState() reads its bodies from here, so it stays null until
     * show() runs.
     */
    private TipExpandable data;
    /**
     * Reset from the tip on each show() and flipped on each tap.
     */
    private boolean expanded = false;


    /**
     * A helper building block.
     * Drawable that fills itself with custom color.
     */
    private class CircleDrawable extends Drawable {
        /**
         * Fills its bounds with one anti-aliased oval in a single color; as the image container's
         * background it is a circle when the container is square.
         */
        private final Paint paint = new Paint();
        final RectF rectF = new RectF();
        private final int backgroundColor;

        public CircleDrawable(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            paint.setAntiAlias(true);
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

        @Override
        public int getOpacity() {
            return paint.getAlpha();
        }

        @Override
        public void draw(Canvas canvas) {
            // Copies the current bounds on each draw and shrinks them by one pixel per side,
            // keeping the oval's edge inside the bounds.
            rectF.set(getBounds());
            rectF.inset(1, 1);

            paint.setColor(backgroundColor);
            canvas.drawOval(rectF, paint);
        }
    }


    public TipExpandableView(Context context) {
        super(context);
        initialize();
    }

    public TipExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TipExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // Inflates the card layout into this frame and caches its child views; every constructor
        // calls this, so the fields are set before show() is used.
        LayoutInflater.from(getContext()).inflate(R.layout.tip_expandable_card, this);

        setFocusable(true);

        imageContainer = findViewById(R.id.image_container);
        imageView = (ImageView) findViewById(R.id.iv_main);
        imageIconView = (ImageView) findViewById(R.id.iv_icon);
        carrotImageView = (ImageView) findViewById(R.id.iv_carrot);
        titleTextView = (TextView) findViewById(R.id.tv_title);
        bodyTextView = (TextView) findViewById(R.id.tv_body);
    }

    private void resetImageViews() {
        // Clears both views, so a reused card keeps no picture from the previous tip whichever
        // view the new tip uses.
        imageView.setImageBitmap(null);
        imageIconView.setImageBitmap(null);
    }

    public void show(TipExpandable expandable, int thingsQuestionIndex) {
        data = expandable;

        titleTextView.setText(expandable.getTitle());

        // Image background and main image
        final int backgroundColor;
        // A non-null string goes through Color.parseColor, which throws IllegalArgumentException
        // if it cannot be parsed; null falls back to the default.
        if (expandable.getImageBackgroundColor() != null) {
            backgroundColor = Color.parseColor(expandable.getImageBackgroundColor());
        } else {
            backgroundColor = DEFAULT_BACKGROUND_COLOR;
        }
        CircleDrawable circleDrawable = new CircleDrawable(backgroundColor);
        imageContainer.setBackground(circleDrawable);
        loadImage(expandable.getImageType(), expandable.getImageURL());

        // Each show() resets the state from the tip, so a card reused for another tip does not
        // keep the old expanded state.
        if (expandable.isExpandedByDefault()) {
            expanded = true;
        } else {
            expanded = false;
        }
        updateState();

        // Replaces any earlier listener; each tap toggles the flag and redraws the body and arrow.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                updateState();
            }
        });
    }

    /**
     * Expanded text becomes clickable spans; collapsed text is only fixed up and loses the
     * movement method.
     */
    private void updateState() {
        // body
        if (expanded) {
            String b = data.getExpandedBody();

            bodyTextView.setText(TipsUtils.makeClickableTips(getContext(), b), TextView.BufferType.SPANNABLE);
            // need to set the movement method otherwise the spans do not work
            bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String b = data.getCollapsedBody();

            bodyTextView.setText(TipsUtils.fixText(getContext(), b));
            bodyTextView.setMovementMethod(null);
        }

        // carrot
        TransitionDrawable carrotTransition = getCarrotTransition(expanded);
        // A new transition is built on each call and cross-faded from its first layer to its
        // second over 150 ms. For example, expanding fades from the down arrow to the up arrow.
        carrotImageView.setImageDrawable(carrotTransition);
        carrotTransition.setCrossFadeEnabled(true);
        carrotTransition.startTransition(150);
    }

    /**
     * "Icon" loads into the small icon view and "Image" into the main view with center crop, each
     * showing the placeholder on a load error. Any other type leaves both views empty, and a null
     * type or URL shows the placeholder in the icon view.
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

    /**
     * Layers are ordered old then new, so startTransition ends on the up arrow when expanded and
     * on the down arrow when collapsed.
     */
    private TransitionDrawable getCarrotTransition(boolean expanded) {
        Drawable up = ContextCompat.getDrawable(getContext(), R.drawable.ic_card_up_carrot);
        Drawable down = ContextCompat.getDrawable(getContext(), R.drawable.ic_card_down_carrot);

        TransitionDrawable transitionDrawable;
        if (expanded) {
            transitionDrawable = new TransitionDrawable(new Drawable[]{down, up});
        } else {
            transitionDrawable = new TransitionDrawable(new Drawable[]{up, down});
        }

        return transitionDrawable;
    }
}
