/*
 * Two-column form of the fare row: two price/label TextView pairs, found by id and exposed through
 * getters, so one inflated row can show two figures side by side. The product row uses it for the
 * per-minute and per-distance rates. The lookups in the constructor run before the XML children
 * are attached, so onFinishInflate repeats them and the getters then return the inflated views.
 */
package com.landarix.android.domain.uber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;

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
    
    public UberFareItemRowAlt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        price1TextView = (TextView) findViewById(R.id.tv_price_1);
        label1TextView = (TextView) findViewById(R.id.tv_label_1);
        
        price2TextView = (TextView) findViewById(R.id.tv_price_2);
        label2TextView = (TextView) findViewById(R.id.tv_label_2);
    }
    
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    
        // Looked up again here because the children exist only once inflation has finished; before
        // this call all four fields may be null.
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
