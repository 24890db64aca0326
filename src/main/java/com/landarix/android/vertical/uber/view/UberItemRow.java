/*
 * A FrameLayout row that reads its settings from the UberItemRow styleable attributes. It picks a
 * layout, inflates it into itself, and caches the icon, action icon and text views found by id. It
 * then applies any icon, texts and text colours given in XML. Setting single_text switches the row
 * to one-line mode: the primary and secondary texts are hidden and the single text is shown.
 * Callers change content afterwards through the getters.
 */
package com.landarix.android.vertical.uber.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.appcommon.R;

public class UberItemRow extends FrameLayout {
    private TextView primaryTextView;
    private TextView secondaryTextView;
    private TextView iconLabelTextView;
    private ImageView iconImageView;
    private TextView singleTextView;
    private ImageView iconActionImageView;

    public UberItemRow(Context context) {
        this(context, null);
    }

    public UberItemRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UberItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both the default style attribute and the default style resource are 0 here. Values
        // therefore come only from the XML attributes and the theme.
        final TypedArray typedArray = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.UberItemRow, 0, 0);
        final int layoutResId;
        if (typedArray != null) {
            // item_row_layout can replace the default v_uber_item_row layout. A replacement must
            // contain tv_text_single and every view whose attribute is set, because the setters
            // below do not check for null.
            layoutResId = typedArray.getResourceId(R.styleable.UberItemRow_item_row_layout,
                    com.landarix.android.app.R.layout.v_uber_item_row);
        } else {
            layoutResId = com.landarix.android.app.R.layout.v_uber_item_row;
        }
        // The layout is inflated with this row as its parent, so it must exist before the
        // findViewById calls below can find anything.
        LayoutInflater.from(getContext()).inflate(layoutResId, this);

        iconImageView = (ImageView) findViewById(com.landarix.android.app.R.id.iv_icon);
        iconActionImageView = (ImageView) findViewById(com.landarix.android.app.R.id.iv_icon_action);
        primaryTextView = (TextView) findViewById(com.landarix.android.app.R.id.tv_text_primary);
        secondaryTextView = (TextView) findViewById(com.landarix.android.app.R.id.tv_text_secondary);
        iconLabelTextView = (TextView) findViewById(com.landarix.android.app.R.id.tv_icon_label);
        singleTextView = (TextView) findViewById(com.landarix.android.app.R.id.tv_text_single);

        // Every attribute is optional: each one is applied only when hasValue reports it. The
        // default of 0 passed to getColor is therefore never used.
        if (typedArray != null) {
            // apply properties

            // icon
            if (typedArray.hasValue(R.styleable.UberItemRow_icon)) {
                iconImageView.setImageDrawable(typedArray.getDrawable(R.styleable.UberItemRow_icon));
            }

            // primary text
            if (typedArray.hasValue(R.styleable.UberItemRow_primary_text)) {
                primaryTextView.setText(typedArray.getText(R.styleable.UberItemRow_primary_text));
            }

            // secondary text
            if (typedArray.hasValue(R.styleable.UberItemRow_secondary_text)) {
                secondaryTextView.setText(typedArray.getText(R.styleable.UberItemRow_secondary_text));
            }

            // single text
            if (typedArray.hasValue(R.styleable.UberItemRow_single_text)) {
                // primaryTextView and secondaryTextView are made INVISIBLE rather than GONE, so
                // they still take up space and the row keeps its two-line height. When single_text
                // is absent, the single text becomes GONE instead.
                singleTextView.setText(typedArray.getText(R.styleable.UberItemRow_single_text));

                primaryTextView.setVisibility(INVISIBLE);
                secondaryTextView.setVisibility(INVISIBLE);
            } else {
                // hide
                singleTextView.setVisibility(GONE);
            }

            // primary text color
            if (typedArray.hasValue(R.styleable.UberItemRow_primary_text_color)) {
                primaryTextView.setTextColor(typedArray.getColor(R.styleable.UberItemRow_primary_text_color
                        , 0));
            }

            // secondary text color
            if (typedArray.hasValue(R.styleable.UberItemRow_secondary_text_color)) {
                secondaryTextView.setTextColor(typedArray.getColor(R.styleable.UberItemRow_secondary_text_color
                        , 0));
            }

            // single text color
            if (typedArray.hasValue(R.styleable.UberItemRow_single_text_color)) {
                singleTextView.setTextColor(typedArray.getColor(R.styleable.UberItemRow_single_text_color, 0));
            }

            // The TypedArray is recycled only after its last read. Any new attribute must be read
            // above this line.
            typedArray.recycle();
        }
    }

    /**
     * Returns null if the chosen layout has no iv_icon.
     */
    public ImageView getIconImageView() {
        return iconImageView;
    }

    public ImageView getIconActionImageView() {
        return iconActionImageView;
    }

    public TextView getPrimaryTextView() {
        return primaryTextView;
    }

    public TextView getSecondaryTextView() {
        return secondaryTextView;
    }

    public TextView getIconLabelTextView() {
        return iconLabelTextView;
    }
}
