/*
 * Binds conversions of one USD input to one EUR output into the currency view holder and checks
 * what its input and output containers show. The first test binds twice with a reset in between,
 * edits the new input, and expects the new output to follow while the row from the first bind
 * keeps its old value. The second test binds a conversion with an empty input list and expects its
 * single output row to appear all the same.
 */
package com.landarix.android.domain.currency.vh;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.currency.vh.view.CurrencyRow;
import com.landarix.core.model.common.Money;
import com.landarix.core.model.currency.Conversion;
import com.landarix.core.model.currency.OutputValue;
import com.landarix.start.AppRunner;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Editing a conversion updates only the rows it shows. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class CurrencyVhTest {

    @Test
    public void editAfterRebindLeavesThePreviousRowsAlone() {
        CurrencyVh vh = new CurrencyVh(new FrameLayout(RuntimeEnvironment.getApplication()),
                R.layout.two_currency_converter_rv);
        // Converts 10 USD to 9 EUR; the output row built here is kept so it can be checked after
        // the rebind.
        vh.bind(conversion(10, 9), null);
        ViewGroup outputs = vh.itemView.findViewById(R.id.output_container);
        CurrencyRow oldOutput = (CurrencyRow) outputs.getChildAt(0);

        vh.reset();
        // This rebind has a rate of 10 to 8, which is 0.8, so typing 20 into the new input is
        // expected to show 20 × 0.8 = 16 in the new output.
        vh.bind(conversion(10, 8), null);
        ViewGroup inputs = vh.itemView.findViewById(R.id.input_container);
        ((CurrencyRow) inputs.getChildAt(0)).getCurrencyValue().setText("20");

        assertEquals("16", ((CurrencyRow) outputs.getChildAt(0)).getCurrencyValue().getText().toString());
        // The row from the first bind still shows 9, so the edit reached only the rows of the
        // current conversion.
        assertEquals("9", oldOutput.getCurrencyValue().getText().toString());
    }

    @Test
    public void conversionWithNoInputShowsItsOutputs() {
        CurrencyVh vh = new CurrencyVh(new FrameLayout(RuntimeEnvironment.getApplication()),
                R.layout.two_currency_converter_rv);
        Conversion conversion = conversion(10, 9);
        // Empties the input list while keeping the single output.
        conversion.setInputValue(Collections.emptyList());
        vh.bind(conversion, null);

        ViewGroup outputs = vh.itemView.findViewById(R.id.output_container);
        assertEquals(1, outputs.getChildCount());
    }

    /**
     * Builds a conversion with a one-item input list in USD and a one-item output list whose
     * converted value is in EUR.
     */
    private static Conversion conversion(double in, double out) {
        Conversion conversion = new Conversion();
        conversion.setInputValue(Collections.singletonList(money(in, "USD")));
        OutputValue output = new OutputValue();
        output.setConvertedValue(money(out, "EUR"));
        conversion.setOutputValue(Collections.singletonList(output));
        return conversion;
    }

    /**
     * Uses the currency code as the symbol as well.
     */
    private static Money money(double amount, String code) {
        Money money = new Money();
        money.setAmount(amount);
        money.setCode(code);
        money.setSymbol(code);
        return money;
    }
}
