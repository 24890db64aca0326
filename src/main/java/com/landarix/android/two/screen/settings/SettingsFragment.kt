/*
 * Shows the app's settings screen and connects its rows and switches to stored configuration and
 * sign-in state. ButterKnife binds the views in onCreateView, and each onResume rebuilds their
 * state: the logout row from the Firebase user, the two switches from ConfigInterProc and Config,
 * and the developer rows from the debug and partner flags. Clicks either open another settings
 * activity, flip a switch, or change stored state directly. Switch changes go through the
 * OnCheckedChanged handlers, which write the new values back to configuration, so a click on a row
 * and a tap on its switch end up in the same place.
 */
package com.landarix.android.two.screen.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import com.google.firebase.auth.FirebaseAuth
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.appcommon.omnihound.AudioUsageDetector
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.logger.Logger
import com.landarix.android.logger.LoggerHelper
import com.landarix.android.two.auth.UserRegistrationLogging
import com.landarix.android.two.auth.util.AuthUtil
import com.landarix.android.two.dev.settings.ActivityDevSettings
import com.landarix.android.two.dev.settings.partner.ActivityPartnerSettings
import com.landarix.android.appcommon.settings.dev.activity.ActivityShowLastSearch
import com.landarix.android.two.omni.OmniService
import com.landarix.android.two.omni.priming.MainPrimer
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.remotejson.ActivityRemoteJsonDevSettings
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.landarix.android.two.screen.settings.util.SettingsUtil
import com.landarix.android.two.screen.settings.view.SettingsRowView
import com.landarix.android.two.util.NightModeStates
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.show

class SettingsFragment : Fragment() {

