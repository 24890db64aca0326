/*
 * Custom LinearLayout for a fare detail line with two price and label pairs. After inflation it
 * resolves its four TextViews. UberProductRow writes the per-minute rate into the first pair and
 * the per-distance rate, labelled with its unit, into the second.
 */
package com.landarix.android.two.viewholder.uber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;

public class UberFareItemRowAlt extends LinearLayout {

    private TextView price1TextView = (TextView) findViewById(R.id.tv_price_1);
    private TextView label1TextView = (TextView) findViewById(R.id.tv_label_1);
    private TextView price2TextView = (TextView) findViewById(R.id.tv_price_2);
    private TextView label2TextView = (TextView) findViewById(R.id.tv_label_2);

    public UberFareItemRowAlt(Context context) {
        this(context, null);
    }

    public UberFareItemRowAlt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UberFareItemRowAlt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The XML children exist only once inflation has finished, so all four views are looked up
        // again here; read the getters after this point.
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
