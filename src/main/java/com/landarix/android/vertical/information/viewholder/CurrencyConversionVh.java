/*
 * Shows a currency-conversion nugget as a vertical list of rows, one row per conversion. Each row
 * holds one text view per input amount and one per converted output amount. bind clears the
 * container and rebuilds every row through createConversionRow, which inflates the row and its
 * text views and uses formatMoney to turn each Money into text. ButterKnife fills the container
 * field in the constructor, so bind depends on construction having finished.
 */
package com.landarix.android.vertical.information.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.model.common.Money;
import com.landarix.core.model.currency.Conversion;
import com.landarix.core.model.currency.OutputValue;
import com.landarix.core.model.nugget.CurrencyConversionNugget;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class CurrencyConversionVh extends ContentRvAdapter.ViewHolder {
    /**
     * Taken from the item view and used only to get a LayoutInflater in bind.
     */
    private Context context;

    @BindView(R.id.vertical_layout)
    LinearLayout conversionsContainer;

    public CurrencyConversionVh(View parent, RvContentFurnishings rvContentFurnishings) {
        super(parent, rvContentFurnishings);

        context     = parent.getContext();

        // Fills conversionsContainer from the inflated card; until this runs the field is unset.
        ButterKnife.bind(this, parent);
    }

    public void bind(CurrencyConversionNugget nugget) {
        conversionsContainer.removeAllViews();

        // A nugget with no conversions leaves the container empty.
        if(nugget.getConversions() == null)
            return;
        
        // One inflater is shared by every row and child view built in this pass.
        final LayoutInflater inflater = LayoutInflater.from(context);

        // The container is cleared first, so binding the same holder twice shows each row once.
        for(Conversion conversion : nugget.getConversions()) {
            // The row is inflated without attaching, so this addView is the only place it joins
            // the container, keeping the conversions' order.
            final View convertedRow = createConversionRow(inflater, conversionsContainer, conversion);

            conversionsContainer.addView(convertedRow);
        }
    }

    private View createConversionRow(LayoutInflater inflater, ViewGroup parent, Conversion conversion) {
        // Inflate CurrencyConversionRow
        final View convertedRow = inflater.inflate(R.layout.v_currency_converter_row, parent, false);

        // Create a text view for each inputValue
        final ViewGroup inputValuesContainer = convertedRow.findViewById(R.id.input_values_container);
        for(Money moneyInput : conversion.getInputValue()) {
            // Each input amount gets its own TextView, inflated unattached and added once below;
            // the cast relies on the layout's root being a TextView.
            final TextView inputMoney = (TextView) inflater.inflate(
                    R.layout.v_currency_converter_input,
                    inputValuesContainer,
                    false
            );

            inputMoney.setText(formatMoney(moneyInput));
            inputValuesContainer.addView(inputMoney);
        }

        // Create a text view for each outputValue
        final ViewGroup outputValuesContainer = convertedRow.findViewById(R.id.output_values_container);
        for(OutputValue output : conversion.getOutputValue()) {
            final TextView outputValue = (TextView) inflater.inflate(
                    R.layout.v_currency_converter_output,
                    outputValuesContainer,
                    false
            );

            // Only the converted value of each output is shown, with the same formatting as the
            // inputs.
            outputValue.setText(formatMoney(output.getConvertedValue()));
            outputValuesContainer.addView(outputValue);
        }

        return convertedRow;
    }

    private String formatMoney(Money money) {
        // A fresh locale-dependent currency formatter is made per call; the cast to DecimalFormat
        // is what allows its symbols to be edited.
        final DecimalFormat df = (DecimalFormat) NumberFormat.getCurrencyInstance();
        final DecimalFormatSymbols symbols=df.getDecimalFormatSymbols();

        // Blanking the locale's currency symbol leaves only grouping and decimals, and the money's
        // own symbol is prefixed instead; e.g. in a US locale, amount 1234.5 with symbol "€" gives
        // "€1,234.50".
        symbols.setCurrencySymbol("");
        // getDecimalFormatSymbols returns a copy, so the edited symbols take effect only once set
        // back on the formatter.
        df.setDecimalFormatSymbols(symbols);

        return money.getSymbol() + df.format(money.getAmount());
    }

}
