/*
 * Builds the main settings list: captures rows and switches from the inflated layout, sends each
 * tap through a small dispatcher that matches on view id, and refreshes row visibility and switch
 * states from config on every resume. The two switches save their values through checked-change
 * listeners, so a row tap only flips a switch and the listener does the write. Logout and dark
 * mode go through dialogs that sign out of Firebase or store a new viewing mode. Because all three
 * bind methods rerun in onResume, changes made in launched screens show up when the user comes
 * back.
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
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.landarix.android.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.FragmentSettingsBinding
import com.landarix.android.two.Flavor
import com.landarix.android.two.auth.UserRegistrationLogging
import com.landarix.android.two.auth.util.AuthUtil
import com.landarix.android.two.dev.settings.ActivityDevSettings
import com.landarix.android.two.dev.settings.partner.ActivityPartnerSettings
import com.landarix.android.two.dev.settings.responses.ActivityDomainResponses
import com.landarix.android.appcommon.settings.dev.activity.ActivityShowLastSearch
import com.landarix.android.two.dev.settings.tabs.inspect.ActivityShowVpaInfo
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.remotejson.ActivityRemoteJsonDevSettings
import com.landarix.android.two.screen.settings.util.SettingsUtil
import com.landarix.android.two.screen.settings.view.SettingsRowView
import com.landarix.android.two.util.DarkModeStates
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

/**
 * Fragment whose view fields are filled in onCreateView and used later by onResume and the click
 * handlers, so those paths need the view to exist first.
 */
