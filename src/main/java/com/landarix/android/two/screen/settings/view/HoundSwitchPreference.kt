/*
 * Wraps the stock switch preference so that a custom widget with id hound_switch_widget is kept in
 * step with the stored checked state and the on and off labels. Each bind looks up that widget and
 * pushes the current state into it. The widget's listener goes back through callChangeListener
 * before the value is stored, and reverts the toggle when the listener rejects it.
 */
package com.landarix.android.two.screen.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat

import com.landarix.android.R

class HoundSwitchPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SwitchPreferenceCompat(context, attrs, defStyleAttr) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The lookup can return null or a view that is not a switch; the sync step then skips
        // whatever does not apply.
        val houndSwitchWidgetView = holder.findViewById(R.id.hound_switch_widget)
        syncHoundSwitchView(houndSwitchWidgetView)
    }

    /**
     * Property initializers run after the superclass constructor, so this copies any on text the
     * superclass already set, with null stored as an empty string.
     */
    private var houndSwitchOn: CharSequence = switchTextOn ?: ""
    override fun setSwitchTextOn(onText: CharSequence?) {
        houndSwitchOn = onText ?: ""
        super.setSwitchTextOn(onText)
    }

    private var houndSwitchOff: CharSequence = switchTextOff ?: ""
    override fun setSwitchTextOff(offText: CharSequence?) {
        houndSwitchOff = offText ?: ""
        super.setSwitchTextOff(offText)
    }

    /**
     * Reached only from user toggles, because the sync step detaches the listener while it sets
     * the state.
     */
    private val houndCheckChangeListener = CompoundButton.OnCheckedChangeListener { switchView, isChecked ->
        if (!callChangeListener(isChecked)) {
            // Listener didn't like it, change it back.
            // CompoundButton will make sure we don't recurse.
            switchView.isChecked = !isChecked
            return@OnCheckedChangeListener
        }
        // This stores the accepted value; the next bind pushes it back into the widget.
        setChecked(isChecked)
    }

    private fun syncHoundSwitchView(view: View?) {
        val isACompatStyle = view is SwitchCompat
        // The listener is removed first so that setting the state during bind does not fire
        // callChangeListener as if the user had toggled.
        if (isACompatStyle) {
            (view as SwitchCompat).setOnCheckedChangeListener(null)
        }

        if (view is Checkable) {
            (view as Checkable).isChecked = mChecked
        }

        // Labels and the listener apply only to SwitchCompat; a plain Checkable gets the state
        // alone.
        if (isACompatStyle) {
            val switchCompat = view as SwitchCompat
            switchCompat.textOn = houndSwitchOn
            switchCompat.textOff = houndSwitchOff
            switchCompat.setOnCheckedChangeListener(houndCheckChangeListener)
        }
    }
}
