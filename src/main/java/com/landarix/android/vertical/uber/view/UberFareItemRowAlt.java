/*
 * A LinearLayout row showing two price and label pairs side by side. The four TextViews are looked
 * up by id among the row's own children. Callers fill them through the getters after the row is
 * inflated from a layout.
 */
package com.landarix.android.vertical.uber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;

public class UberFareItemRowAlt extends LinearLayout {

    private TextView price1TextView;
    private TextView label1TextView;
    private TextView price2TextView;
    private TextView label2TextView;

    public UberFareItemRowAlt(Context context) {
        this(context, null);
    }

    public UberFareItemRowAlt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UberFareItemRowAlt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The pairs are matched by suffix: tv_price_1 with tv_label_1, and tv_price_2 with
        // tv_label_2. A layout that swaps these ids would put prices under the wrong labels.
        price1TextView = (TextView) findViewById(R.id.tv_price_1);
        label1TextView = (TextView) findViewById(R.id.tv_label_1);

        price2TextView = (TextView) findViewById(R.id.tv_price_2);
        label2TextView = (TextView) findViewById(R.id.tv_label_2);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after inflation finishes, so all four lookups are redone here.
        // Until then, or for a row built in code, every getter returns null.
        price1TextView = (TextView) findViewById(R.id.tv_price_1);
        label1TextView = (TextView) findViewById(R.id.tv_label_1);

        price2TextView = (TextView) findViewById(R.id.tv_price_2);
        label2TextView = (TextView) findViewById(R.id.tv_label_2);
    }

    public TextView getPrice1TextView() {
        return price1TextView;
    }

    public TextView getLabel1TextView() {
        return label1TextView;
    }

    public TextView getPrice2TextView() {
        return price2TextView;
    }

    public TextView getLabel2TextView() {
        return label2TextView;
    }
}