    companion object {

        /**
         * Used as the tag argument when the barge-in profile attribute is recorded.
         */
        private val LOG_TAG = SettingsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): Fragment {
            return SettingsFragment()
        }
    }

    @BindView(R.id.developer_container)
    lateinit var developerContainer: ViewGroup

    @BindView(R.id.developer_row)
    lateinit var developerRowView: SettingsRowView

    @BindView(R.id.partner_row)
    lateinit var partnerRowView: SettingsRowView

    @BindView(R.id.remote_json_row)
    lateinit var remoteJsonRowView: SettingsRowView

    @BindView(R.id.last_search_row)
    lateinit var lastSearchRowView: SettingsRowView

    @BindView(R.id.ok_hound_anytime_switch)
    lateinit var anytimeSwitch: SwitchCompat

    @BindView(R.id.interrupt_switch)
    lateinit var interruptSwitch: SwitchCompat

    @BindView(R.id.log_out_row)
    lateinit var logoutView: SettingsRowView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let {
            SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settings)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the view detached here, because the fragment manager attaches
        // whatever view this method returns.
        val custom_view = inflater.inflate(R.layout.fragment_settings, container, false)
        ButterKnife.bind(this, custom_view)
        return custom_view
    }

    override fun onResume() {
        super.onResume()
        // Runs in every onResume, so the screen name is reported again each time the user comes
        // back from a sub-screen.
        HoundLoggerManager.screenLogger.setCurrentScreen(
            LoggerHelper.getScreenInfoSettings(context)
        )

        // Rebinding here, and not in onCreateView, picks up changes made in the activities this
        // screen launches, such as signing in or toggling debug mode.
        bindAccount()
        bindGeneral()
        bindDeveloper()
    }

    private fun bindAccount() {
        if (isAuthenticated) {
            logoutView.show()
        } else {
            logoutView.hide()
        }
    }

    private fun bindGeneral() {
        val configProc = ConfigInterProc.get()
        // Setting isChecked fires onAnytimeChecked only when the checked state actually changes,
        // and that handler writes the same value back to configuration.
        anytimeSwitch.isChecked = configProc.isOmniHoundEnabled

        val config = Config.get()
        interruptSwitch.isChecked = config.isBargeInEnabled
    }

    /**
     * Every developer view is hidden first, so a flag turned off since the last resume also hides
     * its rows. With only partner mode on, the container, the last-search row and the partner row
     * show, while the developer and remote JSON rows stay hidden.
     */
    private fun bindDeveloper() {
        developerContainer.hide()
        developerRowView.hide()
        partnerRowView.hide()
        lastSearchRowView.hide()
        remoteJsonRowView.hide()

        val config = Config.get()
        // The last-search row is shown for either flag; the developer and remote JSON rows need
        // debug mode, and the partner row needs partner mode.
        if (config.isDebugMode) {
            developerContainer.show()
            developerRowView.show()
            lastSearchRowView.show()
            remoteJsonRowView.show()
        }

        val configProc = ConfigInterProc.get()
        if (configProc.isPartnerMode) {
            developerContainer.show()
            lastSearchRowView.show()
            partnerRowView.show()
        }
    }

    @OnClick(
        R.id.developer_row,
        R.id.partner_row,
        R.id.remote_json_row,
        R.id.last_search_row
    )
    /**
     * Each bound row id maps to its own intent factory. The null check covers the case where no
     * branch matches, and then nothing is started.
     */
    fun onDeveloperClicked(rowView: View) {
        var intent: Intent? = null
        when (rowView.id) {
            R.id.developer_row -> {
                intent = ActivityDevSettings.makeIntent(requireContext())
            }

            R.id.partner_row -> {
                intent = ActivityPartnerSettings.makeIntent(requireContext())
            }

            R.id.remote_json_row -> {
                intent = ActivityRemoteJsonDevSettings.makeIntent(requireContext())
            }

            R.id.last_search_row -> {
                intent = ActivityShowLastSearch.makeIntent(requireContext())
            }
        }

        if (intent != null) {
            startActivity(intent)
        }
    }

    @OnClick(
        R.id.voice_search_row,
        R.id.navigation_travel_row,
        R.id.music_row,
        R.id.bt_row,
        R.id.communication_row,
        R.id.timers_alarms_row,
        R.id.about_row
    )
    fun onGeneralRowClicked(rowView: View) {
        // Returns quietly if the fragment is no longer attached, so no activity is started after
        // detach.
        val context = context ?: return

        // Each row opens the same SettingsActivity and differs only in the SettingsPage passed in.
        // An unknown id gives null and is ignored.
        val page: SettingsPage? = when (rowView.id) {
            R.id.voice_search_row -> SettingsPage.VoiceAndSearch
            R.id.navigation_travel_row -> SettingsPage.NavigationAndTravel
            R.id.music_row -> SettingsPage.Media
            R.id.bt_row -> SettingsPage.Bluetooth
            R.id.communication_row -> SettingsPage.Communication
            R.id.timers_alarms_row -> SettingsPage.Timers
            R.id.about_row -> SettingsPage.About
            else -> null
        }

        if (page != null) {
            context.startActivity(SettingsActivity.newIntent(context, page))
        }
    }

    @OnClick(
        R.id.faq_help_row,
        R.id.feedback_row,
        R.id.ok_hound_anytime_row,
        R.id.interrupt_row
    )
    fun onRowClicked(rowView: View) {
        when (rowView.id) {
            R.id.faq_help_row -> {
                SettingsUtil.launchFaqHelp(context)
            }

            R.id.feedback_row -> {
                SettingsUtil.launchFeedback(context)
            }

            R.id.ok_hound_anytime_row -> {
                // Flipping the switch here triggers the matching OnCheckedChanged handler, so a
                // tap on the row has the same effect as a tap on the switch itself.
                anytimeSwitch.let {
                    it.isChecked = !it.isChecked
                }
            }
            R.id.interrupt_row -> {
                interruptSwitch.let {
                    it.isChecked = !it.isChecked
                }
            }
        }
    }

    @OnClick(R.id.log_out_row)
    fun onLogoutClicked() {
        // This guard matters only if a click arrives while the row is visible but the user has
        // already signed out elsewhere.
        if (!isAuthenticated) {
            return
        }

        val context = context ?: return

        // One listener serves both buttons. Only BUTTON_POSITIVE signs out, and either button
        // dismisses the dialog.
        val listener = DialogInterface.OnClickListener { di, i ->
            when (i) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // SIGN OUT
                    UserRegistrationLogging.logUserSignedOut(this@SettingsFragment.context)
                    FirebaseAuth.getInstance().signOut()
                    // Runs after signOut, so isAuthenticated is now false and the logout row is
                    // hidden without waiting for the next resume.
                    bindAccount()
                    AuthUtil.toast(activity, R.string.two_signed_out)
                }
            }

            di.dismiss()
        }

        AlertDialog.Builder(context, R.style.TwoTheme_Dialog_Rounded)
            .setTitle(R.string.settings_user_account_logout_title)
            .setMessage(R.string.settings_user_account_logout_desc)
            .setPositiveButton(R.string.settings_user_account_logout_positive, listener)
            .setNegativeButton(R.string.settings_user_account_logout_negative, listener)
            .show()
    }

    /**
     * Builds one label per NightModeStates entry, in declaration order, and preselects the entry
     * that matches the stored viewing mode.
     */
    @OnClick(R.id.choose_dark_mode_container)
    fun showNightModeDialog() {
        val config = Config.get()
        val nightModeFlag = config.viewingMode
        val nightModeStates = NightModeStates.values()
        // If the fragment is detached, the labels stay null; the dialog is then skipped entirely
        // by the context check below.
        val nightModes = arrayOfNulls<String>(nightModeStates.size)
        val size = nightModes.size
        for (i: Int in 0..size - 1) {
            if (context != null) {
                nightModes[i] = context!!.resources.getString(nightModeStates[i].displayName)
            } else {
                nightModes[i] = null
            }
        }
        // Declared as var so the click listener can update it when a new choice is made.
        var selectedIndex = mapNightModeFlagToIndex(nightModeFlag)

        context?.let {
            val darkModeDialog =
                AlertDialog.Builder(it, R.style.TwoAlertDialogThemeSmallText).also { builder ->
                    builder.setTitle(R.string.settings_dark_mode)
                    builder.setSingleChoiceItems(
                        nightModes,
                        selectedIndex,
                        DialogInterface.OnClickListener { di, index ->
                            if (index == selectedIndex) {
                                di.dismiss()
                            }
                            // Whichever index is clicked, including the current one, is saved,
                            // applied and followed by a recreate.
                            selectedIndex = index
                            val config = Config.get()
                            config.viewingMode = nightModeStates[selectedIndex].nightModeFlag
                            // setDefaultNightMode affects the whole app, and recreating the host
                            // activity makes this screen redraw in the new mode straight away.
                            AppCompatDelegate.setDefaultNightMode(config.viewingMode)
                            di.dismiss()
                            activity?.recreate()
                        })
                }


            darkModeDialog.create().show()
        }
    }

    @OnCheckedChanged(R.id.ok_hound_anytime_switch)
    fun onAnytimeChecked(checked: Boolean) {
        // Turning the switch off needs no permission: it clears the stored flag and stops phrase
        // spotting.
        if (!checked) {
            val configProc = ConfigInterProc.get()
            configProc.isOmniHoundEnabled = false

            val mainPrimer = MainPrimer.get()
            mainPrimer.safeOkDisablePhraseSpotting()
        } else {
            val context = context
            // Without the app-ops permission, the flag stays off and OmniSettingsActivity is
            // opened instead. The switch still shows checked until the next onResume rebinds it
            // from the stored flag.
            if (!AudioUsageDetector.hasAppOpsPermission(activity)) {
                startActivity(OmniSettingsActivity.makeLaunchIntent(context))
            } else {

                val configProc = ConfigInterProc.get()
                configProc.isOmniHoundEnabled = true

                val mainPrimer = MainPrimer.get()
                mainPrimer.safeOkStartPhraseSpotting()

                // The notification channel is set up only when the feature is actually turned on.
                OmniService.initNotificationChannel(activity)
            }
        }
    }

    @OnCheckedChanged(R.id.interrupt_switch)
    fun onInterruptChecked(checked: Boolean) {
        val config = Config.get()
        // The value is stored first and then sent as a profile attribute, as "Yes" or "No".
        config.isBargeInEnabled = checked

        LogUtil.setProfileAttribute(
            "Barge-In Enabled",
            if (checked) "Yes" else "No",
            LOG_TAG
        )
    }

    /**
     * Evaluated on every read, so it reflects sign-outs performed by the logout dialog straight
     * away.
     */
    private val isAuthenticated: Boolean
        get() {
            val instance = FirebaseAuth.getInstance()
            return instance.currentUser != null
        }

    /**
     * Converts a stored AppCompatDelegate mode into an index in the dialog's list. For example,
     * MODE_NIGHT_NO gives 1, MODE_NIGHT_YES gives 0, and any other flag, such as follow-system,
     * gives 2.
     */
    private fun mapNightModeFlagToIndex(nightModeState: Int): Int {
        return when (nightModeState) {
            AppCompatDelegate.MODE_NIGHT_NO -> 1
            AppCompatDelegate.MODE_NIGHT_YES -> 0
            else -> 2
        }
    }
}
