/*
 * A checkable list row of two text lines plus a checkbox, where the checkbox holds the only
 * checked state and every Checkable method delegates to it. Its texts come from the ListItemImage
 * attributes, and the image attributes of that styleable are not read.
 */
package com.landarix.android.vertical.common.view.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.R;

public class SelectableDetailRowItem extends FrameLayout implements Checkable {

    private CompoundButton checkbox;
    private TextView primaryTextView;
    private TextView secondaryTextView;

    public SelectableDetailRowItem(Context context)  {
        super(context);
        this.initialize(null);
    }

    public SelectableDetailRowItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initialize(attributeSet);
    }

    public SelectableDetailRowItem(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        this.initialize(attributeSet);
    }

    private void initialize(AttributeSet attributeSet) {
        LayoutInflater.from(this.getContext()).inflate(R.layout.detail_row_item, this, true);

        this.checkbox = (CompoundButton) this.findViewById(R.id.checkbox);
        // A non-clickable checkbox leaves taps to the row, so the checked state changes only
        // through the Checkable methods, such as those a list in a choice mode calls.
        this.checkbox.setClickable(false);
        this.primaryTextView = (TextView) this.findViewById(R.id.tv_primary);
        this.secondaryTextView = (TextView) this.findViewById(R.id.tv_secondary);

        if (attributeSet != null) {
            // This shares the image row's styleable but reads only its two text attributes; an
            // absent attribute sets empty text.
            TypedArray a = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.ListItemImage);

            try {
                primaryTextView.setText(a.getString(R.styleable.ListItemImage_primaryText));
                secondaryTextView.setText(a.getString(R.styleable.ListItemImage_secondaryText));
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // No state is kept in the row, so isChecked always reflects the checkbox, including
        // changes made on the checkbox directly.
        this.checkbox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return this.checkbox.isChecked();
    }

    @Override
    public void toggle() {
        this.checkbox.toggle();
    }

    public CharSequence getPrimaryText() {
        return primaryTextView.getText();
    }

    public void setPrimaryText(CharSequence text) {
        primaryTextView.setText(text);
    }

    public CharSequence getSecondaryText() {
        return secondaryTextView.getText();
    }

    public void setSecondaryText(CharSequence text) {
        secondaryTextView.setText(text);
    }
}
