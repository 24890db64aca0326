/*
 * Shows a conversion result as one input row and a list of output rows, and keeps every row in
 * proportion when any of them is edited. bind builds the input row first, then each output row,
 * and records each row's value divided by the input value in rowToRatioMap. Each row's listener
 * calls rebindRow, which rescales every other bound row from those stored ratios. reset removes
 * the rows from both containers.
 */
package com.landarix.android.domain.unitconverter.vh

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.domain.unitconverter.vh.view.UnitConverterRow
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.ucon.ConversionModel
import com.landarix.core.model.ucon.MeasuredAmount
import java.text.DecimalFormat

class UnitConverterVh(parent: ViewGroup, layoutRes: Int) :
    ResponseVh<ConversionModel, NuggetIdentity>(parent, layoutRes) {

    /**
     * Set in bind before any output row is built, because each output ratio divides by this value.
     */
    private lateinit var inputUnitConversion: MeasuredAmount

    /**
     * Rows of these conversion types get a non-focusable value field in bind, so the user can't
     * edit them and they never trigger rebindRow.
     */
    private val unsupportedConversionTypes: Set<String> by lazy {
        setOf("Temperature")
    }

    /**
     * Maps each row to its value divided by the input value, so the input row holds 1.0 and an
     * output of 1000 meters for an input of 1 kilometer holds 1000.0.
     */
    private val rowToRatioMap = mutableMapOf<UnitConverterRow, Double>()

    private val inputContainer: ViewGroup by lazy {
        itemView
            .findViewById<ViewGroup>(R.id.input_container)
    }

    private val outputContainer: ViewGroup by lazy {
        itemView
            .findViewById<ViewGroup>(R.id.output_container)
    }

    /**
     * Clears both containers so the next bind starts with no rows.
     */
    override fun reset() {
        super.reset()
        inputContainer.removeAllViews()
        outputContainer.removeAllViews()
    }

    override fun bind(viewModel: ConversionModel?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)
        viewModel?.apply {
            inputValue?.let { measuredAmount ->
                inputUnitConversion = measuredAmount
                // The true argument marks this as the input row, so bind leaves its text style
                // unchanged.
                val unitConverterRow = UnitConverterRow(itemView.context, true).apply {
                    if (viewModel.conversionType in unsupportedConversionTypes) {
                        unitConversionValue.isFocusable = false
                    }
                    setOnValueUpdatedListener(object : UnitConverterRow.OnValueUpdatedListener {
                        override fun onValueUpdated(
                            unitConverterRow: UnitConverterRow,
                            newValue: String
                        ) {
                            // The row sends "0" for empty text or a lone ".", so the text passed
                            // here is always non-empty.
                            rebindRow(unitConverterRow, newValue.toDouble())
                        }
                    })
                    // The input row is the base that every other ratio is measured against.
                    rowToRatioMap.put(this, 1.0)
                    bind(measuredAmount)

                }
                inputContainer.addView(unitConverterRow)
            }
            getOutputValues()?.forEach { measuredAmount ->

                val unitConverterRow = UnitConverterRow(itemView.context, isInput = false).apply {

                    if (viewModel.conversionType in unsupportedConversionTypes) {
                        unitConversionValue.isFocusable = false
                    }

                    setOnValueUpdatedListener(object : UnitConverterRow.OnValueUpdatedListener {
                        override fun onValueUpdated(
                            unitConverterRow: UnitConverterRow,
                            newValue: String
                        ) {
                            rebindRow(unitConverterRow, newValue.toDouble())
                        }
                    })
                    // For example, an input of 2 kilometers and an output of 2000 meters give 2000
                    // / 2 = 1000.0.
                    rowToRatioMap[this] =
                        measuredAmount.value.toDouble() / inputUnitConversion.value.toDouble()
                    bind(measuredAmount)
                }

                outputContainer.addView(unitConverterRow)
            }
        }
    }

    /**
     * Recalculates values based on current user input and changes the values of all the other
     * EditTexts with respect to the base unit of measure
     */
    private fun rebindRow(unitConverterRow: UnitConverterRow, newValue: Double) {
        // A row that is not in the map gets a null ratio, and its edit changes nothing.
        val ratio = rowToRatioMap[unitConverterRow]
        if (ratio != null) {
            rowToRatioMap.forEach { (unitRow, unitRatio) ->
                val calculatedValue = unitRatio / ratio * newValue
                // Skips the row being edited, so the user's own text is left alone, and skips rows
                // whose amount has been cleared.
                if (unitRow.measuredAmount != null && unitRow != unitConverterRow) {
                    //Detach the watcher so setText doesn't trigger another update
                    unitRow.unitConversionValue.removeTextChangedListener(unitRow.textWatcher)
                    // "#.##" keeps at most two decimals and drops trailing zeros, so 0.5 shows as
                    // "0.5" and one third shows as "0.33".
                    unitRow.unitConversionValue.setText(DecimalFormat("#.##").format(calculatedValue))
                    unitRow.unitConversionValue.addTextChangedListener(unitRow.textWatcher)
                }
            }
        }
    }
}
