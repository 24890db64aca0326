/*
 * A compound row that inflates an icon, a label and a value into itself, fills them from XML
 * attributes when built from a layout, and lets code replace each one through its own setter.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.R;

public class DetailsRowSingleView extends FrameLayout {

    private final ImageView iconView;
    private final TextView labelView;
    private final TextView valueView;

    /**
     * Inflation must come first, since the three lookups search the children it adds. With null
     * attrs, as from the one-argument constructor, the children keep the layout's own content.
     */
    public DetailsRowSingleView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.two_weather_row_single, this);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        labelView = (TextView) findViewById(R.id.tv_label);
        valueView = (TextView) findViewById(R.id.tv_value);

        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DetailsRowSingleView,
                                                                 defStyle, 0);

            // An absent attribute reads as null, which clears the icon or, for the strings, leaves
            // the text empty; the public setters are reused so XML and code take one path.
            final Drawable iconDrawable = ta.getDrawable(R.styleable.DetailsRowSingleView_singleIcon);
            setIconDrawable(iconDrawable);

            final String label = ta.getString(R.styleable.DetailsRowSingleView_singleLabel);
            setTextLabel(label);

            final String value = ta.getString(R.styleable.DetailsRowSingleView_singleValue);
            setTextValue(value);

            // Recycled only after the last of the three reads.
            ta.recycle();
        }
    }

    public DetailsRowSingleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsRowSingleView(final Context context) {
        this(context, null);
    }

    public void setIconDrawable(final Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setTextLabel(final String text) {
        labelView.setText(text);
    }

    public void setTextValue(final String text) {
        valueView.setText(text);
    }
}
