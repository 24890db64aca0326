/*
 * Shows a tip card. show() takes a TipExpandableCard, fills in the title, paints a colored circle
 * behind the image area, loads the image through Glide and starts the card collapsed. Each tap on
 * the card flips the expanded flag, and updateState() swaps the body text and the up or down icon.
 * show() must therefore set the data before any tap or state update. CircleDrawable is the inner
 * Drawable that paints the circle.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.bapi.model.TipExpandableCard;

public class TipExpandableCardView extends FrameLayout {
    /**
     * Circle color used when the card data gives no background color string.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = 0xff64b5f6;

    /**
     * Card last passed to show(); updateState() reads both body texts from it on every toggle.
     */
    private TipExpandableCard data;

    private View imageContainer;
    private ImageView imageView;
    private ImageView imageIconView;
    private ImageView carrotImageView;
    private TextView titleTextView;
    private TextView bodyTextView;
    /**
     * Whether the expanded body is showing; show() resets it to false so a reused view always
     * opens collapsed.
     */
    private boolean expanded = false;

    public TipExpandableCardView(Context context)
    {
        super(context);
        initialize();
    }

    public TipExpandableCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }

    public TipExpandableCardView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Inflates the layout into this FrameLayout itself and caches the child views; every
     * constructor calls it, so the fields are set before show() can run.
     */
    private void initialize()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.tip_expandable_card, this);

        imageContainer = findViewById(R.id.image_container);
        imageView = (ImageView)findViewById(R.id.iv_main);
        imageIconView = (ImageView)findViewById(R.id.iv_icon);
        carrotImageView = (ImageView)findViewById(R.id.iv_carrot);
        titleTextView = (TextView)findViewById(R.id.tv_title);
        bodyTextView = (TextView)findViewById(R.id.tv_body);
    }

    /**
     * Clears both image views so an image from an earlier card does not linger while the new one
     * loads, or when the new card has no image.
     */
    private void resetImageViews()
    {
        imageView.setImageBitmap(null);
        imageIconView.setImageBitmap(null);
    }

    public void show(TipExpandableCard data)
    {
        this.data = data;

        titleTextView.setText(data.getTitle());

        int color;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed color string makes show() throw here.
        if( data.getImageBackgroundColor() != null ) {
            color = Color.parseColor(data.getImageBackgroundColor());
        } else {
            color = DEFAULT_BACKGROUND_COLOR;
        }

        final CircleDrawable circleDrawable = new CircleDrawable(color);
        imageContainer.setBackgroundDrawable( circleDrawable );

        loadImage(data.getImageType(), data.getImageURL());

        expanded = false;
        updateState();

        // Setting a listener replaces any earlier one, so calling show() again does not stack
        // toggles.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                expanded = !expanded;
                updateState();
            }
        });
    }

    /**
     * Chooses the expanded or collapsed body and the matching up or down icon from the current
     * flag; data must already be set by show() here.
     */
    private void updateState()
    {
        bodyTextView.setText(expanded ? data.getExpandedBody() : data.getCollapsedBody());
        carrotImageView.setImageResource(expanded ? R.drawable.ic_card_up_carrot : R.drawable.ic_card_down_carrot);
    }

    /**
     * Picks the target view by type: "Image" loads center-cropped into the main view and "Icon"
     * into the icon view, both with a cross-fade and the placeholder on load error. A null type or
     * url shows the placeholder icon, and any other type leaves both views empty after the reset.
     */
    private void loadImage(String type, String url)
    {
        resetImageViews();

        // This null check also keeps the String switch below from throwing NullPointerException on
        // a null type.
        if (type == null || url == null) {
            imageIconView.setImageResource(R.drawable.ic_category_placeholder_white_sm);
        } else {
            switch (type) {
                case "Image":
                    Glide.with(getContext()).load(url).centerCrop().error(R.drawable.ic_category_placeholder_white_sm).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
                    break;
                case "Icon":
                    Glide.with(getContext()).load(url).error(R.drawable.ic_category_placeholder_white_sm).transition(DrawableTransitionOptions.withCrossFade()).into(imageIconView);
                    break;
            }
        }
    }

    /**
     * Paints a filled, anti-aliased oval in the drawable's bounds; square bounds give a circle.
     */
    private class CircleDrawable extends Drawable
    {
        private final int backgroundColor;
        private final Paint paint = new Paint();
        final RectF rectF = new RectF();

        public CircleDrawable(int backgroundColor)
        {
            this.backgroundColor = backgroundColor;
            paint.setAntiAlias(true);
        }

        @Override
        public void setAlpha(int alpha)
        {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter cf)
        {
            paint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            return paint.getAlpha();
        }

        @Override
        public void draw(Canvas canvas)
        {
            // The bounds shrink by one pixel on each side, so bounds 0,0,100,100 draw the oval in
            // 1,1,99,99.
            rectF.set(getBounds());
            rectF.inset(1,1);
            paint.setColor(backgroundColor);
            canvas.drawOval(rectF, paint);
        }
    }
}
