/*
 * Shows one MeasuredAmount as an editable number above a singular or plural unit label. It reports
 * each user edit as a string to an OnValueUpdatedListener and reports focus loss to an
 * OnLoseFocusListener. bind writes the formatted value back into the same EditText the watcher
 * observes. For that reason, owners turn on suppressValueUpdateEvents around programmatic binds,
 * so that their own updates are not reported as user edits. The text selection action menu is
 * turned off for the field.
 */
package com.landarix.android.domain.unitconverter.vh.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.landarix.android.app.R;
import com.landarix.android.vertical.ucon.util.UnitConverterFormatter;
import com.landarix.core.model.ucon.MeasuredAmount;
import com.miderio.android.utils.view.ViewUtil;

import java.math.BigDecimal;

public class MeasuredAmountRow extends FrameLayout {
    /**
     * Passed to the formatter as the number of digits shown in the value field.
     */
    private static final int DISPLAYED_PRECISION = 8;

    private EditText valueEditText;

    private OnValueUpdatedListener valueUpdatedListener;
    private OnLoseFocusListener loseFocusListener;

    /**
     * While true, text changes still reach the watcher but are not forwarded to the listener.
     */
    private boolean suppressValueUpdateEvents;

    public interface OnValueUpdatedListener {
        void onValueUpdated(String newValue);
    }

    public interface OnLoseFocusListener {
        void onValueLostFocus();
    }

    public MeasuredAmountRow(Context context) {
        super(context);
        initialize();
    }

    public MeasuredAmountRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MeasuredAmountRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Each constructor calls this. The inflated layout is attached as this view's child, and it
     * must contain an EditText with id tv_value or the cast fails.
     */
    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.two_ucon_value_row, this, true);
        valueEditText = (EditText) findViewById(R.id.tv_value);
        valueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            //if it's empty or if they cleared the edittext, sub in a 0

                String newVal = ((!TextUtils.isEmpty(s.toString())) && (!s.toString().equals("."))) ? s.toString() : "0";

                // Because of the substitution above, an empty field or a lone "." is reported as
                // "0", while "2." is passed on unchanged as "2.".
                if((valueUpdatedListener != null) && (!suppressValueUpdateEvents)) {
                    valueUpdatedListener.onValueUpdated(newVal);
                }
            }
        });
        valueEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus is ignored; only losing it notifies the listener.
                if((!hasFocus) && (loseFocusListener != null)) {
                    loseFocusListener.onValueLostFocus();
                }
            }
        });
        valueEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() { //disable selection menu on double-tap
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no cut, copy or paste menu appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    public void setEditable(boolean editable) {
        // Only the value field is disabled; the label is left alone.
        valueEditText.setEnabled(editable);
    }

    /**
     * @param suppressValueUpdateEvents True to suppress EditText text changed events (to prevent loops when the edittext is updated manually)
     */
    public void suppressValueUpdateEvents(boolean suppressValueUpdateEvents) {
        this.suppressValueUpdateEvents = suppressValueUpdateEvents;
    }

    public void setOnLoseFocusListener(OnLoseFocusListener loseFocusListener) {
        this.loseFocusListener = loseFocusListener;
    }

    public void setOnValueUpdatedListener(OnValueUpdatedListener valueUpdatedListener) {
        this.valueUpdatedListener = valueUpdatedListener;
    }

    public void bind(MeasuredAmount amount) {
        // UnitConversionView wraps calls to this method in suppressValueUpdateEvents(true/false)
        // so that the rewritten text is not reported as a user edit.
        ViewUtil.setTextViewText(MeasuredAmountRow.this, R.id.tv_value, UnitConverterFormatter.toNicelyFormattedNumber(amount, DISPLAYED_PRECISION));
        // BigDecimal.equals also compares scale, so only a value that parses to exactly 1 at scale
        // 0 gets the singular name; "1.00" (scale 2) or "2" gets the plural.
        ViewUtil.setTextViewText(MeasuredAmountRow.this, R.id.tv_label, (new BigDecimal(amount.getValue()).equals(BigDecimal.ONE)) ? amount.getSingularName() : amount.getPluralName());
    }
}
