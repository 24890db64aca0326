/*
 * Shows one currency amount as a code label, a symbol and an editable value, and reports edits to
 * a listener. bind copies a Money into the views and makes output rows bold and black. It sets the
 * value with the text watcher detached, so binding itself never calls the listener. The watcher
 * forwards typed text only while money is set. reset clears the views and money but keeps the
 * listener.
 */
package com.landarix.android.domain.currency.vh.view

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.landarix.android.R
import com.landarix.android.databinding.TwoCurrencyRowBinding
import com.landarix.core.model.common.Money
import java.text.DecimalFormat

class CurrencyRow @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : LinearLayout(context, attrs, defStyleAttr) {

  // isInput is assigned after the primary constructor has inflated the layout. It only takes
  // effect in bind.
  constructor(context: Context, isInput: Boolean) : this(context) {
    this.isInput = isInput
  }

  interface OnValueUpdatedListener {

    /**
     * Called when the value text of the row changes.
     */
    fun onValueUpdated(currencyRow: CurrencyRow, newValue: String)

  }

  private var onValueUpdatedListener: OnValueUpdatedListener? = null

  var money: Money? = null

  private val layout = LayoutInflater.from(context)
  // Passing true attaches the inflated row layout directly to this LinearLayout.
  private val binding = TwoCurrencyRowBinding.inflate(layout, this, true)

  private val currencySymbol: TextView = binding.currencySymbol
  // Public, like textWatcher, so a caller can detach the watcher while setting text itself.
  val currencyValue: EditText = binding.currencyValue
  private val currencyLabel: TextView = binding.currencyLabel

  private var isInput = false
  var textWatcher: TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?,
                                   start: Int,
                                   count: Int,
                                   after: Int) {
    }

    override fun onTextChanged(s: CharSequence?,
                               start: Int,
                               before: Int,
                               count: Int) {
    }

    // Empty text or a lone "." becomes "0", so the listener always gets a string. Any other text
    // is passed as typed.
    override fun afterTextChanged(editable: Editable?) {
      var newValueText = if (!TextUtils.isEmpty(editable.toString())
          && editable.toString() != ".") {
        editable.toString()
      } else {
        "0"
      }

      // With money null the row is unbound, so the edit is not reported.
      if (money != null) {
        onValueUpdatedListener?.onValueUpdated(this@CurrencyRow,
            newValueText)
      }
    }
  }

  fun reset() {
    currencyLabel.text = ""
    currencySymbol.text = ""
    currencyValue.setText("")
    money = null
  }

  fun bind(money: Money) {
    // Input rows keep the styling from the layout. Only output rows are restyled here.
    if (!isInput) {
      currencySymbol.setTypeface(null, Typeface.BOLD)
      currencySymbol.setTextColor(ContextCompat.getColor(context, R.color.black))

      currencyValue.setTypeface(null, Typeface.BOLD)
      currencyValue.setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    this.money = money
    currencyLabel.text = money.code
    currencySymbol.text = money.symbol
    // The watcher is detached first so filling in the bound amount does not call the listener.
    currencyValue.removeTextChangedListener(textWatcher)
    // "#.##" keeps at most two fraction digits and drops trailing zeros: 9.5 shows as "9.5" and
    // 10.0 as "10".
    currencyValue.setText(DecimalFormat("#.##").format(money.amount))
    currencyValue.addTextChangedListener(textWatcher)
  }

  fun setOnValueUpdatedListener(valueUpdatedListener: OnValueUpdatedListener) {
    onValueUpdatedListener = valueUpdatedListener
  }
}
