/*
 * Shows the search section of the developer settings from the dev_search XML, sets up endpoint and
 * client-picker helpers, and sends clicks on four sub-screen entries to an activity-scoped
 * navigator view model. A persistent snackbar from the messaging view model shows the current
 * client: a custom client gets an edit action that opens an id/key dialog, and any other client
 * gets a copy action. The snackbar is rebuilt on every resume, after switching to a non-custom
 * client, and after the edit dialog closes. The debug-mode switch is removed on dev builds and
 * otherwise shows the configured value.
 */
package com.landarix.android.two.dev.settings.tabs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointGroups
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.DevTab
import com.landarix.android.two.dev.settings.PrefMessagingVm
import com.landarix.android.two.dev.settings.PrefNavigatorVm
import com.landarix.android.two.dev.settings.SnackAction
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.getSwitchPreference
import com.landarix.android.two.dev.settings.tabs.search.CredentialsDevSettings
import com.landarix.android.two.dev.settings.tabs.search.EndpointDevSettings
import com.landarix.android.two.preferences.ConfigInterProc

class DevSearchSettingsPage : BaseDevSettingsPage() {

    private val endpointGroups: EndpointGroups = HoundApplication.getGraph().endpointGroups

    private val endpointManager: EndpointManager = HoundApplication.getGraph().endpointManager

    /**
     * Built lazily on first use in setupSearch, which runs from onCreatePreferences, so
     * preferenceManager is read then rather than when the fragment is constructed.
     */
    private val endpointDevSettings: EndpointDevSettings by lazy {
        EndpointDevSettings(endpointGroups, endpointManager, preferenceManager)
    }

    private val credsDevSettings: CredentialsDevSettings by lazy {
        CredentialsDevSettings(preferenceManager)
    }

    /**
     * Scoped to the host activity, so this page shares one instance with anything else asking that
     * activity; it is null if the fragment has no activity on first access.
     */
    private val navigatorVm: PrefNavigatorVm? by lazy {
        activity?.let {
            ViewModelProvider(it).get(PrefNavigatorVm::class.java)
        }
    }

    private val messagingVm: PrefMessagingVm? by lazy {
        activity?.let {
            ViewModelProvider(it).get(PrefMessagingVm::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_search, rootKey)
        setupSearch()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume so that changes made on sub-screens show up when returning to this
        // page.
        endpointDevSettings.refreshEndpoints()
        refreshHoundifyClientSnackbar()
    }

    private fun setupSearch() {
        endpointDevSettings.setup(activity)
        // The picker calls back into onClientChanged each time the selected client changes.
        credsDevSettings.setupClientPicker {
            onClientChanged()
        }
        setupHoundifyScreen()
        setupLanguageScreen()
        setupTtsScreen()
        setupReqInfoScreen()
        setupDebugModeSwitch()
    }

    private fun onClientChanged() {
        // Both branches end with a snackbar refresh: the custom branch gets it from the dialog's
        // dismiss listener.
        if (CredentialsDevSettings.isCurrentClientCustom()) {
            context?.doCustomClientEditAction()
        } else {
            refreshHoundifyClientSnackbar()
        }
    }

    private fun refreshHoundifyClientSnackbar() {
        val action = SnackAction(R.string.all_edit) {
            context?.doCustomClientEditAction()
        }
        val copyAction = SnackAction(R.string.dev_credential_copy) {
            // If the service is not a ClipboardManager, the safe cast yields null and nothing is
            // copied.
            val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val config = ConfigInterProc.get()
            // Copies customClientId for a custom client, otherwise clientId, using the same check
            // that chose this action.
            val clip = ClipData.newPlainText("Client ID", if (CredentialsDevSettings.isCurrentClientCustom()) config.customClientId else config.clientId)
            clipboard?.run {
                primaryClip = clip
            }
        }
        // Custom clients get an edit action, built-in clients a copy action
        messagingVm?.showPersistentSnackbar(
                DevTab.Search,
                CredentialsDevSettings.getCurrentClientIdPretty(),
                if (CredentialsDevSettings.isCurrentClientCustom()) action else copyAction)
    }

    /**
     * Written as a Context extension so callers can run it through context?. and skip it while
     * detached.
     */
    private fun Context.doCustomClientEditAction() {
        // Inflated with a null parent because the AlertDialog provides the container through
        // setView.
        val dlgView = LayoutInflater.from(this).inflate(R.layout.two_dialog_custom_client, null)
        val clientIdEdit = dlgView.findViewById<EditText>(R.id.client_id_edit)
        clientIdEdit.setText(ConfigInterProc.get().customClientId)
        val clientKeyEdit = dlgView.findViewById<EditText>(R.id.client_key_edit)
        clientKeyEdit.setText(ConfigInterProc.get().customClientKey)

        // Both fields start from the stored custom id and key. Done saves them; the dismiss
        // listener runs after Done, Cancel or any other dismissal, so the snackbar always shows
        // the latest client.
        AlertDialog.Builder(this, R.style.TwoAlertDialogTheme)
                .setTitle("Custom Client Id/Key")
                .setView(dlgView)
                .setPositiveButton(R.string.all_done) { di, i ->
                    CredentialsDevSettings.saveCustomClientCreds(clientIdEdit, clientKeyEdit)
                }
                .setNegativeButton(R.string.all_cancel, null)
                .setOnDismissListener {
                    refreshHoundifyClientSnackbar()
                }
                .show()
    }

    private fun setupHoundifyScreen() {
        val pref = getPreference(preferenceManager, R.string.pref_dev_endpoint_pref_screen_key)
        // Returning true marks the click as handled, so the preference does no default handling.
        pref?.setOnPreferenceClickListener { preference ->
            navigatorVm?.launch(DevTab.Search.PrefScreen.Endpoint)
            true
        }
    }

    private fun setupLanguageScreen() {
        val pref = getPreference(preferenceManager, R.string.pref_dev_lang_pref_screen_key)
        pref?.setOnPreferenceClickListener { preference ->
            navigatorVm?.launch(DevTab.Search.PrefScreen.Language)
            true
        }
    }

    private fun setupTtsScreen() {
        val pref = getPreference(preferenceManager, R.string.pref_dev_tts_pref_screen_key)
        pref?.setOnPreferenceClickListener { preference ->
            navigatorVm?.launch(DevTab.Search.PrefScreen.Tts)
            true
        }
    }

    private fun setupReqInfoScreen() {
        val pref: Preference? = getPreference(preferenceManager, R.string.pref_dev_reqinfo_pref_screen_key)
        pref?.setOnPreferenceClickListener { preference ->
            navigatorVm?.launch(DevTab.Search.PrefScreen.ReqInfo)
            true
        }
    }

    private fun setupDebugModeSwitch() {
        when {
            // Dev builds drop the switch from the screen entirely; other builds keep it and set
            // its checked state.
            HoundApplication.getGraph().config.isDevBuild -> {
                val pref: SwitchPreference? = getSwitchPreference(preferenceManager, R.string.pref_dev_debug_mode_key)
                pref?.let {
                    preferenceScreen.removePreference(it)
                }
            }
            else -> {
                val pref = getSwitchPreference(preferenceManager, R.string.pref_dev_debug_mode_key)
                // Only the initial state comes from config.isDebugMode; no change listener is
                // attached here.
                pref?.isChecked = HoundApplication.getGraph().config.isDebugMode
            }
        }
    }
}
