/*
 * Shows one unit conversion as a header plus rows for its input and output amounts, and keeps the
 * two sides in step as the user edits. bind inflates a row per amount, links the inputs and
 * outputs through a ConversionLink, and records each amount's row in a map. When a row reports a
 * new value, the amount is updated, the link recomputes the other side, and every other row is
 * rebound with update events suppressed. The header is rebuilt only when a row loses focus, from
 * the model kept by bind.
 */
package com.landarix.android.vertical.ucon.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.android.app.R;
import com.landarix.android.domain.unitconverter.vh.view.MeasuredAmountRow;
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
    // Conversion types whose rows are not editable by the user
    private static final Set<String> UNSUPPORTED_MANUAL_CONVERSION_TYPES = new HashSet<>();
    static {
        UNSUPPORTED_MANUAL_CONVERSION_TYPES.add("Temperature");
    }

    /**
     * Precision handed to the formatter for the header strings.
     */
    private static final int DISPLAYED_PRECISION = 8;

    /**
     * Kept so the header can be rebuilt on focus loss without the caller passing the model again.
     */
    private Conversion currentData;

    /**
     * Holds rows from both sides, so a rebind after an edit reaches input and output rows alike.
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

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UnitConversionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        // Attaching the layout to this FrameLayout is what lets bind find the header and
        // containers with findViewById.
        LayoutInflater.from(getContext()).inflate(R.layout.v_ucon_conversion_view, this, true);
    }

    public void bind(final Conversion viewModel) {
        this.currentData = viewModel;

        // The sets hold the same amount objects the rows edit, so conversions run on the values
        // typed into those rows.
        final ConversionLink conversionLink = new ConversionLink(
                new HashSet<>(viewModel.getInputValue()),
                new HashSet<>(viewModel.getOutputValue())
        );

        bindHeader(viewModel);

        MeasuredAmount ref_pt = viewModel.getReferencePoint();
        // The reference line is shown only when a reference point exists and the type is
        // MassToVolume or VolumeToMass.
        if(ref_pt != null && (viewModel.getConversionType().equals("MassToVolume") || viewModel.getConversionType().equals("VolumeToMass"))) {
            findViewById(R.id.tv_reference_unit).setVisibility(VISIBLE);
            ViewUtil.setTextViewText(this, R.id.tv_reference_unit, getResources().getString(R.string.v_ucon_reference_unit, ref_pt.getUnitType(), ref_pt.getValue(), ref_pt.getAbbreviatedName()));
        }

        // Now initialize amount rows
        final ViewGroup inputContainer = findViewById(R.id.input_container);
        // Clears rows left by an earlier bind before adding the new ones.
        inputContainer.removeAllViews();

        for (final MeasuredAmount amt : viewModel.getInputValue()) {
            final MeasuredAmountRow amtView = new MeasuredAmountRow(getContext());
            amtView.bind(amt);
            // Rows are editable unless the conversion type is in the unsupported set, e.g.
            // "Temperature".
            amtView.setEditable(!UNSUPPORTED_MANUAL_CONVERSION_TYPES.contains(viewModel.getConversionType()));
            amtView.setOnLoseFocusListener(this);

            amtView.setOnValueUpdatedListener(new MeasuredAmountRow.OnValueUpdatedListener() {
                @Override
                public void onValueUpdated(String newValue) {
                    // Order matters: the new value is stored first, the link converts from it,
                    // then the other rows show the results.
                    amt.setValue(newValue);

                    // An input edit converts from the left side, updating the outputs.
                    conversionLink.convertFromLeft();

                    // The edited row is passed so it is skipped, leaving what the user is typing
                    // untouched.
                    rebindMeasuredAmountRows(amt);
                }
            });

            measuredAmountViewBindings.put(amt, amtView);

            inputContainer.addView(amtView);
        }

        final ViewGroup outputContainer = findViewById(R.id.output_container);
        outputContainer.removeAllViews();

        for (final MeasuredAmount amt : viewModel.getOutputValue()) {
            final MeasuredAmountRow amtView = new MeasuredAmountRow(getContext());
            amtView.bind(amt);
            amtView.setEditable(!UNSUPPORTED_MANUAL_CONVERSION_TYPES.contains(viewModel.getConversionType()));
            amtView.setOnLoseFocusListener(this);

            amtView.setOnValueUpdatedListener(new MeasuredAmountRow.OnValueUpdatedListener() {
                @Override
                public void onValueUpdated(String newValue) {
                    amt.setValue(newValue);

                    // An output edit converts from the right side, updating the inputs.
                    conversionLink.convertFromRight();

                    rebindMeasuredAmountRows(amt);
                }
            });

            measuredAmountViewBindings.put(amt, amtView);

            outputContainer.addView(amtView);
        }
    }

    /**
     * The title uses the full input strings, the subtitle uses the abbreviated output strings, and
     * each list is joined with single spaces.
     */
    private void bindHeader(Conversion viewModel) {
        List<String> inputValues = new ArrayList<>();
        for (MeasuredAmount amt : viewModel.getInputValue()) {
            inputValues.add(UnitConverterFormatter.toFormatString(amt, getResources(), DISPLAYED_PRECISION));
        }

        ViewUtil.setTextViewText(this, R.id.tv_title, getResources().getString(R.string.v_ucon_measured_input_title, TextUtils.join(" ", inputValues)));

        List<String> outputValues = new ArrayList<>();
        for (MeasuredAmount amt : viewModel.getOutputValue()) {
            outputValues.add(UnitConverterFormatter.toAbbrFormatString(amt, getResources(), DISPLAYED_PRECISION));
        }

        ViewUtil.setTextViewText(this, R.id.tv_subtitle, TextUtils.join(" ", outputValues));
    }

    private void rebindMeasuredAmountRows(MeasuredAmount activeItem) {
        for (Map.Entry<MeasuredAmount, MeasuredAmountRow> entry : measuredAmountViewBindings.entrySet()) {
            MeasuredAmountRow view = entry.getValue();
            MeasuredAmount item = entry.getKey();

            // Reference comparison: only the exact edited object is skipped, not an amount that
            // merely equals it.
            if (item != activeItem) {
                // Rebind every other row to its updated value without firing update events.
                view.suppressValueUpdateEvents(true);
                view.bind(item);
                // Suppression is lifted again so later user edits on this row still reach its
                // listener.
                view.suppressValueUpdateEvents(false);

            }
        }
    }

    @Override
    public void onValueLostFocus() {
        // The header is refreshed here rather than on each keystroke, so it changes once editing
        // moves away from a row.
        bindHeader(currentData);
    }
}
