/*
 * A row showing an icon and two label/value text pairs, built by inflating a layout into this
 * FrameLayout and keeping its five child views. The constructor can fill them from XML attributes,
 * and the public setters pass values straight to the child views for updates from code.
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

public class DetailsRowDoubleView extends FrameLayout {
    private final ImageView iconView;

    private final TextView labelViewOne;
    private final TextView valueViewOne;

    private final TextView labelViewTwo;
    private final TextView valueViewTwo;

    public DetailsRowDoubleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsRowDoubleView(final Context context) {
        this(context, null, 0);
    }

    public DetailsRowDoubleView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root attaches the layout's views here, so the findViewById
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.two_weather_row_double, this);

        iconView = (ImageView) findViewById(R.id.iv_icon);
        labelViewOne = (TextView) findViewById(R.id.tv_label_1);
        valueViewOne = (TextView) findViewById(R.id.tv_value_1);
        labelViewTwo = (TextView) findViewById(R.id.tv_label_2);
        valueViewTwo = (TextView) findViewById(R.id.tv_value_2);

        // An absent attribute yields null, which is passed on to the matching setter unchanged.
        if (attrs != null) {
            final TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.DetailsRowDoubleView, defStyleAttr, 0);

            final Drawable iconDrawable = styled.getDrawable(R.styleable.DetailsRowDoubleView_doubleIcon);
            setIconDrawable(iconDrawable);
            String tempString = styled.getString(R.styleable.DetailsRowDoubleView_doubleLabelOne);
            setTextLabelOne(tempString);
            tempString = styled.getString(R.styleable.DetailsRowDoubleView_doubleValueOne);
            setTextValueOne(tempString);

            tempString = styled.getString(R.styleable.DetailsRowDoubleView_doubleLabelTwo);
            setTextLabelTwo(tempString);
            tempString = styled.getString(R.styleable.DetailsRowDoubleView_doubleValueTwo);
            setTextValueTwo(tempString);

            styled.recycle();
        }
    }

    /**
     * A null drawable passes straight through to the ImageView, which then shows no icon.
     */
    public void setIconDrawable(final Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setTextLabelOne(final String text) {
        labelViewOne.setText(text);
    }

    public void setTextValueOne(final String text) {
        valueViewOne.setText(text);
    }

    public void setTextLabelTwo(final String text) {
        labelViewTwo.setText(text);
    }

    public void setTextValueTwo(final String text) {
        valueViewTwo.setText(text);
    }
}
