/*
 * Renders one currency conversion as two text blocks: the first input amount with its code
 * followed by "equals", then each successful converted amount on its own line. The constructor
 * inflates the row layout into itself and binds both text views, and bind and reset rely on those
 * views. Reset clears the texts before the row is reused. Amounts go through one shared formatter
 * that keeps the locale's currency grouping and decimals but drops the symbol, because bind prints
 * the currency code beside each amount.
 */
package com.landarix.android.domain.currency.vh.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.landarix.android.app.R
import com.landarix.android.two.extensions.clear
import com.landarix.core.model.common.Money
import com.landarix.core.model.currency.Conversion
import java.text.DecimalFormat
import java.text.NumberFormat

class CurrencyConversionRow @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.input)
    lateinit var inputText: TextView

    @BindView(R.id.output)
    lateinit var outputText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.two_currency_converter_conversion_row, this, true)
        // Binding must come after inflation, because the views it looks up exist only once the
        // layout is attached to this row.
        ButterKnife.bind(this)
        orientation = LinearLayout.VERTICAL
    }

    fun reset() {
        inputText.clear()
        outputText.clear()
    }

    fun bind(conversion: Conversion) {
        // Only the first input amount is shown. An empty input list leaves the input text as it
        // was.
        conversion.inputValue.firstOrNull()?.let { money: Money ->
            inputText.text = "${moneyFormatter.format(money.amount)} ${money.code} equals"
        }

        val builder = StringBuilder()
        // Outputs that carry an error are skipped. If every output failed, the output text ends up
        // empty.
        conversion.outputValue.filter { it.error == null }
                .map { it.convertedValue }
                .forEach {
                    builder.append("${moneyFormatter.format(it.amount)} ${it.code}")
                    builder.appendLine()
                }
        // Trimming removes the line break appended after the last amount.
        outputText.text = builder.trim()
    }

    companion object {
        val moneyFormatter: DecimalFormat by lazy {
            val moneyFormatter = NumberFormat.getCurrencyInstance() as DecimalFormat
            val decimalFormatSymbols = moneyFormatter.decimalFormatSymbols
            // With the symbol blanked, 1234.5 in a US locale formats as "1,234.50" rather than
            // "$1,234.50". The lazy block runs once, so the locale in effect at first use applies
            // from then on.
            decimalFormatSymbols.currencySymbol = ""
            moneyFormatter.decimalFormatSymbols = decimalFormatSymbols
            moneyFormatter
        }
    }
}
