/*
 * Subclasses supply the groups; each becomes a switch keyed and titled by its log tag, whose state
 * is read from and written to DevDebug rather than saved.
 */
package com.miderio.dogpark.vet.devtools.debug.ui

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.miderio.dogpark.vet.devtools.debug.DevDebug

/**
 * A developer settings page with one switch per [DevDebug] group in [devDebugItems], turning the
 * group's debug logging on and off. Groups the build does not allow are shown disabled.
 */
abstract class DevDebugPrefFragment : PreferenceFragmentCompat() {

    abstract val devDebugItems: Set<DevDebug>

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        devDebugItems.forEach { item ->
            screen.addPreference(SwitchPreferenceCompat(context).apply {
                key = item.logTag
                title = item.logTag
                summary = item.description
                // Not persisted, since DevDebug keeps its state in memory only; isChecked is read
                // afresh each time the screen is built.
                isPersistent = false
                isEnabled = item.isDebuggingAllowedForBuild
                isChecked = item.isEnabled
                setOnPreferenceChangeListener { _, newValue ->
                    if (newValue == true) item.enable(item.debuggableClasses) else item.disable(item.debuggableClasses)
                    true
                }
            })
        }
        preferenceScreen = screen
    }
}
