/*
 * Works like the single and double rows but holds three label/value pairs. The constructor
 * inflates a row layout into this FrameLayout, finds the icon and six text views, and applies
 * optional XML attributes through the setters. Callers can also use those setters later to change
 * each child. The other constructors delegate to the three-argument one.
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

public class DetailsRowTripleView extends FrameLayout {

    private final ImageView iconView;
    private final TextView labelViewOne;
    private final TextView valueViewOne;
    private final TextView labelViewTwo;
    private final TextView valueViewTwo;
    private final TextView labelViewThree;
    private final TextView valueViewThree;


    public DetailsRowTripleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflation must come before the findViewById calls, because the child views exist only
        // once the layout is attached to this frame.
        LayoutInflater.from(context).inflate(R.layout.v_weather_row_triple, this);

        iconView = (ImageView) findViewById(R.id.iv_icon);
        labelViewOne = (TextView) findViewById(R.id.tv_label_1);
        valueViewOne = (TextView) findViewById(R.id.tv_value_1);
        labelViewTwo = (TextView) findViewById(R.id.tv_label_2);
        valueViewTwo = (TextView) findViewById(R.id.tv_value_2);
        labelViewThree = (TextView) findViewById(R.id.tv_label_3);
        valueViewThree = (TextView) findViewById(R.id.tv_value_3);

        // With no attributes, as from the one-argument constructor, the children keep whatever the
        // layout defines.
        if (attrs != null) {
            final TypedArray ar =
                    context.obtainStyledAttributes(attrs, com.landarix.android.appcommon.R.styleable.DetailsRowTripleView, defStyle, 0);

            // Positions 0 to 6 run the icon, then the label and value for pairs one, two and
            // three; an unset attribute yields null and is forwarded unchanged.
            final Drawable icon = ar.getDrawable(0);
            setIconDrawable(icon);
            setTextLabelOne(ar.getString(1));
            setTextValueOne(ar.getString(2));
            setTextLabelTwo(ar.getString(3));
            setTextValueTwo(ar.getString(4));
            setTextLabelThree(ar.getString(5));
            setTextValueThree(ar.getString(6));

            ar.recycle();
        }
    }

    public DetailsRowTripleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passing null attributes skips the XML step entirely.
     */
    public DetailsRowTripleView(Context context) {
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

    public void setTextLabelThree(String text) {
        labelViewThree.setText(text);
    }

    public void setTextValueThree(String text) {
        valueViewThree.setText(text);
    }
}
