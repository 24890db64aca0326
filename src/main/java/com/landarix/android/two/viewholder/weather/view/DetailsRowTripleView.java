/*
 * A compound row holding one icon and three label and value pairs, inflated into itself and filled
 * from XML attributes when built from a layout. Each pair has its own two attributes and two
 * setters, so code can change one text without touching the rest.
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

public class DetailsRowTripleView extends FrameLayout {

    private final ImageView iconView;

    /**
     * Pairs are bound to ids with suffixes 1 to 3, and the One, Two and Three setters write to the
     * matching suffix.
     */
    private final TextView labelViewOne;
    private final TextView valueViewOne;

    private final TextView labelViewTwo;
    private final TextView valueViewTwo;

    private final TextView labelViewThree;
    private final TextView valueViewThree;

    /**
     * Inflation must come before the seven lookups, which search the children it adds. With null
     * attrs, as from the one-argument constructor, nothing is read and the layout's content stays.
     */
    public DetailsRowTripleView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.two_weather_row_triple, this);
        iconView = (ImageView) findViewById(R.id.iv_icon);

        labelViewOne = (TextView) findViewById(R.id.tv_label_1);
        valueViewOne = (TextView) findViewById(R.id.tv_value_1);

        labelViewTwo = (TextView) findViewById(R.id.tv_label_2);
        valueViewTwo = (TextView) findViewById(R.id.tv_value_2);

        labelViewThree = (TextView) findViewById(R.id.tv_label_3);
        valueViewThree = (TextView) findViewById(R.id.tv_value_3);


        if (attrs != null) {
            // defStyle is passed as the default style attribute with no default style resource, so
            // theme values under that attribute fill what the XML leaves out.
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DetailsRowTripleView,
                                                                 defStyle, 0);

            // Each value goes through its public setter at once; a missing attribute reads as
            // null, which clears the icon or empties that text.
            final Drawable iconDrawable = ta.getDrawable(R.styleable.DetailsRowTripleView_tripleIcon);
            setIconDrawable(iconDrawable);

            final String labelOne = ta.getString(R.styleable.DetailsRowTripleView_tripleLabelOne);
            setTextLabelOne(labelOne);

            final String valueOne = ta.getString(R.styleable.DetailsRowTripleView_tripleValueOne);
            setTextValueOne(valueOne);

            final String labelTwo = ta.getString(R.styleable.DetailsRowTripleView_tripleLabelTwo);
            setTextLabelTwo(labelTwo);

            final String valueTwo = ta.getString(R.styleable.DetailsRowTripleView_tripleValueTwo);
            setTextValueTwo(valueTwo);

            final String labelThree = ta.getString(R.styleable.DetailsRowTripleView_tripleLabelThree);
            setTextLabelThree(labelThree);

            final String valueThree = ta.getString(R.styleable.DetailsRowTripleView_tripleValueThree);
            setTextValueThree(valueThree);

            // Recycled only after all seven reads.
            ta.recycle();
        }
    }

    public DetailsRowTripleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsRowTripleView(final Context context) {
        this(context, null);
    }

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

    public void setTextLabelThree(final String text) {
        labelViewThree.setText(text);
    }

    public void setTextValueThree(final String text) {
        valueViewThree.setText(text);
    }
}
