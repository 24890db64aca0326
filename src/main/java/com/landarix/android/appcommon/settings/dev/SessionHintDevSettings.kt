/*
 * Wires three developer preferences, each found in the supplied PreferenceManager by its
 * string-resource key. One click wipes stored session hints, an editable long field reads and
 * writes the last session id in ConfigInterProc, and a third click opens the debug hints screen.
 * The companion's clear routine needs only a HoundComponent, so it can be called without a
 * settings instance.
 */
package com.landarix.android.appcommon.settings.dev

import android.content.Context
import android.content.Intent
import android.preference.Preference
import android.preference.PreferenceManager
import android.support.annotation.StringRes
import android.widget.Toast

import com.landarix.android.appcommon.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.graph.HoundComponent
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.suggestions.session.debug.DebugSessionHintsActivity

class SessionHintDevSettings(val manager: PreferenceManager) {

    companion object {

        /**
         * Resets the last-updated marker to -1 and clears the in-memory cache on the caller's
         * thread, then deletes the database rows on a new thread, so this returns before the
         * delete finishes.
         */
        fun clearSessionHintDbAndCache(graph2: HoundComponent) {
            Config.get().run {
                newSessionHintsLastUpdated = -1
            }
            graph2.newSessionHintsManager.clearCache()

            Thread {
                graph2.conversationDao.deleteAllNewSessionHints()
            }.start()
        }

    }

    fun setupNewSessionHintsOptions(context: Context) {
        val clearDevSettingsKey = R.string.new_sesion_hints_session_count_clear
        val lastSessionIdPrefKey = R.string.pref_last_session_id_key
        val previewDevSettingsKey = R.string.new_sesion_hints_preview

        // A preference missing from the screen gives null, and no listener is attached; returning
        // true marks the click as handled.
        getPreference(context, clearDevSettingsKey)?.setOnPreferenceClickListener { v ->
            clearSessionHintDbAndCache(HoundApplication.getGraph2())
            Toast.makeText(v.context, "Clearing new session hints database cache cleared", Toast.LENGTH_LONG).show()
            true
        }

        (getPreference(context, lastSessionIdPrefKey) as? EditLongPreference)?.let { pref ->
            val config = ConfigInterProc.get()
            // Shows the stored id as text, or null text when no id is stored.
            pref.setText(config.lastSessionId?.toString())
            // The new value arrives as a String; empty or non-numeric input is rejected and the
            // stored value is kept.
            pref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                val i = newValue as String
                val id = i.toLongOrNull() ?: return@OnPreferenceChangeListener false
                // Writes straight to the inter-process config, e.g. "42" stores 42L; returning
                // true lets the preference keep the new text.
                ConfigInterProc.get().lastSessionId = id
                true
            }
        }

        getPreference(context, previewDevSettingsKey)?.setOnPreferenceClickListener {
            // Starts the activity with the context given to setup, not the clicked preference's
            // context.
            context.startActivity(Intent(context, DebugSessionHintsActivity::class.java))
            true
        }
    }

    /**
     * Resolves the resource id to its key string; yields null when no preference has that key.
     */
    private fun getPreference(context: Context, @StringRes stringRes: Int): Preference? {
        return manager.findPreference(context.getString(stringRes))
    }
}
