/*
 * Builds a developer settings screen from the partner_settings XML and wires its preferences to
 * the shared ConfigInterProc store. The language spinner and its custom name/tag fields write the
 * input language, and two link preferences open the endpoint picker. Endpoint, search, extra-param
 * and UDS-sync preferences are handed to helper objects that are created on first use. On resume
 * the fragment refreshes endpoints and may show a snackbar for the active client id; on pause it
 * saves the ignored-app list. The user-music sync asks for storage permission with one request
 * code that onRequestPermissionsResult matches to finish the sync.
 */
package com.landarix.android.two.dev.settings.partner

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.Permission
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.dev.settings.getListPreference
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.parseGrantedDeniedPermissions
import com.landarix.android.two.dev.settings.tabs.experimental.UserMusicSync
import com.landarix.android.appcommon.activity.ActivityEndpointPicker
import com.landarix.android.two.dev.settings.tabs.search.CredentialsDevSettings
import com.landarix.android.two.dev.settings.tabs.search.EndpointDevSettings
import com.landarix.android.two.dev.settings.tabs.search.MiscSearchDevSettings
import com.landarix.android.two.dev.settings.tabs.search.RequestExtraParamsSettings
import com.landarix.android.two.dev.settings.tabs.search.SyncTestDataToUdsDevSettings
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.AudioUsageDetector
import com.miderio.android.components.extensions.getColorCompat

class FragmentPartnerSettings : PreferenceFragmentCompat() {

    companion object {
        private val LOG_TAG = FragmentPartnerSettings::class.java.simpleName
        /**
         * Ties the storage-permission request in setupSyncUserMusic to onRequestPermissionsResult,
         * which ignores results carrying any other code.
         */
        private const val PERMISSION_REQUEST_CODE = 297
    }

    /**
     * Read from the application graph when the fragment is constructed and passed on to
     * EndpointDevSettings.
     */
    private val endpointGroups = HoundApplication.graph.endpointGroups
    private val endpointManager = HoundApplication.graph.endpointManager

    /**
     * Lazy, so preferenceManager is read only when the helpers are first used in
     * onCreatePreferences and not at construction time.
     */
    private val endpointDevSettings by lazy {
        EndpointDevSettings(endpointGroups, endpointManager, preferenceManager)
    }
    private val searchDevSettings by lazy {
        MiscSearchDevSettings(preferenceManager)
    }
    private val reqInfoExtraParamSettings by lazy {
        RequestExtraParamsSettings(preferenceManager)
    }
    private val syncDataToUdsDevSettings by lazy {
        SyncTestDataToUdsDevSettings(preferenceManager)
    }

