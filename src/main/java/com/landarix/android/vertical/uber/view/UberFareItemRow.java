/*
 * A LinearLayout row that holds a price TextView and a label TextView, found among its own
 * children by id, so callers can fill them after the row is inflated from a layout.
 */
package com.landarix.android.vertical.uber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;

public class UberFareItemRow extends LinearLayout {

    private TextView priceTextView;
    private TextView labelTextView;

    public UberFareItemRow(Context context) {
        this(context, null);
    }

    public UberFareItemRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UberFareItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        priceTextView = (TextView) findViewById(R.id.tv_price);
        labelTextView = (TextView) findViewById(R.id.tv_label);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // During XML inflation the children attach only after the constructor runs, so the
        // constructor's lookups find nothing and are repeated here. A row built in code never
        // reaches this, and both getters return null.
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
