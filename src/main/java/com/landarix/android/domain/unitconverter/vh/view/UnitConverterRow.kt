/*
 * A single converter line made of an editable number and a unit label, inflated through a view
 * binding. bind stores the amount, chooses the singular or plural unit name, and writes the
 * formatted value while the watcher is detached. After that, the watcher passes each user edit to
 * the listener, but only while an amount is bound. The isInput flag only decides whether bind
 * applies the bold black output styling.
 */
package com.landarix.android.domain.unitconverter.vh.view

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
import com.landarix.android.databinding.TwoUnitConverterRowBinding
import com.landarix.core.model.ucon.MeasuredAmount
import java.text.DecimalFormat

class UnitConverterRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var measuredAmount: MeasuredAmount? = null
    private var isInput = false

    val unitConversionValue: EditText

    private val conversionUnit: TextView

    /**
     * Public so the owner can detach it while setting text in code; UnitConverterVh does this in
     * rebindRow so that a programmatic update doesn't set off another round of updates.
     */
    var textWatcher: TextWatcher

    interface OnValueUpdatedListener {
        fun onValueUpdated(unitConverterRow: UnitConverterRow, newValue: String)
    }

    private var onValueUpdatedListener: OnValueUpdatedListener? = null

    init {
        val binding = TwoUnitConverterRowBinding.inflate(LayoutInflater.from(context), this, true)
        unitConversionValue = binding.conversionValue
        conversionUnit = binding.conversionUnit

        textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Empty text or a lone "." becomes "0", so the receiver always gets text that
                // parses as a number.
                val newValue = if (TextUtils.isEmpty(editable.toString())
                    || editable.toString() == "."
                ) "0" else editable.toString()
                // Rows that were never bound, or were reset, don't forward edits.
                if (measuredAmount != null) {
                    onValueUpdatedListener?.onValueUpdated(this@UnitConverterRow, newValue)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        }
    }

    /**
     * isInput is set after the primary constructor and init have run, which is fine because only
     * bind reads it.
     */
    constructor(context: Context, isInput: Boolean) : this(context) {
        this.isInput = isInput
    }

    /**
     * After reset the amount is null, so later edits are not forwarded to the listener.
     */
    fun reset() {
        unitConversionValue.setText("")
        conversionUnit.text = ""
        measuredAmount = null
    }

    fun bind(measuredAmount: MeasuredAmount) {
        if (!isInput) {
            unitConversionValue.setTypeface(null, Typeface.BOLD)
            unitConversionValue.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        this.measuredAmount = measuredAmount
        // The singular name is used only for exactly 1.0, so 0, 2 and 1.5 all take the plural
        // name.
        if (measuredAmount.value.toDouble() == 1.0) {
            conversionUnit.text = measuredAmount.singularName
        } else {
            conversionUnit.text = measuredAmount.pluralName
        }
        //Detach the watcher so setText doesn't trigger an update
        unitConversionValue.removeTextChangedListener(textWatcher)
        // Uses the same "#.##" format as rebindRow, so bound and recalculated values look the
        // same.
        unitConversionValue.setText(DecimalFormat("#.##").format(measuredAmount.value.toDouble()))
        unitConversionValue.addTextChangedListener(textWatcher)
    }

    fun setOnValueUpdatedListener(valueUpdatedListener: OnValueUpdatedListener) {
        onValueUpdatedListener = valueUpdatedListener
    }
}
