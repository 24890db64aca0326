/*
 * Preference page for the timer ringtone and the add-time interval. Each preference shows its
 * current config value as its summary. Tapping it opens a TimerSettingsDialog, type 0 for the
 * ringtone and type 1 for the interval, with this page as the listener. onTimerSettingsUpdated
 * reads the config again and refreshes only the summary that matches the dialog type.
 */
package com.landarix.android.two.screen.settings.page.timers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.preference.Preference

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.screen.settings.SettingsPageFragment

class TimersSettingsPage : SettingsPageFragment(), TimerSettingsDialog.ActionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when restoring state. It hands any dialog the fragment manager restored under
        // the shared tag to this new page instance.
        savedInstanceState?.let {
            val dialog = fragmentManager?.findFragmentByTag(TIMER_SETTINGS_DIALOG_TAG)
            (dialog as TimerSettingsDialog?)?.setListener(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        context?.let {
            // Fills the list's background with main_bg.
            view.setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))
        }
        return view
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The XML must be inflated first, because both setup methods look their preferences up by
        // key.
        setPreferencesFromResource(R.xml.two_settings_timers, rootKey)
        setupRingtone()
        setupInterval()
    }

    private fun setupRingtone() {
        val ringtonePref: Preference? =
            findPreference(getString(R.string.pref_timer_settings_ringtone_key))
        ringtonePref?.let {
            // This summary reflects the config at creation time; onTimerSettingsUpdated keeps it
            // current afterwards.
            it.summary = HoundApplication.getGraph().config.timerRingtone.displayName
            it.setOnPreferenceClickListener {
                fragmentManager?.let { fm ->
                    // dialog type 0: ringtone
                    TimerSettingsDialog.getDialog(0)
                        .run {
                            show(fm, TIMER_SETTINGS_DIALOG_TAG)
                            // The listener is set on the same instance that was just shown, so its
                            // callback reaches this page.
                            setListener(this@TimersSettingsPage)
                        }
                }
                // Returning true marks the click as handled.
                return@setOnPreferenceClickListener true
            }
        }
    }

    private fun setupInterval() {
        val intervalPref: Preference? =
            findPreference(getString(R.string.pref_timer_settings_interval_sec_key))
        intervalPref?.let {
            val interval = HoundApplication.getGraph().config.timerAddTimeInterval
            // For example, an interval of 30 is passed as the argument of the
            // timer_settings_interval_display format string.
            it.summary = getFormattedTime(interval)
            it.setOnPreferenceClickListener {
                fragmentManager?.let { fm ->
                    // dialog type 1: add-time interval
                    TimerSettingsDialog.getDialog(1)
                        .run {
                            show(fm, TIMER_SETTINGS_DIALOG_TAG)
                            setListener(this@TimersSettingsPage)
                        }
                }
                return@setOnPreferenceClickListener true
            }
        }
    }

    /**
     * dialogType uses the same numbers given to getDialog. Any other value changes nothing.
     */
    override fun onTimerSettingsUpdated(dialogType: Int) {
        when (dialogType) {
            1 -> {
                val intervalPref: Preference? =
                    findPreference(getString(R.string.pref_timer_settings_interval_sec_key))
                intervalPref?.let {
                    val interval = HoundApplication.getGraph().config.timerAddTimeInterval
                    intervalPref.summary = getFormattedTime(interval)
                }
            }
            0 -> {
                val ringtonePref: Preference? =
                    findPreference(getString(R.string.pref_timer_settings_ringtone_key))
                ringtonePref?.let {
                    it.summary = HoundApplication.getGraph().config.timerRingtone.displayName
                }
            }
        }
    }

    private fun getFormattedTime(timeInterval: Int): String {
        return getString(R.string.timer_settings_interval_display, timeInterval)
    }

    companion object {
        /**
         * One tag serves both dialog types, which is how onCreate finds whichever dialog was open.
         */
        private const val TIMER_SETTINGS_DIALOG_TAG = "timer_settings_picker"

        fun newInstance(): TimersSettingsPage {
            return TimersSettingsPage()
        }
    }
}
