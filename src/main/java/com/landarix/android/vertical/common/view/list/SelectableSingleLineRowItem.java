/*
 * A checkable single-line row that toggles itself on click and restyles its text to match the
 * checkbox. Checked text is marked selected and uses a medium typeface, and unchecked text uses a
 * normal one.
 */
package com.landarix.android.vertical.common.view.list;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundFontUtils;

public class SelectableSingleLineRowItem extends LinearLayout implements Checkable {
    private CheckBox checkBox;
    private TextView text;

    public SelectableSingleLineRowItem(Context context) {
        super(context);
        init();
    }

    public SelectableSingleLineRowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectableSingleLineRowItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.item_background);

        LayoutInflater.from(getContext()).inflate(R.layout.selectable_single_line_row_item, this, true);

        text = (TextView) findViewById(R.id.tv_primary);
        // No text style is applied here, so until the first setChecked or toggle the text looks as
        // the layout defines it.
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        // A click anywhere on the row toggles it, so calling setOnClickListener later replaces
        // this toggling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
        updateTextStyle(text, checked);
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void toggle() {
        checkBox.toggle();
        // Reading isChecked after the toggle styles the text for the new state.
        updateTextStyle(text, isChecked());
    }

    public void setText(CharSequence value) {
        text.setText(value);
    }

    public CharSequence getText() {
        return text.getText();
    }

    private static void updateTextStyle(TextView textView, boolean checked) {
        // setSelected changes the text's drawable state, so selector-based colors in the layout
        // can follow the check; the typeface is looked up by name on every call.
        textView.setSelected(checked);
        Typeface typeface = HoundFontUtils.getTypefaceByName(textView.getContext(),
                checked ? "Hound-Medium" : "Hound-Normal");
        textView.setTypeface(typeface);
    }
}
