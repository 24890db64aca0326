/*
 * Shows a currency conversion as one editable input row and one editable row per output value, and
 * keeps all rows in step as the user types. bind builds the rows and stores each row's ratio to
 * the input amount in rowToRatioMap. Every row's listener calls rebindRow, which rescales the
 * other rows from those ratios. reset empties both containers and the map, so each bind starts
 * from no rows.
 */
package com.landarix.android.domain.currency.vh

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.domain.currency.vh.view.CurrencyRow
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.common.Money
import com.landarix.core.model.currency.Conversion
import java.text.DecimalFormat

class CurrencyVh(parent: ViewGroup, layoutRes: Int)
  : ResponseVh<Conversion, CommandIdentity>(parent, layoutRes) {

  private val inputContainer: ViewGroup by lazy {
    itemView.findViewById<ViewGroup>(R.id.input_container)
  }
  private val outputContainer: ViewGroup by lazy {
    itemView.findViewById<ViewGroup>(R.id.output_container)
  }

  /**
   * Keyed by row: the input row maps to 1.0 and each output row to its amount divided by the input
   * amount. Entries are removed only in reset.
   */
  private var rowToRatioMap: HashMap<CurrencyRow, Double> = HashMap()
  private var inputCurrency: Money? = null

  override fun reset() {
    super.reset()
    inputContainer.removeAllViews()
    outputContainer.removeAllViews()
    rowToRatioMap.clear()
  }

  override fun bind(viewModel: Conversion?, identity: CommandIdentity?) {
    super.bind(viewModel, identity)

    // Only the first input value gets a row; any further input values are ignored.
    viewModel?.inputValue?.apply {
      firstOrNull()?.also {
        inputCurrency = it
        val row = CurrencyRow(itemView.context, true)
        row.setOnValueUpdatedListener(object : CurrencyRow.OnValueUpdatedListener {
          override fun onValueUpdated(currencyRow: CurrencyRow,
                                      newValue: String) {
            rebindRow(currencyRow, newValue.toDouble())
          }
        })
        rowToRatioMap[row] = 1.0
        row.bind(it)
        inputContainer.addView(row)
      }
    }

    viewModel?.outputValue?.forEach {
      val row = CurrencyRow(itemView.context, false)
      row.setOnValueUpdatedListener(object : CurrencyRow.OnValueUpdatedListener {
        override fun onValueUpdated(currencyRow: CurrencyRow,
                                    newValue: String) {
          rebindRow(currencyRow, newValue.toDouble())
        }
      })
      // Reads inputCurrency, so the input block above must run first. Example: 10 USD in and 9 EUR
      // out gives a ratio of 0.9. With no input, the outputs still keep their ratios to one
      // another.
      rowToRatioMap[row] = it.convertedValue.amount / (inputCurrency?.amount ?: 1.0)
      row.bind(it.convertedValue)
      outputContainer.addView(row)
    }
  }

  /**
   * Each other row becomes its own ratio divided by the edited row's ratio, times the new value.
   * Example: input 10 USD at ratio 1.0 and EUR at 0.9. Typing 20 into EUR sets USD to 1.0 / 0.9 *
   * 20 = 22.22 after "#.##" formatting. A row missing from the map changes nothing.
   */
  private fun rebindRow(currencyRow: CurrencyRow, newValue: Double) {
    rowToRatioMap[currencyRow]?.also { ratio ->
      rowToRatioMap.forEach { (row, ratioOfRowCurrencyToInput) ->
        val updateValue: Double = ratioOfRowCurrencyToInput / ratio * newValue
        // The edited row is skipped so the user's own text is not overwritten, and rows with no
        // money are skipped as well.
        if (row.money != null && row != currencyRow) {
          // The watcher is detached around setText so this change does not call the listener and
          // re-enter rebindRow for every row.
          row
              .currencyValue
              .removeTextChangedListener(row.textWatcher)
          row.currencyValue.setText(DecimalFormat("#.##").format(updateValue))
          row
              .currencyValue
              .addTextChangedListener(row.textWatcher)
        }
      }
    }
  }

}
