/*
 * Inflates the error card layout as a child of this frame, then binds the card's views to the
 * package-private fields. Every setter writes straight to one of those bound views, so all of them
 * rely on the binding done in the constructor. The secondary line's visibility follows the text it
 * is given. removeBackground clears both the card's own background and the root container's
 * background.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import com.landarix.android.appcommon.R;

import butterknife.ButterKnife;

/**
 * The error card of the older screens (no connection, bad data, missing location...): an icon, a
 * primary and a secondary text, and an action button with an icon. The card layout is
 * {@code view_error_card}; its views are bound by {@link ErrorCardView_ViewBinding}.
 */
public class ErrorCardView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind in the constructor; they are null before that call.
     */
    ViewGroup rootContainer;
    ImageView iconImageView;
    TextView primaryTextView;
    TextView secondaryTextView;
    TextView actionTextView;

    /**
     * The inflated layout root, kept so removeBackground can reach its background.
     */
    private final View card;
    private final View actionButton;

    public ErrorCardView(Context context) {
        this(context, null);
    }

    public ErrorCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, then added by hand, so card refers to the layout root rather
        // than this frame.
        card = LayoutInflater.from(context).inflate(R.layout.view_error_card, this, false);
        addView(card);
        // Must come after addView, because binding looks the views up inside this frame.
        ButterKnife.bind(this);
        // The button's click target is looked up separately from the bound text view.
        actionButton = findViewById(R.id.error_button);
    }

    public void setImageIcon(@DrawableRes int resId) {
        iconImageView.setImageResource(resId);
    }

    public void setPrimaryText(@StringRes int resId) {
        primaryTextView.setText(resId);
    }

    /**
     * Empty or null text hides the secondary line.
     */
    public void setSecondaryText(CharSequence text) {
        secondaryTextView.setText(text);
        // Hiding the view with GONE removes its space from the layout.
        secondaryTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setSecondaryText(@StringRes int resId) {
        secondaryTextView.setText(resId);
        // Unlike the CharSequence variant, this one always shows the line, even when the resource
        // text is empty.
        secondaryTextView.setVisibility(VISIBLE);
    }

    public void setActionText(@StringRes int resId) {
        actionTextView.setText(resId);
    }

    /**
     * A null drawable removes the icon.
     */
    public void setActionIcon(Drawable drawable) {
        // The icon is placed on the start side of the action text.
        actionTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setActionIcon(@DrawableRes int resId) {
        // A resource id of 0 removes the icon.
        actionTextView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setActionTextColor(int color) {
        actionTextView.setTextColor(color);
    }

    public void setActionOnClickListener(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    /**
     * Shows the contents without the card behind them (no card colour, no shadow), for hosts that
     * draw their own card.
     */
    public void removeBackground() {
        // A CardView's fill colour and shadow come from its own settings, so they are cleared
        // there; any other root type loses its background drawable instead.
        if (card instanceof CardView) {
            ((CardView) card).setCardBackgroundColor(Color.TRANSPARENT);
            ((CardView) card).setCardElevation(0);
        } else {
            card.setBackground(null);
        }
        // The inner container's background is cleared too, so nothing is drawn behind the
        // contents.
        rootContainer.setBackground(null);
    }
}
