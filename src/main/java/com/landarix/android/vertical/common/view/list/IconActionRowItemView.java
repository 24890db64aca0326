/*
 * A list row that shows an icon, a primary and a secondary text, and an optional caret, built from
 * a layout and then optionally filled from IconActionRow XML attributes.
 */
package com.landarix.android.vertical.common.view.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.R;

public class IconActionRowItemView extends FrameLayout {
    private final ImageView imageView;
    private final TextView primaryView;
    private final TextView secondaryView;
    private final View caretView;

    public IconActionRowItemView(Context context) {
        this(context, null);
    }

    public IconActionRowItemView(Context context, AttributeSet attrs) {
        // Passing R.attr.iconActionRow as the default style lets the theme supply row defaults
        // when the layout XML sets none.
        this(context, attrs, R.attr.iconActionRow);
    }

    public IconActionRowItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.icon_action_row_item, this, true);

        imageView = (ImageView) findViewById(R.id.iv_icon);
        primaryView = (TextView) findViewById(R.id.tv_primary);
        secondaryView = (TextView) findViewById(R.id.tv_secondary);
        caretView = findViewById(R.id.caret);
        // The caret stays hidden unless the showCaret attribute or a later call turns it on.
        showCaret(false);

        // With no attributes, as from the one-argument constructor, the icon and texts stay as the
        // inflated layout defines them.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconActionRow, defStyle, 0);
            // A missing attribute yields null, which clears the icon or text instead of keeping
            // the layout's value.
            setIcon(a.getDrawable(R.styleable.IconActionRow_iconActionRowDrawable));
            setPrimaryText(a.getText(R.styleable.IconActionRow_iconActionRowPrimaryText));
            setSecondaryText(a.getText(R.styleable.IconActionRow_iconActionRowSecondaryText));
            showCaret(a.getBoolean(R.styleable.IconActionRow_iconActionRowShowCaret, false));
            // Recycling hands the TypedArray back to the framework, so it must not be read after
            // this line.
            a.recycle();
        }
    }

    public void setIcon(Drawable icon) {
        imageView.setImageDrawable(icon);
    }

    public void setPrimaryText(CharSequence str) {
        primaryView.setText(str);
    }

    public void setSecondaryText(CharSequence str) {
        secondaryView.setText(str);
    }

    public void showCaret(boolean show) {
        // GONE rather than INVISIBLE lets the row's layout reclaim the caret's space.
        caretView.setVisibility(show ? VISIBLE : GONE);
    }

    public View getCaretView() {
        return caretView;
    }
}
