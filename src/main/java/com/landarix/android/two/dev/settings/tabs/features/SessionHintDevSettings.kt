/*
 * Hooks developer preferences for the new session hints feature. One clears the hints cache and
 * database, one edits the last session id kept in the inter-process config, and one opens a debug
 * preview screen. The clear routine lives in the companion so it can run without a settings
 * instance.
 */
package com.landarix.android.two.dev.settings.tabs.features

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.pref.EditLongPreference
import com.landarix.android.two.graph.HoundComponent
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.suggestions.session.debug.DebugSessionHintsActivity

class SessionHintDevSettings(val manager: PreferenceManager) {

    companion object {

        fun clearSessionHintDbAndCache(graph2: HoundComponent) {
            // The last-updated value is reset to -1 before the in-memory cache and the stored
            // hints are cleared.
            HoundApplication.graph.config.newSessionHintsLastUpdated = -1;
            graph2.newSessionHintsManager.clearCache()
            // The delete runs on a new thread that is started and not joined, so this returns, and
            // the toast appears, before the rows are gone.
            Thread(Runnable {
                graph2.conversationDao.deleteAllNewSessionHints()
            }).start()
        }
    }

    fun setupNewSessionHintsOptions(context : Context?) {
        manager.getPreference(R.string.new_sesion_hints_session_count_clear)?.apply {
            setOnPreferenceClickListener {
                clearSessionHintDbAndCache(HoundApplication.graph2)
                Toast.makeText(it.context, "Clearing new session hints database cache cleared", Toast.LENGTH_LONG).show()
                true
            }
        }

        (manager.getPreference(R.string.pref_last_session_id_key) as? EditLongPreference)?.apply {
            // When no last session id is stored, the field text is set to null rather than a
            // number.
            text = ConfigInterProc.get().lastSessionId?.toString()
            setOnPreferenceChangeListener { _, newValue ->
                // Empty text or a lone minus sign is rejected and the stored id is kept.
                val id = (newValue as String).toLongOrNull() ?: return@setOnPreferenceChangeListener false
                ConfigInterProc.get().lastSessionId = id
                true
            }
        }

        manager.getPreference(R.string.new_sesion_hints_preview)?.apply {
            setOnPreferenceClickListener {
                // With a null context no activity starts, yet the click is still reported as
                // handled.
                context?.startActivity(Intent(context, DebugSessionHintsActivity::class.java))
                true
            }
        }
    }
}
