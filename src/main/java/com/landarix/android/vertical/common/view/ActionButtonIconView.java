/*
 * Shows a label with an optional icon at its start, filled from the layout this view inflates into
 * itself. XML attributes can set the icon and text at inflation, and the two setters change them
 * later.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.R;

public class ActionButtonIconView extends FrameLayout {

    private final TextView textView;

    public ActionButtonIconView(Context context) {
        this(context, null);
    }

    public ActionButtonIconView(Context context, AttributeSet attrs) {
        // Passes R.attr.actionButtonIcon as the default style attribute, so a theme can style
        // every instance not built with an explicit style.
        this(context, attrs, R.attr.actionButtonIcon);
    }

    public ActionButtonIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attachToRoot is true, so the inflated children go straight under this FrameLayout, and
        // findViewById below can locate the label.
        LayoutInflater.from(context).inflate(R.layout.v_action_button_icon, this, true);
        this.textView = (TextView) findViewById(R.id.tv_label);

        if(attrs != null) {
            final TypedArray actionIcon =
                    context.obtainStyledAttributes(attrs, R.styleable.ActionButtonIcon, defStyle, 0);
            // If the attribute is absent, getDrawable yields null, which leaves the label with no
            // start icon.
            this.setIcon(actionIcon.getDrawable(R.styleable.ActionButtonIcon_actionButtonIconDrawable));
            this.setText(actionIcon.getText(R.styleable.ActionButtonIcon_actionButtonIconText));
            actionIcon.recycle();
        }
    }

    public void setIcon(Drawable drawable) {
        // Intrinsic bounds size the icon from the drawable itself, and a null drawable removes it.
        this.textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setText(CharSequence text) {
        this.textView.setText(text);
    }

}
