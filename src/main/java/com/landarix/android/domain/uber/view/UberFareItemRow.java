/*
 * Row view that holds one price TextView and one label TextView. It finds them by id and exposes
 * them through getters, so a caller can fill in one fare line after inflating the row from a
 * layout.
 */
package com.landarix.android.domain.uber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;

public class UberFareItemRow extends LinearLayout {
    
    private TextView priceTextView;
    private TextView labelTextView;
    
    public UberFareItemRow(Context context) {
        this(context, null);
    }
    
    public UberFareItemRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public UberFareItemRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        priceTextView = (TextView) findViewById(R.id.tv_price);
        labelTextView = (TextView) findViewById(R.id.tv_label);
    }
    
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        // The constructor runs before an inflater attaches the XML children, so its lookups can
        // come back null. Repeating them here, after inflation finishes, makes the getters return
        // the inflated views.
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
