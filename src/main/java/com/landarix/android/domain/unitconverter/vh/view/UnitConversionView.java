/*
 * Shows a Conversion as a header, an optional reference-unit line and one MeasuredAmountRow for
 * each input and output amount, and keeps the rows consistent while the user edits. An edit to an
 * input row stores the new value on its amount, then runs ConversionLink left to right; an edit to
 * an output row runs it right to left. Every other row is then rebound with its events suppressed
 * so that the rebind does not start another conversion. The header is rebuilt only when a row
 * loses focus. bind, rebind and reset share measuredAmountViewBindings, which maps each amount to
 * its row.
 */
package com.landarix.android.domain.unitconverter.vh.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.android.app.R;
import com.landarix.android.vertical.ucon.util.ConversionLink;
import com.landarix.android.vertical.ucon.util.UnitConverterFormatter;
import com.landarix.core.model.ucon.Conversion;
import com.landarix.core.model.ucon.MeasuredAmount;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UnitConversionView extends FrameLayout implements MeasuredAmountRow.OnLoseFocusListener {
    private static final int DISPLAYED_PRECISION = 8;

    /**
     * Conversion types listed here get read-only rows in bind.
     */
    private static final Set<String> UNSUPPORTED_MANUAL_CONVERSION_TYPES = new HashSet<>();

    static {
        UNSUPPORTED_MANUAL_CONVERSION_TYPES.add("Temperature");
    }

    /**
     * Set by bind and read by onValueLostFocus. Rows that can call that method only exist after
     * bind has run.
     */
    private Conversion currentData;

    /**
     * Package-private. It holds every row made by bind, both inputs and outputs, keyed by the
     * amount object that row displays.
     */
    final Map<MeasuredAmount, MeasuredAmountRow> measuredAmountViewBindings = new HashMap<>();

    public UnitConversionView(Context context) {
        super(context);
        initialize();
    }

    public UnitConversionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public UnitConversionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.two_ucon_conversion_view, this, true);
    }

    /**
     * removeAllViews empties each row's own inflated content; it does not detach the rows from
     * their containers. bind does not clear this map, so the caller must reset between
     * conversions, or rows from the previous conversion stay in the map and keep being rebound on
     * each edit.
     */
    public void reset() {
        for(MeasuredAmountRow eachRow : measuredAmountViewBindings.values()) { // detach views
            eachRow.removeAllViews();
        }

        measuredAmountViewBindings.clear();
    }

    public void bind(Conversion conversion) {
        currentData = conversion;
        // The sets are new, but they hold the same MeasuredAmount objects, so values set on amt in
        // the listeners below are what the link converts.
        final ConversionLink conversionLink = new ConversionLink(new HashSet<>(conversion.getInputValue()), new HashSet<>(conversion.getOutputValue()));

        bindHeader(conversion);

        final MeasuredAmount refPoint = conversion.getReferencePoint();
        // Only a MassToVolume or VolumeToMass conversion that has a reference point shows this
        // line; in every other case this method leaves its visibility unchanged.
        if((refPoint != null) && (conversion.getConversionType().equals("MassToVolume") || conversion.getConversionType().equals("VolumeToMass"))) {
            findViewById(R.id.tv_reference_unit).setVisibility(VISIBLE);
            // The string resource receives the reference point's unit type, value and abbreviated
            // unit name, in that order.
            ViewUtil.setTextViewText(this, R.id.tv_reference_unit, getResources().getString(R.string.ucon_reference_unit, refPoint.getUnitType(), refPoint.getValue(), refPoint.getAbbreviatedName()));
        }

        //BIND INPUT VALUES
        final ViewGroup inputContainer = (ViewGroup) findViewById(R.id.input_container);
        // Removes rows left from an earlier bind from the screen; the map is not touched here.
        inputContainer.removeAllViews();
        for(final MeasuredAmount amt : conversion.getInputValue()) {
            final MeasuredAmountRow measuredAmountRow = new MeasuredAmountRow(getContext());
            measuredAmountRow.bind(amt);
            measuredAmountRow.setEditable(!UNSUPPORTED_MANUAL_CONVERSION_TYPES.contains(conversion.getConversionType())); // disable manual editing for temperature conversions

            //Once the user completes their value edit, update all of the other values and views
            measuredAmountRow.setOnLoseFocusListener(UnitConversionView.this);

            //When a user changes the value, update all other viewValueBindings
            measuredAmountRow.setOnValueUpdatedListener(new MeasuredAmountRow.OnValueUpdatedListener() {
                @Override
                public void onValueUpdated(String newValue) {
                    // The value must be stored before conversion so the link reads the new number.
                    // The rebind then skips amt, so the text being typed is left as typed.
                    amt.setValue(newValue);
                    conversionLink.convertFromLeft();
                    rebindMeasuredAmountRows(amt);
                }
            });

            // For example, one input and two outputs give three rows and three map entries, all
            // rebound together on any edit.
            measuredAmountViewBindings.put(amt, measuredAmountRow);
            inputContainer.addView(measuredAmountRow);
        }

        //BIND OUTPUT VALUES
        final ViewGroup outputContainer = (ViewGroup) findViewById(R.id.output_container);
        outputContainer.removeAllViews();
        for(final MeasuredAmount amt : conversion.getOutputValue()) {
            final MeasuredAmountRow unitValueRow = new MeasuredAmountRow(getContext());
            unitValueRow.bind(amt);
            unitValueRow.setEditable(!UNSUPPORTED_MANUAL_CONVERSION_TYPES.contains(conversion.getConversionType())); // disable manual editing for temperature conversions

            //Once the user completes their value edit, update all of the other values and views
            unitValueRow.setOnLoseFocusListener(UnitConversionView.this);

            //When a user changes the value, update all other viewValueBindings
            unitValueRow.setOnValueUpdatedListener(new MeasuredAmountRow.OnValueUpdatedListener() {
                @Override
                public void onValueUpdated(String newValue) {
                    amt.setValue(newValue);
                    // Output edits drive the conversion backwards, from the output side to the
                    // input side.
                    conversionLink.convertFromRight();
                    rebindMeasuredAmountRows(amt);
                }
            });

            measuredAmountViewBindings.put(amt, unitValueRow);
            outputContainer.addView(unitValueRow);
        }
    }

    /**
     * Each input is formatted at eight digits and the results are joined with single spaces into
     * the title resource; formatted inputs "A" and "B" become "A B". The outputs, formatted with
     * abbreviated units, are joined the same way into the subtitle.
     */
    private void bindHeader(Conversion conversion) {
        //Measured input values, formatted
        final List<String> inputValuesFormatted = new ArrayList<>();
        for(MeasuredAmount inputVal : conversion.getInputValue()) {
            inputValuesFormatted.add(UnitConverterFormatter.toFormatString(inputVal, getResources(), DISPLAYED_PRECISION));
        }
        ViewUtil.setTextViewText(this, R.id.tv_title, getResources().getString(R.string.ucon_measured_input_title, TextUtils.join(" ", inputValuesFormatted)));

        //Output values, formatted with abbreviated units
        final List<String> inputValuesAbbreviated = new ArrayList<>();
        for(MeasuredAmount outputVal : conversion.getOutputValue()) {
            inputValuesAbbreviated.add(UnitConverterFormatter.toAbbrFormatString(outputVal, getResources(), DISPLAYED_PRECISION));
        }
        ViewUtil.setTextViewText(this, R.id.tv_subtitle, TextUtils.join(" ", inputValuesAbbreviated));
    }

    // Should be called after a measured amount's value is changed to keep all other edittexts in sync
    private void rebindMeasuredAmountRows(MeasuredAmount justChangedAmount) {
        // Covers input and output rows alike, because both are in the same map.
        for (Map.Entry<MeasuredAmount, MeasuredAmountRow> eachEntry : measuredAmountViewBindings.entrySet()) {
            final MeasuredAmountRow eachView = eachEntry.getValue();
            final MeasuredAmount eachMeasuredAmount = eachEntry.getKey();

            // Compared by reference, so only the row of the amount object just edited is skipped.
            if(eachMeasuredAmount != justChangedAmount) {
                // Without suppression, rebinding a row would report its new text as an edit, which
                // would run another conversion and rebind every row again.
                eachView.suppressValueUpdateEvents(true);
                eachView.bind(eachMeasuredAmount);
                eachView.suppressValueUpdateEvents(false);
            }
        }
    }

    @Override
    public void onValueLostFocus() {
        // The header follows edits only once the user leaves a field, not on every keystroke.
        bindHeader(currentData); // update top values
    }
}