    /**
     * The language spinner and the custom name/tag fields are kept in sync:
     * choosing "Custom" enables the custom fields, any other choice disables them.
     */
    private fun setupLanguageSetting() {
        // If any of the three preferences is missing from the XML, the method returns before
        // installing any listener.
        val spinner = preferenceManager.getListPreference(R.string.pref_dev_lang_key) ?: return
        val langEnglish = preferenceManager.getEditPreference(R.string.pref_dev_lang_english_name_key) ?: return
        val langIetf = preferenceManager.getEditPreference(R.string.pref_dev_lang_ietf_tag_key) ?: return
        // values and ietfCodes are parallel arrays matched by index, so "German" at index 5 maps
        // to "de" and "Custom" pairs with "ZZ"; adding a language means adding to both at the same
        // position.
        val values = "English,Korean,Japanese,Spanish,Brazilian Portuguese,German,Indian English,French,Mandarin,Italian,Russian,Swedish,Polish,Arabic,Hebrew,Custom".split(Regex(","))
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val ietfCodes = "en,ko,ja,es,pt-BR,de,en-IN,fr,cmn,it,ru,sv,pl,ar,he,ZZ".split(Regex(","))
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // Entries and entry values are both the display names, so the value handed to the change
        // listener is the name itself.
        spinner.entries = values
        spinner.entryValues = values
        val langName = ConfigInterProc.get().inputLanguageName
        var knownLanguage = false
        // Defaults to the first entry; the loop then selects the stored name on a case-sensitive
        // exact match.
        spinner.setValueIndex(0)
        for (i in values.indices) {
            if (langName.compareTo(values[i]) == 0) {
                spinner.setValueIndex(i)
                knownLanguage = true
                spinner.summary = "Value (" + values[i] + ")"
                break
            }
        }
        // Check if this is a custom value instead
        if (langName.compareTo("Custom") == 0 || !knownLanguage) {
            // Allow entry of custom values
            langEnglish.isEnabled = true
            langIetf.isEnabled = true
            // Set the spinner to custom
            for (i in values.indices) {
                // Reached for a stored "Custom" or for any name not in the list, such as one typed
                // into the custom field, so the spinner shows Custom and the custom fields stay
                // editable.
                if ("Custom".compareTo(values[i]) == 0) {
                    spinner.setValueIndex(i)
                    spinner.summary = "Value (" + values[i] + ")"
                    break
                }
            }
        } else {
            // Disallow entry of custom
            langEnglish.isEnabled = false
            langIetf.isEnabled = false
        }

        // Set the current values into the editbox summaries
        langEnglish.summary = "Value (" + langEnglish.text + ")"
        langIetf.summary = "Value (" + langIetf.text + ")"

        // Set the spinner change listener
        spinner.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            val newString = newValue as String
            // Every listener here returns true, which lets the preference store the new value.
            spinner.summary = "Value (" + newString + ")"
            if (newString.compareTo("Custom") == 0) {
                // Re-enable custom inputs
                langEnglish.isEnabled = true
                langIetf.isEnabled = true
                // If we have values there see if we can set them.
                if (!TextUtils.isEmpty(langEnglish.text) && !TextUtils.isEmpty(langIetf.text)) {
                    ConfigInterProc.get().inputLanguageName = langEnglish.text
                    ConfigInterProc.get().setInputLanguageIetfTag(langIetf.text)
                }
            } else {
                // Disable custom inputs
                langEnglish.isEnabled = false
                langIetf.isEnabled = false
                // Change to the new input language
                ConfigInterProc.get().also {
                    it.inputLanguageName = newString
                    // Looks up the chosen name to find its tag; selecting "Brazilian Portuguese"
                    // stores the name and then "pt-BR".
                    for (i in values.indices) {
                        if (newString.compareTo(values[i]) == 0) {
                            it.setInputLanguageIetfTag(ietfCodes[i])
                            break
                        }
                    }
                }
            }
            true
        }

