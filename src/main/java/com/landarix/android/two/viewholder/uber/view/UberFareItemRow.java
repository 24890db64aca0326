/*
 * Custom LinearLayout for one fare detail line holding a price text and a label text;
 * UberProductRow casts rows inflated from XML to this type and fills both texts through the
 * getters.
 */
package com.landarix.android.two.viewholder.uber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;

public class UberFareItemRow extends LinearLayout {

    private TextView priceTextView = (TextView) findViewById(R.id.tv_price);
    private TextView labelTextView = (TextView) findViewById(R.id.tv_label);

    public UberFareItemRow(Context context) {
        this(context, null);
    }

    public UberFareItemRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UberFareItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // XML children are attached only when inflation finishes, so both lookups are redone here,
        // and the getters return these results.
        priceTextView = (TextView) findViewById(R.id.tv_price);
        labelTextView = (TextView) findViewById(R.id.tv_label);
    }

    public TextView getPriceTextView() {
        return priceTextView;
    }

    public TextView getLabelTextView() {
        return labelTextView;
    }

}
