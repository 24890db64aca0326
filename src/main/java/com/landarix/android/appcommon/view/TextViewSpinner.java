/*
 * A tappable label that acts as a spinner: it inflates a text view and builds a popup list
 * anchored to a view in the same layout. setAdapter gives one adapter to both the label and the
 * popup and turns on tapping. A tap shows the popup, and picking an item stores its position,
 * copies its text to the label and closes the popup.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.vertical.common.util.IcsDividerListPopupWindow;

public class TextViewSpinner extends LinearLayout {
    /**
     * Read by the item click handler to fetch the chosen text, so it must match the adapter the
     * popup shows.
     */
    ArrayAdapter<CharSequence> charSequenceArrayAdapter;
    private int selectedIndex = 0;
    IcsDividerListPopupWindow listPopupWindow;
    private TextView textView;

    public TextViewSpinner(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public TextViewSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_text_view_spinner, this, true);
        textView = (TextView) findViewById(R.id.tv_primary);
        // Fixed pixel width for the popup's content, independent of the label's own width.
        int width = getResources().getDimensionPixelSize(R.dimen.feedback_type_spinner_width);
        listPopupWindow = new IcsDividerListPopupWindow(context);
        listPopupWindow.setAnchorView(findViewById(R.id.spinner_anchor));
        listPopupWindow.setDivider(getResources().getDrawable(R.drawable.divider_lt));
        listPopupWindow.setDividerHeight(
                getResources().getDimensionPixelSize(R.dimen.action_spinner_item_list_divider_height));
        listPopupWindow.setBackgroundDrawable(
                getResources().getDrawable(com.android.ex.chips.R.drawable.suggestion_list_bg));
        listPopupWindow.setContentWidth(width);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup lists the adapter's items in order, so its position indexes the
                // adapter directly.
                TextViewSpinner.this.selectedIndex = position;
                textView.setText(charSequenceArrayAdapter.getItem(position));
                listPopupWindow.dismiss();
            }
        });
    }

    public void setAdapter(ArrayAdapter<CharSequence> charSequenceArrayAdapter) {
        setAdapter(charSequenceArrayAdapter, 0);
    }

    /**
     * When the adapter is non-null, selectedIndex must point at an existing item, since that
     * item's text is shown at once.
     */
    public void setAdapter(ArrayAdapter<CharSequence> charSequenceArrayAdapter, int selectedIndex) {
        this.charSequenceArrayAdapter = charSequenceArrayAdapter;
        this.selectedIndex = selectedIndex;
        // With no adapter the click listener is removed, so taps no longer open the popup.
        if (charSequenceArrayAdapter == null) {
            setOnClickListener(null);
        } else {
            textView.setText(charSequenceArrayAdapter.getItem(selectedIndex));
            listPopupWindow.setAdapter(charSequenceArrayAdapter);
            setOnClickListener(onClickListener);
        }
    }

    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            listPopupWindow.show();
        }
    };

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public TextView getTextView() {
        return textView;
    }
}
