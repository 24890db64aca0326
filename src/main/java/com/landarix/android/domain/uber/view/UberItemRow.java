/*
 * Compound row that inflates a layout into itself, either two_uber_item_row or the one named by
 * the layout attribute, then copies icon, text and color attributes from XML onto the inflated
 * child views. Unlike the fare rows, it inflates its own content inside the constructor, so its
 * view lookups succeed at once and its getters can be used right after construction. A single-text
 * attribute switches the row from the two-line primary/secondary form to one line.
 */
package com.landarix.android.domain.uber.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.R;

public class UberItemRow extends FrameLayout {
    private static final String LOG_TAG = "UberItemRow";
    private ImageView iconImageView;
    private ImageView iconActionImageView;
    private TextView primaryTextView;
    private TextView secondaryTextView;
    private TextView iconLabelTextView;
    private TextView singleTextView;
    
    public UberItemRow(Context context) {
        this(context, null);
    }
    
    public UberItemRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public UberItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        final int two_uber_item_row = R.layout.two_uber_item_row;
        
        final TypedArray arr = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.UberItemRow, 0, 0);
        
        // The layout attribute picks the row's content layout; when it is absent, or the array is
        // null, the default row layout is used. The lookups below only find views whose ids exist
        // in the chosen layout, and a missing id leaves that field null.
        int layoutResId = arr != null
                ? arr.getResourceId(R.styleable.UberItemRow_layout,
                        two_uber_item_row) : two_uber_item_row;
        
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
        
        iconImageView = (ImageView) findViewById(R.id.iv_icon);
        iconActionImageView = (ImageView) findViewById(R.id.iv_icon_action);
        primaryTextView = (TextView) findViewById(R.id.tv_text_primary);
        secondaryTextView = (TextView) findViewById(R.id.tv_text_secondary);
        iconLabelTextView = (TextView) findViewById(R.id.tv_icon_label);
        singleTextView = (TextView) findViewById(R.id.tv_text_single);
        
        if (arr != null) {
            try {
                if (arr.hasValue(R.styleable.UberItemRow_iconDrawable)) {
                    iconImageView.setImageDrawable(arr
                            .getDrawable(R.styleable.UberItemRow_iconDrawable));
                }
                
                if (arr.hasValue(R.styleable.UberItemRow_primaryText)) {
                    primaryTextView.setText(arr
                            .getText(R.styleable.UberItemRow_primaryText));
                }
                
                if (arr.hasValue(R.styleable.UberItemRow_secondaryText)) {
                    secondaryTextView.setText(arr
                            .getText(R.styleable.UberItemRow_secondaryText));
                }
                
                // When single text is set, primary and secondary become INVISIBLE rather than
                // GONE, so they keep their space in the layout while the single line shows.
                // Without it, the single-text view is GONE.
                if (arr.hasValue(R.styleable.UberItemRow_singleText)) {
                    singleTextView.setText(arr
                            .getText(R.styleable.UberItemRow_singleText));
                    this.primaryTextView.setVisibility(View.INVISIBLE);
                    this.secondaryTextView.setVisibility(View.INVISIBLE);
                } else {
                    this.singleTextView.setVisibility(View.GONE);
                }
                
                // The 0 fallback is never used here, because each color is read only after
                // hasValue confirms the attribute is set.
                if (arr.hasValue(R.styleable.UberItemRow_primaryTextColor)) {
                    primaryTextView.setTextColor(arr
                            .getColor(
                                    R.styleable.UberItemRow_primaryTextColor, 0));
                }
                
                if (arr.hasValue(R.styleable.UberItemRow_secondaryTextColor)) {
                    secondaryTextView
                            .setTextColor(arr
                                    .getColor(
                                            R.styleable.UberItemRow_secondaryTextColor,
                                            0));
                }
                
                if (arr.hasValue(R.styleable.UberItemRow_singleTextColor)) {
                    singleTextView
                            .setTextColor(arr
                                    .getColor(
                                            R.styleable.UberItemRow_singleTextColor,
                                            0));
                }
                
            } catch (Exception e) {
                // An exception stops the remaining attributes from being applied. It is logged
                // rather than rethrown, so construction still completes with whatever was set
                // before it.
                Log.e(LOG_TAG, "Error trying to instantiate UberItemRow", e);
            } finally {
                // Recycling in finally returns the TypedArray on both success and failure; the
                // array must not be read after this point.
                arr.recycle();
            }
        }
        
    }
    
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
