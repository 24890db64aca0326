/*
 * Builds a card that shows currency conversions. newInstance wraps the CurrencyConverter model
 * into the fragment's arguments, onCreate reads it back into the model field, and onCreateCardView
 * uses that field to add one row per conversion. Each row lists the input amounts and the
 * converted amounts as text, all formatted by formatMoney. Because onCreateCardView reads the
 * model field, it depends on onCreate having run first.
 */
package com.landarix.android.vertical.currency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.Money;
import com.landarix.core.model.currency.Conversion;
import com.landarix.core.model.currency.CurrencyConverter;
import com.landarix.core.model.currency.OutputValue;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class CurrencyConverterCard extends ResponseVerticalPage {
    /**
     * Key shared by newInstance and onCreate, so the model written in one is found by the other.
     */
    private static final String EXTRA_MODEL = "model";
    /**
     * Null until onCreate unwraps it from the arguments.
     */
    private CurrencyConverter model;

    public static CurrencyConverterCard newInstance(final CurrencyConverter model) {
        final CurrencyConverterCard fragment = new CurrencyConverterCard();
        // The model goes into the arguments Bundle rather than a plain field because the Android
        // framework keeps fragment arguments when it re-creates the fragment.
        fragment.setArguments(new Bundle());
        fragment.getArguments().putParcelable(EXTRA_MODEL,
                HoundParcels.wrap(model));
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads from the arguments, not savedInstanceState, so a re-created fragment gets the same
        // model back.
        model = (CurrencyConverter) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
    }

    @Override
    protected View onCreateCardView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the returned view is attached by the caller, not here.
        final ViewGroup content = (ViewGroup) inflater.inflate(
                R.layout.v_currency_converter_card, container, false);
        final ViewGroup contentContainer = (ViewGroup) content
                .findViewById(R.id.content_container);

        // Each conversion adds one row, and an empty conversion list leaves the container with no
        // rows.
        for (final Conversion conversion : model.getConversions()) {
            contentContainer.addView(createConversionRow(inflater,
                    contentContainer, conversion));
        }

        return content;
    }

    private View createConversionRow(final LayoutInflater inflater,
            final ViewGroup container, final Conversion conversion) {

        final View row = inflater.inflate(R.layout.v_currency_converter_row,
                container, false);

        final ViewGroup inputValuesContainer = (ViewGroup) row
                .findViewById(R.id.input_values_container);
        // A conversion can carry several input amounts, and each one gets its own TextView.
        for (final Money money : conversion.getInputValue()) {
            final TextView inputValue = (TextView) inflater.inflate(
                    R.layout.v_currency_converter_input,
                    inputValuesContainer, false);
            inputValue.setText(formatMoney(money));
            inputValuesContainer.addView(inputValue);
        }

        final ViewGroup outputValuesContainer = (ViewGroup) row
                .findViewById(R.id.output_values_container);
        // Only the converted amount of each output value is shown.
        for (final OutputValue outputValue : conversion.getOutputValue()) {
            final TextView output = (TextView) inflater.inflate(
                    R.layout.v_currency_converter_output,
                    outputValuesContainer, false);
            output.setText(formatMoney(outputValue.getConvertedValue()));
            outputValuesContainer.addView(output);
        }

        return row;
    }

    /**
     * Builds a fresh formatter on every call. For example, with a US default locale, an amount of
     * 12.5 and the symbol "€", the formatter alone gives "12.50", and the result is "€12.50".
     */
    private String formatMoney(final Money money) {
        // Locale currency format with its symbol blanked; the money's own symbol is prefixed instead
        final DecimalFormat formatter = (DecimalFormat) NumberFormat
                .getCurrencyInstance();
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        // The symbols must be set back on the formatter because getDecimalFormatSymbols returns a
        // copy, so blanking the copy alone has no effect.
        formatter.setDecimalFormatSymbols(symbols);

        return money.getSymbol() + formatter.format(money.getAmount());
    }

    @Override
    public String getContentType() {
        // Returns the same string as CurrencyVerticalFactory.COMMAND_KIND.
        return "CurrencyConverterCommand";
    }

    @Override
    public String getSubContentType() {
        return "CurrencyConverter";
    }

}
