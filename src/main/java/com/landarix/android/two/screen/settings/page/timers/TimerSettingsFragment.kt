/*
 * Builds the timer settings page from an XML preference resource. It shows two preferences, the
 * ringtone and the add-time interval, each with its current Config value as the summary. A click
 * opens a TimerSettingsDialog of type 0 or 1 under a shared tag. The dialog reports back through
 * onTimerSettingsUpdated with that same type, and the matching summary is then read again from
 * Config. After recreation, onCreate finds the dialog by its tag and attaches this new instance as
 * its listener.
 */
package com.landarix.android.two.screen.settings.page.timers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.preference.Preference

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.two.screen.settings.SettingsPageFragment

class TimerSettingsFragment() : SettingsPageFragment(), TimerSettingsDialog.ActionListener {
    companion object {
        /**
         * Both dialog types use this one tag, so onCreate can find whichever dialog was showing
         * without knowing its type.
         */
        private val TIMER_SETTINGS_DIALOG_TAG = "timer_settings_picker"

        fun newInstance() = TimerSettingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the fragment manager may have restored a dialog, and that dialog
        // still needs a listener pointing at this new fragment instance.
        if (savedInstanceState != null) {
            val timerSettingsDialog = fragmentManager?.findFragmentByTag(TIMER_SETTINGS_DIALOG_TAG) as TimerSettingsDialog?
            timerSettingsDialog?.let {
                it.setListener(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        context?.let {
            // Paints the page with main_bg. This is skipped when no context is attached.
            view?.setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))
        }

        return view
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_timers, rootKey)
        // Both setup calls need the preferences from the XML to be inflated first. Otherwise
        // findPreference returns null and the summary and click handler are silently not set.
        setupRingtone()
        setupInterval()
    }

    private fun setupRingtone() {
        // A key missing from the XML leaves this preference untouched.
        findPreference<Preference>(getString(R.string.pref_timer_settings_ringtone_key))?.let {
            val config = Config.get()
            it.summary = config.getTimerRingtone().displayName
            it.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
                override fun onPreferenceClick(preference: Preference): Boolean {
                    fragmentManager?.let {
                        // Dialog type 0: ringtone picker
                        val timerSettingsDialog = TimerSettingsDialog.getDialog(0)
                        timerSettingsDialog.show(it, TIMER_SETTINGS_DIALOG_TAG)
                        // The listener set here is what later brings the result back as
                        // onTimerSettingsUpdated(0), so the summary refreshes.
                        timerSettingsDialog.setListener(this@TimerSettingsFragment)
                    }
                    // Returning true marks the click as handled.
                    return true
                }
            }
        }

    }

    private fun setupInterval() {
        findPreference<Preference>(getString(R.string.pref_timer_settings_interval_sec_key))?.let {
            val config = Config.get()
            // The interval is passed as the format argument of timer_settings_interval_display. A
            // value of 30 fills 30 into that string.
            it.summary = getFormattedTime(config.getTimerAddTimeInterval())
            it.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
                override fun onPreferenceClick(preference: Preference): Boolean {
                    fragmentManager?.let {
                        // Dialog type 1: add-time interval picker
                        val timerSettingsDialog = TimerSettingsDialog.getDialog(1)
                        timerSettingsDialog.show(it, TIMER_SETTINGS_DIALOG_TAG)
                        timerSettingsDialog.setListener(this@TimerSettingsFragment)
                    }
                    return true
                }
            }
        }
    }

    /**
     * dialogType is the number given to getDialog, 0 for ringtone and 1 for interval. Other values
     * change nothing. The new value is read back from Config, not passed in.
     */
    override fun onTimerSettingsUpdated(dialogType: Int) {
        when (dialogType) {
            1 -> {
                findPreference<Preference>(getString(R.string.pref_timer_settings_interval_sec_key))?.let {
                    val config = Config.get()
                    it.summary = getFormattedTime(config.getTimerAddTimeInterval())
                }
            }
            0 -> {
                findPreference<Preference>(getString(R.string.pref_timer_settings_ringtone_key))?.let {
                    val config = Config.get()
                    it.summary = config.getTimerRingtone().displayName
                }
            }
        }
    }

    private fun getFormattedTime(timeInterval: Int): String {
        return getString(R.string.timer_settings_interval_display, timeInterval)
    }
}
