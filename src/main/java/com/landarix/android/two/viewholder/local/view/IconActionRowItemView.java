/*
 * Compound row that inflates its own layout into itself, caches the icon, primary text, secondary
 * text and caret views, and offers setters for each. Values from the IconActionRow styleable are
 * applied during construction, after the caret is hidden by default. getCaretView exposes the
 * caret so ActionSpinnerMenuFactory can anchor a popup to it.
 */
package com.landarix.android.two.viewholder.local.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.ViewUtil;

/**
 * A row that contains an icon, primary and secondary text, and a caret indicator.
 */
public class IconActionRowItemView extends RelativeLayout {

    private final ImageView imageView;
    private final TextView primaryView;
    private final TextView secondaryView;
    private final View spinnerView;

    public IconActionRowItemView(Context context) {
        this(context, null);
    }

    public IconActionRowItemView(Context context, AttributeSet attrs) {
        // Passes the iconActionRow theme attribute as the default style, so a theme can supply
        // default values for these rows.
        this(context, attrs, R.attr.iconActionRow);
    }

    public IconActionRowItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.two_icon_action_row_item, this, true);

        imageView = (ImageView) findViewById(R.id.iv_icon);
        primaryView = (TextView) findViewById(R.id.tv_primary);
        secondaryView = (TextView) findViewById(R.id.tv_secondary);
        spinnerView = findViewById(R.id.spinner_icon);

        // The caret starts hidden so rows created in code, with no attributes, show no caret; the
        // attribute default of false below gives the same result.
        showCaret(false);
        if (attrs != null) {
            // Reading with defStyle lets the theme style fill in values the XML leaves out; the
            // TypedArray must be recycled after use, as done below.
            TypedArray a = context.obtainStyledAttributes(attrs,
                    com.landarix.android.appcommon.R.styleable.IconActionRow, defStyle, 0);

            // styleable indices: 0 icon, 1 primary text, 2 secondary text, 3 caret
            Drawable icon = a.getDrawable(0);
            // A missing attribute yields a null drawable or text, which clears the icon or text
            // view.
            setIcon(icon);

            CharSequence primaryText = a.getText(1);
            setPrimaryText(primaryText);

            CharSequence secondaryText = a.getText(2);
            setSecondaryText(secondaryText);

            boolean showCaretView = a
                    .getBoolean(3, false);
            showCaret(showCaretView);

            a.recycle();
        }

        // Set after inflation and attribute reading, so this selectable background and padding (0
        // horizontally, the 16 margin above and below) replace any earlier background and padding.
        setBackground(ViewUtil.getAttrSelectableItemBackground(getContext()));
        int verticalPadding = getResources().getDimensionPixelSize(R.dimen.two_margin_16);
        setPadding(0, verticalPadding, 0, verticalPadding);
    }

    public void setIcon(Drawable icon) {
        imageView.setImageDrawable(icon);
    }

    public void setPrimaryText(CharSequence text) {
        primaryView.setText(text);
    }

    public void setSecondaryText(CharSequence text) {
        secondaryView.setText(text);
    }

    public void showCaret(boolean showCaretView) {
        // GONE, not INVISIBLE, so a hidden caret takes no layout space.
        spinnerView.setVisibility(showCaretView ? VISIBLE : GONE);
    }

    public View getCaretView() {
        return spinnerView;
    }

}
