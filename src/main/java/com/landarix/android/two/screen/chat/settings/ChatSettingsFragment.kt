/*
 * Builds the chat settings screen. onCreateView inflates the layout, routes the category rows
 * through one listener that opens secondary settings pages and the help rows through another,
 * binds three switches to Config and ConfigInterProc, and reveals developer and partner rows only
 * when those modes are on. Each switch is initialized from stored config and writes back on click,
 * reading the switch's already toggled state. onResume re-syncs the OK Anytime switch so it
 * matches config after the user returns from another screen.
 */
package com.landarix.android.two.screen.chat.settings

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.appcommon.omnihound.AudioUsageDetector
import com.landarix.android.appcommon.settings.dev.activity.ActivityDevelopmentSettings
import com.landarix.android.appcommon.settings.dev.activity.ActivityPartnerSettings
import com.landarix.android.two.remotejson.ActivityRemoteJsonDevSettings
import com.landarix.android.appcommon.settings.dev.activity.ActivityShowLastSearch
import com.landarix.android.logger.LoggerHelper
import com.landarix.android.two.omni.OmniService
import com.landarix.android.two.omni.priming.MainPrimer
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.OmniSettingsActivity
import com.landarix.android.two.timer.TimerUtils

/**
 * Settings fragment for new ChatFragment based UI.
 */
