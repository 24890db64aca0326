/*
 * Wires a developer list preference so it lists the skin names reported by SkinProvider, starts on
 * the current skin, and keeps its summary naming the chosen skin.
 */
package com.landarix.android.two.dev.settings.tabs.experimental

import android.content.Context
import androidx.preference.PreferenceManager
import com.landarix.android.R
import com.landarix.android.two.dev.settings.getListPreference
import com.landarix.android.two.skin.SkinProvider

class Hound2Skins(private val manager: PreferenceManager) {

    /**
     * The context only gates the setup and is never passed on, so a null context leaves the
     * preference untouched.
     */
    fun setup(context: Context?) {
        context?.let {
            setSkinPicker()
        }
    }

    private fun setSkinPicker() {
        val pref = manager.getListPreference(R.string.pref_dev_two_skins_key)
        pref?.let {
            pref.isEnabled = true
            pref.value = SkinProvider.get().currentSkin.name
            pref.summary = "${pref.value} is the selected skin"
            pref.entries = SkinProvider.get().skinNames
            pref.entryValues = SkinProvider.get().skinNames
            // Returning true lets the list preference store the new value. This listener only
            // rewrites the summary, and nothing here applies the skin.
            pref.setOnPreferenceChangeListener { _, newValue ->
                pref.summary = "${newValue as String} is the selected skin"
                true
            }
        }
    }
}
