/*
 * Manages the push notification settings page, which has a master switch and two checkboxes
 * (getNprPreference and the tips and tricks entry), all stored in Config. The setup methods attach
 * change listeners in onCreatePreferences, and the bind methods in onResume copy the Config flags
 * into the widgets. Toggling the master switch forces both checkboxes to its value, enables or
 * disables them, and writes all three flags. Each checkbox writes only its own flag and logs a
 * profile attribute.
 */
package com.landarix.android.two.screen.settings.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.SwitchPreferenceCompat

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.two.screen.settings.SettingsPageFragment

/**
 * Manages the Push Notificaiton Settings Page
 */
class PushNotificationsFragment : SettingsPageFragment() {

    companion object {

        /**
         * Tag passed with every profile attribute this page sets.
         */
        private val LOG_TAG = PushNotificationsFragment::class.java.simpleName

        /*************************************************************************
         * Creator
         ************************************************************************/

        fun newInstance(): PushNotificationsFragment {
            // Unlike the factories of the other pages, this one has no @JvmStatic, so Java callers
            // reach it through Companion.
            return PushNotificationsFragment()
        }
    }

    // --------------------------------------------------------------------------------------------

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Inflation must come before the setup methods, because each one finds its preference by
        // key.
        setPreferencesFromResource(R.xml.two_settings_push_notifications, rootKey)

        setupPushNotification()
        setupNpr()
        setupTipsTricks()
    }

    override fun onResume() {
        super.onResume()

        // Each bind method reads Config directly, so their order does not matter.
        bindPushNotification()
        bindNpr()
        bindTipsTricks()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            this@PushNotificationsFragment.context?.let {
                setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))
            }
        }
    }

    // --------------------------------------------------------------------------------------------

    private fun getPushNotificationPreference() : SwitchPreferenceCompat? {
        return findPreference(getString(R.string.pref_enable_push_notifications_key))
    }

    private fun setupPushNotification() {
        getPushNotificationPreference()?.apply {
            // The listener runs before the switch stores the new value. Returning true accepts the
            // change.
            setOnPreferenceChangeListener { _, newValue ->
                val isPushEnabled = newValue as Boolean

                // Toggle updates/tips and npr based on main app switch
                getNprPreference()?.apply {
                    // Setting isChecked from code does not call the checkbox's own change
                    // listener, so no profile attribute is logged for these forced changes.
                    isEnabled = isPushEnabled
                    isChecked = isPushEnabled
                }

                getTipsTricksPreference()?.apply {
                    isEnabled = isPushEnabled
                    isChecked = isPushEnabled
                }

                // store the forcibly modified states in Config
                Config.get().isPushNotificationsEnabled = isPushEnabled
                // The sub flags are written here because the checkbox listeners that would
                // normally store them are not triggered.
                Config.get().isNprPushEnabled = isPushEnabled
                Config.get().isUpdatesTipsPushEnabled = isPushEnabled
                true
            }
        }
    }

    private fun bindPushNotification() {
        getPushNotificationPreference()?.apply {
            // Restores the switch from the stored flag, which the listener above keeps in step.
            isChecked = Config.get().isPushNotificationsEnabled
        }
    }

    // --------------------------------------------------------------------------------------------

    private fun getNprPreference() : CheckBoxPreference? {
        return findPreference(getString(R.string.pref_enable_npr_push_notifications_key))
    }

    private fun setupNpr() {
        getNprPreference()?.apply {
            setOnPreferenceChangeListener { _, newValue ->
                val isNprEnabled = newValue as Boolean
                // Writes only this flag and leaves the master flag as it is.
                Config.get().isNprPushEnabled = isNprEnabled

                /* Logging */
                logAttribute("NPR Enabled", isNprEnabled)

                true
            }
        }
    }

    private fun bindNpr() {
        getNprPreference()?.apply {
            // The checkbox shows its stored flag but stays disabled while the master flag is off.
            // For example, with the master off and the flag true, the box is shown checked but
            // greyed out.
            isChecked = Config.get().isNprPushEnabled

            // If the main one is off, we turn all sub pushes off
            isEnabled = Config.get().isPushNotificationsEnabled
        }
    }

    // --------------------------------------------------------------------------------------------

    private fun getTipsTricksPreference() : CheckBoxPreference? {
        return findPreference(getString(R.string.pref_enable_tips_and_tricks_push_notifications_key))
    }

    private fun setupTipsTricks() {
        getTipsTricksPreference()?.apply {
            setOnPreferenceChangeListener { _, newValue ->
                val isTipsTricksEnabled = newValue as Boolean
                // Writes only the tips flag and leaves the master flag as it is.
                Config.get().isUpdatesTipsPushEnabled = isTipsTricksEnabled

                /* Logging */
                logAttribute("Tips and Tricks Enabled", isTipsTricksEnabled)
                true
            }
        }
    }

    private fun bindTipsTricks() {
        getTipsTricksPreference()?.apply {
            // The same rule applies as for the Npr checkbox: it shows the stored flag and is
            // disabled while the master is off.
            isChecked = Config.get().isUpdatesTipsPushEnabled

            // If the main one is off, we turn all sub pushes off
            isEnabled = Config.get().isPushNotificationsEnabled
        }
    }

    // --------------------------------------------------------------------------------------------

    private fun logAttribute(attribute: String, isEnabled: Boolean) {
        // Profile attributes store the strings "Yes" and "No" rather than a boolean.
        val value = if(isEnabled) { "Yes" } else { "No" }
        LogUtil.setProfileAttribute(attribute, value, LOG_TAG)
    }

}