class MainSettingsPage : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return MainSettingsPage()
        }
    }

    /**
     * Holds view references only between onCreateView and the destruction of the view; reading one
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var okFollowupSwitch: SwitchCompat
    private lateinit var notificationSettingsSwitch: SettingsRowView
    private lateinit var interruptSwitch: SwitchCompat
    private lateinit var logoutView: SettingsRowView

    // dev
    private lateinit var developerContainer: ViewGroup
    /**
     * Developer rows whose visibility bindDeveloper works out again on every resume, whatever the
     * layout sets.
     */
    private lateinit var developerRowView: SettingsRowView
    private lateinit var partnerRowView: SettingsRowView
    private lateinit var lastSearchRowView: SettingsRowView
    private lateinit var remoteJsonRowView: SettingsRowView
    private lateinit var firebaseRegIdRow: SettingsRowView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attach because the fragment manager adds the returned root to the
        // container itself.
        val viewBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        okFollowupSwitch = viewBinding.okFollowupSwitch
        notificationSettingsSwitch = viewBinding.notificationSettingsRow
        interruptSwitch = viewBinding.interruptSwitch
        logoutView = viewBinding.logOutRow

        developerContainer = viewBinding.developerContainer
        developerRowView = viewBinding.developerRow
        partnerRowView = viewBinding.partnerRow
        lastSearchRowView = viewBinding.lastSearchRow
        remoteJsonRowView = viewBinding.remoteJsonRow
        firebaseRegIdRow = viewBinding.firebaseRegIdRow

        //dev
        developerRowView.setOnClickListener { rowView: View -> onDeveloperClicked(rowView) }
        // All developer rows share one dispatcher, which picks the activity to open from the row's
        // view id.
        lastSearchRowView.setOnClickListener { rowView: View -> onDeveloperClicked(rowView) }
        partnerRowView.setOnClickListener { rowView: View -> onDeveloperClicked(rowView) }
        remoteJsonRowView.setOnClickListener { rowView: View -> onDeveloperClicked(rowView) }
        firebaseRegIdRow.setOnClickListener { rowView: View -> onDeveloperClicked(rowView) }
        // bindDeveloper never changes this row's visibility, so the layout alone decides whether
        // it shows.
        viewBinding.domainRespRow.setOnClickListener { rowView: View -> onDeveloperClicked(rowView) }

        //general
        viewBinding.voiceSearchRow.setOnClickListener { rowView: View -> onGeneralRowClicked(rowView) }
        // General rows each open SettingsActivity on the SettingsPage that onGeneralRowClicked
        // maps from the row id.
        viewBinding.mediaRow.setOnClickListener { rowView: View -> onGeneralRowClicked(rowView) }
        viewBinding.navigationTravelRow.setOnClickListener { rowView: View ->
            onGeneralRowClicked(
                rowView
            )
        }
        viewBinding.communicationRow.setOnClickListener { rowView: View ->
            onGeneralRowClicked(
                rowView
            )
        }
        viewBinding.timersAlarmsRow.setOnClickListener { rowView: View ->
            onGeneralRowClicked(
                rowView
            )
        }
        viewBinding.btRow.setOnClickListener { rowView: View -> onGeneralRowClicked(rowView) }
        viewBinding.aboutRow.setOnClickListener { rowView: View -> onGeneralRowClicked(rowView) }
        viewBinding.privacyLegalRow.setOnClickListener { rowView: View -> onGeneralRowClicked(rowView) }

        //others
        viewBinding.interruptRow.setOnClickListener { rowView: View -> onRowClicked(rowView) }
        // These rows either launch screens through SettingsUtil or flip the matching switch.
        viewBinding.feedbackRow.setOnClickListener { rowView: View -> onRowClicked(rowView) }
        viewBinding.faqHelpRow.setOnClickListener { rowView: View -> onRowClicked(rowView) }
        viewBinding.okFollowupRow.setOnClickListener { rowView: View -> onRowClicked(rowView) }
        viewBinding.manageSubscriptions.setOnClickListener { rowView: View -> onRowClicked(rowView) }
        viewBinding.logOutRow.setOnClickListener { onLogoutClicked() }
        viewBinding.darkModeRow.setOnClickListener { showNightModeDialog() }
        viewBinding.notificationSettingsRow.setOnClickListener { showNotificationSettingsRow() }

        // Saving happens here, so a tap on the switch and a tap on its row both lead to the same
        // write. When bindGeneral changes isChecked, this listener fires too and writes back the
        // value it just read.
        viewBinding.okFollowupSwitch.setOnCheckedChangeListener { _, isChecked ->
            onOkFollowupChecked(isChecked)
        }
        viewBinding.interruptSwitch.setOnCheckedChangeListener { _, isChecked ->
            onInterruptChecked(isChecked)
        }
        return viewBinding.root
    }


    /**
     * Rebinds the account, general and developer sections on each resume so they match current
     * auth and config.
     */
    override fun onResume() {
        super.onResume()
        PageFlowLogger.setSettings(context)
        bindAccount()
        bindGeneral()
        bindDeveloper()
    }

    private fun bindAccount() {
        // The logout row shows only while Firebase has a current user. The logout handler calls
        // this again so the row hides as soon as the user signs out.
        if (isAuthenticated) {
            show(logoutView)
        } else {
            gone(logoutView)
        }
    }

    private fun bindGeneral() {
        // The two switches read from different stores: barge-in comes from the app graph config
        // and OK follow-up from ConfigInterProc, and each listener writes back to its own store.
        interruptSwitch.isChecked = HoundApplication.getGraph().getConfig().isBargeInEnabled
        okFollowupSwitch.isChecked = ConfigInterProc.get().isOkFollowupEnabled
    }

    private fun bindDeveloper() {
        //Hide all
        gone(developerContainer)
        // Everything is hidden first so each mode below only adds rows, and the final visibility
        // is the union of all the modes that apply.
        gone(developerRowView)
        gone(partnerRowView)
        gone(lastSearchRowView)
        gone(remoteJsonRowView)
        gone(firebaseRegIdRow)

        //DEBUG MODE
        val config = HoundApplication.getGraph().getConfig()
        // The checks are independent. Example: partner mode alone shows the container plus the
        // last-search and partner rows, and debug plus partner also adds the developer and remote
        // JSON rows.
        if (config.isDebugMode) {
            show(developerContainer)
            show(developerRowView)
            show(lastSearchRowView)
            show(remoteJsonRowView)
        }

        //PARTNER MODE
        if (ConfigInterProc.get().isPartnerMode) {
            show(developerContainer)
            show(lastSearchRowView)
            show(partnerRowView)
        }

        //VPA FLAVOR
        if (Flavor.isVpa) {
            show(developerContainer)
            show(firebaseRegIdRow)
        }
    }

    private fun onDeveloperClicked(rowView: View) {
        // An id that matches no row leaves intent null, so the tap does nothing.
        var intent: Intent? = null
        val id = rowView.id
        if (id == R.id.developer_row) {
            // requireContext throws if the fragment is no longer attached when the click arrives.
            intent = ActivityDevSettings.makeIntent(requireContext())
        } else if (id == R.id.partner_row) {
            intent = ActivityPartnerSettings.makeIntent(requireContext())
        } else if (id == R.id.last_search_row) {
            intent = ActivityShowLastSearch.makeIntent(requireContext())
        } else if (id == R.id.remote_json_row) {
            intent = ActivityRemoteJsonDevSettings.makeIntent(requireContext())
        } else if (id == R.id.firebase_reg_id_row) {
            intent = ActivityShowVpaInfo.makeIntent(requireContext())
        } else if (id == R.id.domain_resp_row) {
            intent = ActivityDomainResponses.makeIntent(requireContext())
        }
        if (intent != null) {
            startActivity(intent)
        }
    }

    private fun onGeneralRowClicked(rowView: View) {
        // Returns without doing anything if the fragment is detached.
        val context = context ?: return
        var settingsPage: SettingsPage? = null
        val id = rowView.id
        if (id == R.id.voice_search_row) {
            settingsPage = SettingsPage.VoiceAndSearch
        } else if (id == R.id.media_row) {
            settingsPage = SettingsPage.Media
        } else if (id == R.id.navigation_travel_row) {
            settingsPage = SettingsPage.NavigationAndTravel
        } else if (id == R.id.communication_row) {
            settingsPage = SettingsPage.Communication
        } else if (id == R.id.timers_alarms_row) {
            settingsPage = SettingsPage.Timers
        } else if (id == R.id.bt_row) {
            settingsPage = SettingsPage.Bluetooth
        } else if (id == R.id.about_row) {
            settingsPage = SettingsPage.About
        } else if (id == R.id.privacy_legal_row) {
            settingsPage = SettingsPage.Legal
        }
        if (settingsPage != null) {
            // SettingsActivity gets the chosen sub-page through its intent; an unmatched id
            // launches nothing.
            val intent = SettingsActivity.newIntent(context, settingsPage)
            context.startActivity(intent)
        }
    }

    private fun onRowClicked(rowView: View) {
        val id = rowView.id
        if (id == R.id.manage_subscriptions) {
            SettingsUtil.launchSubscriptions(context)
        } else if (id == R.id.interrupt_row) {
            // A row tap only flips the switch; the checked-change listener then stores the value
            // and logs it.
            interruptSwitch.isChecked = !interruptSwitch.isChecked
        } else if (id == R.id.feedback_row) {
            SettingsUtil.launchFeedback(context)
        } else if (id == R.id.faq_help_row) {
            SettingsUtil.launchFaqHelp(context)
        } else if (id == R.id.ok_followup_row) {
            okFollowupSwitch.isChecked = !okFollowupSwitch.isChecked
        }
    }

    private fun onLogoutClicked() {
        // Shows no dialog when nobody is signed in; bindAccount also hides the row in that state.
        if (!isAuthenticated) return
        context?.apply {
            // One listener serves both buttons. Only the positive button signs out, and either
            // button dismisses the dialog.
            val listener = DialogInterface.OnClickListener { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    UserRegistrationLogging.logUserSignedOut(context)
                    FirebaseAuth.getInstance().signOut()
                    // Rebinds at once so the logout row hides without waiting for the next resume.
                    bindAccount()
                    AuthUtil.toast(activity, R.string.two_signed_out)
                }
                dialog.dismiss()
            }
            AlertDialog.Builder(this, R.style.TwoTheme_Dialog_Rounded)
                .setTitle(R.string.settings_user_account_logout_title)
                .setMessage(R.string.settings_user_account_logout_desc)
                .setPositiveButton(R.string.settings_user_account_logout_positive, listener)
                .setNegativeButton(R.string.settings_user_account_logout_negative, listener)
                .show()
        }
    }

    private fun showNightModeDialog() {
        // The stored flag decides which option starts out checked.
        val selectedState = HoundApplication.getGraph().getConfig().getViewingMode()
        val allStates = DarkModeStates.values()
        // Labels follow enum order, so list position i matches allStates[i]. If the fragment is
        // detached, the labels stay null.
        val items = arrayOfNulls<CharSequence>(allStates.size)
        for (i in allStates.indices) {
            items[i] = context?.resources?.getString(allStates[i].displayName)
        }
        // A var, because the choice handler overwrites it with the picked index before reading the
        // state back.
        var checkedItem = mapNightModeFlagToIndex(selectedState)
        context?.apply {
            AlertDialog.Builder(this, R.style.TwoAlertDialogThemeSmallText).let {
                it.setTitle(R.string.settings_dark_mode)
                it.setSingleChoiceItems(items, checkedItem) { dialog, which ->
                    if (which == checkedItem) dialog.dismiss()
                    checkedItem = which
                    val config: Config = HoundApplication.getGraph().getConfig()
                    // Stores the picked state's flag, then applies the stored value as the
                    // app-wide night mode. Recreating the activity redraws its views in the new
                    // mode.
                    config.setViewingMode(allStates[checkedItem].nightModeFlag)
                    AppCompatDelegate.setDefaultNightMode(config.getViewingMode())
                    dialog.dismiss()
                    activity?.recreate()
                }.create()
            }.show()
        }
    }

    private fun showNotificationSettingsRow() {
        val intent = Intent(context, NotificationSettingsActivity::class.java)
        startActivity(intent)
    }

    private fun onOkFollowupChecked(isChecked: Boolean) {
        val config = ConfigInterProc.get()
        // Writes to the same store that bindGeneral reads, so the switch shows the saved value on
        // the next resume.
        config.isOkFollowupEnabled = isChecked
    }

    private fun onInterruptChecked(isChecked: Boolean) {
        val config = HoundApplication.getGraph().getConfig()
        // Stores the flag and also records it as a Yes or No profile attribute.
        config.isBargeInEnabled = isChecked
        ProfileLogger.setLog(
            ProfileLogger.Attribute.BARGE_IN_ENABLED,
            if (isChecked) "Yes" else "No"
        )
    }

    private val isAuthenticated: Boolean
        get() {
            // Read fresh on every access, so a sign-out shows up at once in bindAccount and
            // onLogoutClicked.
            val mAuth = FirebaseAuth.getInstance()
            return mAuth.currentUser != null
        }

    private fun hasNotificationAccessPermission(): Boolean {
        val context = this.context
        // Returns true only when this app's package is among the enabled notification listeners,
        // and false when the fragment is detached.
        if (context != null) {
            val packageName = context.packageName
            val pkgNames = NotificationManagerCompat.getEnabledListenerPackages(context)
            return pkgNames.contains(packageName)
        }
        return false
    }

    // Position of the stored night-mode flag in the dark mode choice list
    private fun mapNightModeFlagToIndex(nightModeState: Int): Int {
        // Trace: a stored flag of 2 picks index 0 and 1 picks index 1, while 0 and any unlisted
        // value both pick index 2.
        return when (nightModeState) {
            0 -> 2
            1 -> 1
            2 -> 0
            else -> 2
        }
    }
}