        // Change the input language English name.
        langEnglish.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            val newString = newValue as String
            // Each custom field writes only its own value, so changing the name leaves the stored
            // tag as it was.
            ConfigInterProc.get().inputLanguageName = newString
            langEnglish.summary = "Value (" + newString + ")"
            true
        }

        // Change the input language IETF tag.
        langIetf.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            val newString = newValue as String
            ConfigInterProc.get().setInputLanguageIetfTag(newString)
            langIetf.summary = "Value  (" + newString + ")"
            true
        }

        // Change the output language English name.
        preferenceManager.getEditPreference(R.string.pref_dev_output_lang_english_name_key)?.apply {
            // The output language has only a name field and is not tied to the spinner.
            summary = "Value (" + ConfigInterProc.get().outputLanguageName + ")"
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                val newString = newValue as String
                summary = "Value (" + newString + ")"
                ConfigInterProc.get().outputLanguageName = newString
                true
            }
        }
    }

    /**
     * The XML must be loaded first, because each setup call looks up its preferences by key and
     * skips any that are missing.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.partner_settings)

        setupLanguageSetting()
        setupIntentLinks()
        setupSyncUserMusic()

        // EndpointDevSettings gets the nullable activity, while the later helpers use
        // requireActivity, which throws if the fragment is not attached.
        endpointDevSettings.setup(activity)
        searchDevSettings.setupSearch(activity)
        reqInfoExtraParamSettings.setupReqInfoExtraParams(requireActivity())
        syncDataToUdsDevSettings.setupPrefs(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an endpoint chosen in ActivityEndpointPicker appears when the
        // user comes back to this screen.
        endpointDevSettings.refreshEndpoints()
        refreshHoundifyClientSnackbar()
    }

    /**
     * Writing the ignored apps before init() matters, because init() drops the local set and later
     * reads come from the saved list.
     */
    override fun onPause() {
        super.onPause()

        // There may have been changes to the ignore list
        ConfigInterProc.get().setIgnoredAppList(AudioUsageDetector.getIgnoredApps())
        // Clear the local set, this will force it to read from the saved list
        AudioUsageDetector.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns off pull-to-refresh on the layout's SwipeRefreshLayout.
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .isEnabled = false
    }

    /**
     * Returns early when the fragment has no activity or view; otherwise it builds an indefinite
     * snackbar with the current client id.
     */
    private fun refreshHoundifyClientSnackbar() {
        val activity = activity ?: return

        val view = view ?: return

        val snackbar = Snackbar
            .make(view, CredentialsDevSettings.getCurrentClientIdPretty(), Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(activity.getColorCompat(R.color.action_text_color))

        // The snackbar is shown only for a custom client, and its Edit action opens the
        // credentials dialog.
        if (CredentialsDevSettings.isCurrentClientCustom()) {
            snackbar.setAction(R.string.all_edit) {
                doCustomClientEditAction(activity)
            }

            // Showing through view.post delays the snackbar until the view's queued work has run.
            view.post { snackbar.show() }
        }
    }

    /**
     * Fills the dialog with the stored custom id and key; Done saves both through
     * CredentialsDevSettings.
     */
    private fun doCustomClientEditAction(context: Context){

        // Inflated with no parent because the dialog provides the container through setView.
        val root = LayoutInflater.from(context).inflate(R.layout.two_dialog_custom_client, null)

        val idEditText = root.findViewById<EditText>(R.id.client_id_edit)
        idEditText.setText(ConfigInterProc.get().customClientId)

        val keyEditText = root.findViewById<EditText>(R.id.client_key_edit)
        keyEditText.setText(ConfigInterProc.get().customClientKey)

        AlertDialog.Builder(context, R.style.TwoAlertDialogTheme)
            .setTitle("Custom Client Id/Key")
            .setView(root)
            .setPositiveButton(R.string.all_done) { _, _ ->
                CredentialsDevSettings.saveCustomClientCreds(idEditText, keyEditText)
            }
            .setNegativeButton(R.string.all_cancel, null)
            .setOnDismissListener {
                // Runs on every dismissal, whether by Done, Cancel or back, so the snackbar is
                // rebuilt with the client id that is now current.
                refreshHoundifyClientSnackbar()
            }.show()
    }

    /**
     * Each link preference opens the endpoint picker for its own endpoint; a key missing from the
     * XML is skipped, and the click counts as handled.
     */
    private fun setupIntentLinks() {
        val voiceSearchPref = preferenceManager.getPreference(
            R.string.pref_dev_voice_search_endpoint_key
        )
        if (voiceSearchPref != null) {
            voiceSearchPref.setOnPreferenceClickListener {
                ActivityEndpointPicker.startForEndpoint(activity, Endpoints.VOICE_SEARCH)
                true
            }
        }

        val textSearchPref = preferenceManager.getPreference(
            R.string.pref_dev_text_search_endpoint_key
        )
        if (textSearchPref != null) {
            textSearchPref.setOnPreferenceClickListener {
                ActivityEndpointPicker.startForEndpoint(activity, Endpoints.TEXT_SEARCH)
                true
            }
        }
    }

    /**
     * Handles only the sync's request code; the first destructured component is the list of
     * granted permissions, and denied ones are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                val (granted) = parseGrantedDeniedPermissions(permissions, grantResults)

                for (permission in granted) {
                    when (permission) {
                        // The sync runs only while the fragment still has a context; once it is
                        // detached, the grant is dropped.
                        Permission.READ_EXTERNAL_STORAGE -> if (context != null) {
                            context?.let { context ->
                                UserMusicSync.syncUserMusic(context)
                            }
                        };
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * If storage access is already granted the sync starts at once; otherwise the fragment's own
     * requestPermissions is used so the result comes back to this fragment's
     * onRequestPermissionsResult, which then starts the sync.
     */
    private fun setupSyncUserMusic() {
        val syncUserMusic = preferenceManager.getPreference(
            R.string.pref_dev_sync_user_music_key
        )
        if (syncUserMusic != null) {
            syncUserMusic.setOnPreferenceClickListener {
                val permission = Permission.READ_EXTERNAL_STORAGE
                if (!Permission.isGranted(permission, activity)) {
                    requestPermissions(arrayOf(permission.permissionName), PERMISSION_REQUEST_CODE)
                } else {
                    context?.let { context ->
                        UserMusicSync.syncUserMusic(context)
                    }
                }
                true
            }
        }
    }
}
