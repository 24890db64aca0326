/*
 * Shows one icon with a single label and value by inflating a row layout into this FrameLayout,
 * finding the three child views and filling them from optional XML attributes through the public
 * setters. The shorter constructors delegate to the three-argument one, so the child lookups run
 * on every construction path.
 */
package com.landarix.android.vertical.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.app.R;

public class DetailsRowSingleView extends FrameLayout {

    private final ImageView iconView;
    private final TextView labelView;
    private final TextView valueView;

    public DetailsRowSingleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.v_weather_row_single, this);

        iconView = (ImageView) findViewById(R.id.iv_icon);
        labelView = (TextView) findViewById(R.id.tv_label);
        valueView = (TextView) findViewById(R.id.tv_value);

        if (attrs != null) {
            final TypedArray ar =
                    context.obtainStyledAttributes(attrs, com.landarix.android.appcommon.R.styleable.DetailsRowSingleView, defStyle, 0);

            // Positions 0 to 2 are the icon, label and value; an unset attribute yields null,
            // which is forwarded unchanged to the setter.
            final Drawable icon = ar.getDrawable(0);
            setIconDrawable(icon);
            setTextLabel(ar.getString(1));
            setTextValue(ar.getString(2));

            // Returns the TypedArray to the shared pool, so it must not be read after this call.
            ar.recycle();
        }
    }

    public DetailsRowSingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsRowSingleView(Context context) {
        this(context, null, 0);
    }

    public void setIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setTextLabel(String text) {
        labelView.setText(text);
    }

    public void setTextValue(String text) {
        valueView.setText(text);
    }
}
