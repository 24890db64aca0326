/*
 * Shows a notification banner with an icon, message text and a primary and a secondary button. One
 * or two lines of message is chosen once, in initialize, from an XML flag. That choice picks the
 * inflated layout and which message TextViews get looked up. The setters for the other mode's text
 * throw IllegalStateException. Attributes are read twice: first to learn the mode, then, after
 * inflation, to fill the icon and texts.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.R;

@Deprecated
public class ActionNotificationView extends FrameLayout {

    /**
     * Only initialize assigns this, and there is no setter, so the mode stays fixed for the view's
     * lifetime.
     */
    private boolean twoLineMode;
    private ImageView iconView;
    private TextView primaryButton;
    private TextView secondaryButton;
    /**
     * Used when twoLineMode == false
     */
    private TextView contentTextView;
    /**
     * Used when twoLineMode == true
     */
    private TextView lineOneTextView;
    /**
     * Used when twoLineMode == true
     */
    private TextView lineTwoTextView;

    public ActionNotificationView(Context context) {
        super(context);
        twoLineMode = false;
        initialize(context, null, 0);
    }

    public ActionNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        twoLineMode = false;
        initialize(context, attrs, 0);
    }

    public ActionNotificationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        twoLineMode = false;
        initialize(context, attrs, defStyle);
    }

    /**
     * Builds the view in a fixed order: choose the mode and layout, inflate, look up children,
     * then apply attribute values through the public setters. The setters need the children
     * already found.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        int layoutId = R.layout.v_action_notification;

        // With no attributes, for example when built from code, the single-line layout is used.
        if(attrs != null) {
            TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs,
                    R.styleable.ActionNotification);
            try {
                twoLineMode = styledAttrs.getBoolean(R.styleable.ActionNotification_actionNotificationTwoLineMode, false);

                if(twoLineMode) {
                    layoutId = R.layout.v_action_notification_two_line;
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if a lookup throws.
                styledAttrs.recycle();
            }
        }

        // A non-null root attaches the inflated layout's children directly to this view.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        iconView = (ImageView) findViewById(R.id.iv_notification_icon);

        // Only the TextViews for the current mode are looked up. The other mode's fields stay
        // null, which is why its setters refuse to run.
        if(twoLineMode) {
            lineOneTextView = (TextView) findViewById(R.id.tv_notification_line_1);
            lineTwoTextView = (TextView) findViewById(R.id.tv_notification_line_2);
        } else {
            contentTextView = (TextView) findViewById(R.id.tv_notification_message);
        }

        primaryButton = (TextView) findViewById(R.id.btn_notification_primary);
        secondaryButton = (TextView) findViewById(R.id.btn_notification_secondary);

        // This second read also runs when attrs is null. Every lookup then comes back with no XML
        // value, so the texts are set to null and show as empty.
        final TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs,
                R.styleable.ActionNotification);
        try {
            final Drawable icon;
            final CharSequence content;
            final CharSequence lineOneText;
            final CharSequence lineTwoText;
            final CharSequence primaryButtonText;
            final CharSequence secondaryButtonText;

            icon = styledAttrs.getDrawable(R.styleable.ActionNotification_actionNotificationIcon);

            // The icon is only replaced when the attribute supplies one, so the layout's own image
            // otherwise stays.
            if(icon != null) {
                setIcon(icon);
            }

            // Branching on the mode calls only the setters valid for it; calling the others would
            // throw.
            if(isTwoLineMode()) {
                lineOneText = styledAttrs.getText(
                        R.styleable.ActionNotification_actionNotificationLineOneText);
                setLineOneText(lineOneText);
                lineTwoText = styledAttrs.getText(
                        R.styleable.ActionNotification_actionNotificationLineTwoText);
                setLineTwoText(lineTwoText);
            } else {
                content = styledAttrs.getText(
                        R.styleable.ActionNotification_actionNotificationContentText);
                setContentText(content);
            }

            // Button labels are always set. An absent attribute gives null, which TextView shows
            // as an empty label.
            primaryButtonText = styledAttrs.getText(
                    R.styleable.ActionNotification_actionNotificationPrimaryText);
            this.setPrimaryButtonText(primaryButtonText);
            secondaryButtonText = styledAttrs.getText(
                    R.styleable.ActionNotification_actionNotificationSecondaryText);
            this.setSecondaryButtonText(secondaryButtonText);
        } finally {
            styledAttrs.recycle();
        }
    }

    public boolean isTwoLineMode() {
        return twoLineMode;
    }

    /**
     * Takes a drawable resource id instead of a Drawable; the ImageView loads it.
     */
    public void setIcon(int iconId) {
        iconView.setImageResource(iconId);
    }

    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    /**
     * Throws in two-line mode because contentTextView was never looked up there.
     */
    public void setContentText(CharSequence text) {
        if(isTwoLineMode()) {
            throw new IllegalStateException("You are in two line mode");
        }
        contentTextView.setText(text);
    }

    /**
     * The reverse rule: line one exists only in two-line mode.
     */
    public void setLineOneText(CharSequence text) {
        if(!isTwoLineMode()) {
            throw new IllegalStateException("You are not in two line mode");
        }
        lineOneTextView.setText(text);
    }

    /**
     * Same rule as setLineOneText, with the check written the other way round.
     */
    public void setLineTwoText(CharSequence text) {
        if(isTwoLineMode()) {
            lineTwoTextView.setText(text);
        } else {
            throw new IllegalStateException("You are not in two line mode");
        }
    }

    public void setPrimaryButtonText(CharSequence text) {
        primaryButton.setText(text);
    }

    public void setSecondaryButtonText(CharSequence text) {
        secondaryButton.setText(text);
    }

    /**
     * The buttons are TextViews, so any OnClickListener, or null to clear it, is handed straight
     * to them.
     */
    public void setPrimaryClickListener(OnClickListener primaryClickListener) {
        primaryButton.setOnClickListener(primaryClickListener);
    }

    public void setSecondaryClickListener(OnClickListener secondaryClickListener) {
        secondaryButton.setOnClickListener(secondaryClickListener);
    }
}
