/*
 * Shows a checkbox preference that, when checked, reveals a nested switch for launching the app.
 * Clicking the row toggles the checkbox. The checkbox listener shows or hides the switch container
 * and reports to the standard preference change listener. The switch reports through
 * OnLaunchAppListener. The widget references are captured in onBindViewHolder, so before binding,
 * isChecked only stores its value and setLaunchHoundAppIsChecked does nothing.
 */
package com.landarix.android.two.screen.settings.page.bluetooth

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.landarix.android.R
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class BtLaunchAppPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Preference(context, attrs, defStyleAttr) {

    var isChecked = false
        set(value) {
            field = value
            refreshCheckbox(value)
        }
    var onLaunchAppListener: OnLaunchAppListener? = null
    /**
     * Remembered switch state. It is written into the switch each time the container is shown and
     * keeps its value while the container is hidden, so re-checking the box restores it.
     */
    var isLaunchHoundAppChecked = false

    private var checkbox: CheckBox? = null
    private var launchAppContainer: ViewGroup? = null
    private var launchHoundSwitch: SwitchCompat? = null

    init {
        layoutResource = R.layout.pref_bt_launch_app
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.itemView.apply {
            checkbox = findViewById(android.R.id.checkbox)
            launchAppContainer = findViewById(R.id.bt_launch_app_container)
            // Detaches any earlier listener so that restoring the bound state below does not call
            // callChangeListener.
            checkbox?.setOnCheckedChangeListener(null)
            refreshCheckbox(isChecked)

            // A click anywhere on the row goes through the checkbox, so it takes the same listener
            // path as tapping the box itself.
            setOnClickListener { checkbox?.toggle() }
            checkbox?.setOnCheckedChangeListener { _, isChecked ->
                refreshSwitchOnCheckboxChanged(isChecked)
                callChangeListener(isChecked)
            }
        }
    }

    private fun refreshCheckbox(newIsChecked: Boolean) {
        checkbox?.isChecked = isChecked
        refreshSwitchOnCheckboxChanged(newIsChecked)
    }

    private fun refreshSwitchOnCheckboxChanged(checkboxIsChecked: Boolean) {
        if (checkboxIsChecked) {
            launchAppContainer?.show()

            launchHoundSwitch = launchAppContainer?.findViewById<SwitchCompat>(R.id.launch_hound_switch)?.apply {
                // Clearing the listener first keeps the restore on the next line from firing
                // onStateChanged.
                setOnCheckedChangeListener(null)
                isChecked = isLaunchHoundAppChecked

                setOnCheckedChangeListener { _, isChecked ->
                    isLaunchHoundAppChecked = isChecked
                    onLaunchAppListener?.onStateChanged(this@BtLaunchAppPreference, isChecked)
                }
            }
        } else {
            launchAppContainer?.gone()
            // Hiding always reports false to the listener, yet isLaunchHoundAppChecked is left
            // unchanged.
            onLaunchAppListener?.onStateChanged(this@BtLaunchAppPreference, false)

            launchHoundSwitch = null
        }
    }

    /**
     * Updates only the visible switch, whose listener keeps isLaunchHoundAppChecked in step.
     */
    fun setLaunchHoundAppIsChecked(isChecked: Boolean) {
        // While the container is hidden or not yet bound, launchHoundSwitch is null and this call
        // has no effect.
        launchHoundSwitch?.isChecked = isChecked
    }

    interface OnLaunchAppListener {
        fun onStateChanged(preference: BtLaunchAppPreference, isChecked: Boolean)
    }
}