class ChatSettingsFragment : Fragment() {
    /**
     * Kept as a field so onResume can re-sync it; it is null before onCreateView runs, which
     * setupOkAnytime tolerates.
     */
    private var omniSwitch: SwitchCompat? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.two_settings_fragment, container, false)
        // The listener properties below are initialized when the fragment is constructed, so they
        // are ready by the time these rows are wired.
        view.findViewById<View>(R.id.audio_settings).setOnClickListener(secondaryClickListener)
        view.findViewById<View>(R.id.search_settings).setOnClickListener(secondaryClickListener)
        view.findViewById<View>(R.id.preferences_settings).setOnClickListener(secondaryClickListener)
        view.findViewById<View>(R.id.accounts_settings).setOnClickListener(secondaryClickListener)
        view.findViewById<View>(R.id.about_settings).setOnClickListener(secondaryClickListener)
        view.findViewById<View>(R.id.timer_settings).setOnClickListener(secondaryClickListener)

        view.findViewById<View>(R.id.feedback_settings).setOnClickListener(siloedClickListener)
        view.findViewById<View>(R.id.faq_settings).setOnClickListener(siloedClickListener)

        omniSwitch = view.findViewById<View>(R.id.ok_hound_anytime_switch) as SwitchCompat
        setupOkAnytime(omniSwitch)
        val interruptButton = view.findViewById<View>(R.id.interrupt_switch) as SwitchCompat
        setupInterrupt(interruptButton)

        val longResponseSwitch = view.findViewById<View>(R.id.long_response_switch) as SwitchCompat
        setupLongResponse(longResponseSwitch)

        setupDevSettings(view)
        setupPartnerSettings(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Re-reading config here undoes a switch that was visually turned on while permission was
        // missing: that click sent the user to OmniSettingsActivity without enabling the flag, so
        // on return the switch shows the stored state.
        setupOkAnytime(omniSwitch)
        HoundLoggerManager.screenLogger.setCurrentScreen(LoggerHelper.getScreenInfoSettings(context))
    }

    private val siloedClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.faq_settings -> SettingsUtil.launchFaqHelp(v.context)
            R.id.feedback_settings -> SettingsUtil.launchFeedback(v.context)
        }
    }

    private val secondaryClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.about_settings -> showSettings("about_secondary_settings")
            R.id.accounts_settings -> showSettings("accounts_secondary_settings")
            R.id.audio_settings -> showSettings("audio_secondary_settings")
            R.id.preferences_settings -> showSettings("preferences_secondary_settings")
            R.id.search_settings -> showSettings("search_secondary_settings")
            R.id.timer_settings -> showTimerSettings()
        }
    }

    /**
     * Sets up the OK Anytime switch.
     */
    private fun setupOkAnytime(okAnytime: SwitchCompat?) {
        if (okAnytime != null) {
            okAnytime.isChecked = ConfigInterProc.get().isOmniHoundEnabled
            okAnytime.setOnClickListener(View.OnClickListener {
                // SwitchCompat flips isChecked before calling click listeners, so this is the
                // state the user just asked for.
                val desiredState = okAnytime.isChecked

                if (desiredState) {
                    // Enabling requires the app-ops permission checked by AudioUsageDetector; with
                    // it, the flag is set first, then phrase spotting starts and the notification
                    // channel is created.
                    if (AudioUsageDetector.hasAppOpsPermission(activity)) {
                        ConfigInterProc.get().isOmniHoundEnabled = true
                        MainPrimer.get().safeOkStartPhraseSpotting()
                        OmniService.initNotificationChannel(activity)
                    } else {
                        // Launch OK Anytime settings.
                        val intent = OmniSettingsActivity.makeLaunchIntent(okAnytime.context)
                        startActivity(intent)
                    }
                } else if (!desiredState) {
                    // Turning off stops phrase spotting before clearing the flag, the reverse of
                    // the enable order.
                    MainPrimer.get().safeOkDisablePhraseSpotting()
                    ConfigInterProc.get().isOmniHoundEnabled = false
                }
            })
        }
    }

    /**
     * Sets up the interrupt (aka barge in) switch
     */
    private fun setupInterrupt(interrupt: SwitchCompat) {
        interrupt.isChecked = Config.get().isBargeInEnabled
        interrupt.setOnClickListener(View.OnClickListener {
            // log the switch touch.
            val choiceVal = interrupt.isChecked
            // Config is written before the tap is logged under this fragment's tag.
            Config.get().isBargeInEnabled = choiceVal
            SettingsLogging.logInterruptTap(choiceVal, LOG_TAG)
        })
    }

    /**
     * Sets up the long response switch
     */
    private fun setupLongResponse(longResponse: SwitchCompat) {
        // Long spoken responses are stored in ConfigInterProc, unlike barge-in, which lives in
        // Config.
        val isLongResponseEnabled = ConfigInterProc.get().useSpokenResponseLong()
        longResponse.isChecked = isLongResponseEnabled
        longResponse.setOnClickListener(View.OnClickListener {
            val enabled = longResponse.isChecked
            ConfigInterProc.get().setUseSpokenResponseLong(enabled)
            SettingsLogging.logLongResponseTap(enabled)
        })
    }

    private fun setupDevSettings(root: View) {
        // Outside dev mode these rows keep the visibility given by the layout and get no
        // listeners.
        if (!Config.get().isDevMode) {
            return
        }
        val devSettings = root.findViewById<View>(R.id.dev_settings)
        devSettings.visibility = View.VISIBLE
        devSettings.setOnClickListener(View.OnClickListener { view -> startActivity(ActivityDevelopmentSettings.makeIntent(view.context)) })

        // The last-response row is shared with partner mode; when both modes are on,
        // setupPartnerSettings replaces this listener with an identical one.
        val lastResponse = root.findViewById<View>(R.id.last_response)
        lastResponse.visibility = View.VISIBLE
        lastResponse.setOnClickListener(View.OnClickListener { view -> startActivity(ActivityShowLastSearch.makeIntent(view.context)) })

        val testJson = root.findViewById<View>(R.id.test_json)
        testJson.visibility = View.VISIBLE
        testJson.setOnClickListener(View.OnClickListener { view -> startActivity(ActivityRemoteJsonDevSettings.makeIntent(view.context)) })
    }

    private fun setupPartnerSettings(root: View) {
        if (!ConfigInterProc.get().isPartnerMode) {
            return
        }
        val partnerSettings = root.findViewById<View>(R.id.partner_settings)
        partnerSettings.visibility = View.VISIBLE
        partnerSettings.setOnClickListener(View.OnClickListener { view -> startActivity(ActivityPartnerSettings.makeIntent(view.context)) })

        val lastResponse = root.findViewById<View>(R.id.last_response)
        lastResponse.visibility = View.VISIBLE
        lastResponse.setOnClickListener(View.OnClickListener { view -> startActivity(ActivityShowLastSearch.makeIntent(view.context)) })
    }

    private fun showTimerSettings() {
        val context = context
        // context is null while the fragment is detached; the timer screen is then skipped rather
        // than opened.
        if (context != null) {
            TimerUtils.showTimerSettings(context)
        }
    }

    private fun showSettings(tag: String) {
        // The tag selects which secondary page SettingsLauncher opens, e.g.
        // "audio_secondary_settings" for the audio row.
        SettingsLauncher(context)
                .withPage(tag)
                .launch()
    }

    companion object {
        const val FRAGMENT_TAG = "Chat_Settings_Frag"

        /**
         * The class's simple name, passed to SettingsLogging with each interrupt tap.
         */
        private val LOG_TAG = ChatSettingsFragment::class.java.simpleName
    }
}
