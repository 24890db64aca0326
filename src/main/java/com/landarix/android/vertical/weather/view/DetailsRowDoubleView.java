/*
 * Shows one icon with two label/value text pairs by inflating a row layout into this FrameLayout
 * and exposing one setter per child view. The three-argument constructor does all the work, and
 * the shorter constructors delegate to it. It finds the child views first, so the setters can then
 * apply the optional icon and texts from XML attributes.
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

public class DetailsRowDoubleView extends FrameLayout {

    private final ImageView iconView;
    private final TextView labelViewOne;
    private final TextView valueViewOne;
    private final TextView labelViewTwo;
    private final TextView valueViewTwo;


    public DetailsRowDoubleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attaching to this makes the layout's views children of the frame; the findViewById calls
        // below depend on the layout defining these ids.
        LayoutInflater.from(context).inflate(R.layout.v_weather_row_double, this);

        iconView = (ImageView) findViewById(R.id.iv_icon);
        labelViewOne = (TextView) findViewById(R.id.tv_label_1);
        valueViewOne = (TextView) findViewById(R.id.tv_value_1);
        labelViewTwo = (TextView) findViewById(R.id.tv_label_2);
        valueViewTwo = (TextView) findViewById(R.id.tv_value_2);

        if (attrs != null) {
            final TypedArray ar =
                    context.obtainStyledAttributes(attrs, com.landarix.android.appcommon.R.styleable.DetailsRowDoubleView, defStyle, 0);

            // Positions 0 to 4 are the icon, label one, value one, label two and value two; an
            // unset attribute yields null, which is passed straight to the setter.
            final Drawable icon = ar.getDrawable(0);
            setIconDrawable(icon);
            setTextLabelOne(ar.getString(1));
            setTextValueOne(ar.getString(2));
            setTextLabelTwo(ar.getString(3));
            setTextValueTwo(ar.getString(4));

            ar.recycle();
        }
    }

    public DetailsRowDoubleView(Context context, AttributeSet attrs) {
        // Delegating keeps the final view fields assigned in a single constructor.
        this(context, attrs, 0);
    }

    public DetailsRowDoubleView(Context context) {
        this(context, null, 0);
    }

    public void setIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setTextLabelOne(String text) {
        labelViewOne.setText(text);
    }

    public void setTextValueOne(String text) {
        valueViewOne.setText(text);
    }

    public void setTextLabelTwo(String text) {
        labelViewTwo.setText(text);
    }

    public void setTextValueTwo(String text) {
        valueViewTwo.setText(text);
    }
}
