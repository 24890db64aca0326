/*
 * A developer settings page for experimental features that loads a preference XML and wires each
 * preference so edits are written straight into app configuration objects. onCreatePreferences
 * inflates R.xml.dev_exp, then setupExperimental runs each setup step; most steps look up a
 * preference from that XML and skip it if it is absent, while the iHeart step builds its three
 * preferences in code and appends them. The config objects are resolved lazily from the
 * application graph and shared across steps. The music sync spans two methods: a click requests
 * storage permission with PERMISSION_REQUEST_CODE, and onRequestPermissionsResult starts the sync
 * when that code returns granted.
 */
package com.landarix.android.two.dev.settings.tabs

import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.Permission
import com.landarix.android.domain.calendar.util.Logging
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.DEV_REQUEST_NPR_ONE_CONNECT
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.dev.settings.getListPreference
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.getSwitchPreference
import com.landarix.android.two.dev.settings.parseGrantedDeniedPermissions
import com.landarix.android.two.dev.settings.tabs.experimental.ActivityNprOneAuth
import com.landarix.android.two.dev.settings.tabs.experimental.Hound2Skins
import com.landarix.android.two.dev.settings.tabs.experimental.UserMusicSync
import com.landarix.android.two.preferences.ConfigInterProc
import com.miderio.playerx.iheartuserreporter.user.IHeartUserProfile
import com.miderio.playerx.iheartuserreporter.user.iHeartUserProfile
import java.util.Arrays

class DevExpSettingsPage : BaseDevSettingsPage() {
    /**
     * Lazy, so preferenceManager is only read when setupExperimental first uses it, after
     * onCreatePreferences has started.
     */
    private val hound2Skins by lazy { Hound2Skins(preferenceManager) }
    private val config by lazy { HoundApplication.graph.config }
    private val platformConfig by lazy { HoundApplication.graph2.houndPlayerX.platformConfig }

    companion object {
        private val LOG_TAG = Logging.makeLogTag(DevExpSettingsPage::class.java)
        /**
         * onRequestPermissionsResult ignores every result that carries a different code.
         */
        private const val PERMISSION_REQUEST_CODE =
                483 // request code for the storage permission used by the music sync
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must come before setupExperimental, because the get*Preference lookups search this
        // inflated screen and any preference not found there is skipped.
        setPreferencesFromResource(R.xml.dev_exp, rootKey)
        setupExperimental()
    }

    private fun setupAutoDashHomeGraphicDevice() {
        val preference = getListPreference(
            preferenceManager,
            R.string.pref_hound_auto_dash_light_device
        ) ?: return
        // Splitting gives three entries; dropLastWhile would only remove empty pieces left by a
        // trailing comma, and there are none here.
        val defaultString = ("SAMSUNG-SM-T580,SAMSUNG-SM-T817V,HUAWEI-MEDIAPAD-M5")
        val entries =
            defaultString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        preference.entries = entries
        preference.entryValues = entries
        val value = config.autoDashLightDeviceForGraphic
        // Index 0 is the fallback when the stored value matches no entry, and the title is then
        // left unchanged. For example, a stored "SAMSUNG-SM-T817V" matches i = 1, selects it and
        // sets the title to "Device (SAMSUNG-SM-T817V)".
        preference.setValueIndex(0)
        for (i in Arrays.asList(*entries).indices) {
            if (value == entries[i]) {
                preference.setValueIndex(i)
                preference.title = "Device (${entries[i]})"
                break
            }
        }
        preference.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _: Preference, newValue: Any? ->
                val device = newValue as String
                for (i in Arrays.asList(*entries).indices) {
                    if (device == entries[i]) {
                        config.setAutoDashLightDeviceforGraphic(entries[i])
                        break
                    }
                }
                preference.title = "Device ($device)"
                true
            }
    }

    private fun setupExperimental() {
        hound2Skins.setup(context)

        setupUserMusicSync()
        setupNprOne()
        setupIHeartRadio()
        setupHueInfo()
        setupAutoDashHomeGraphicDevice()
        setupLongAudioTranscription()
        setupShowingBothTemperatureUnits()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // Only the request made in setupUserMusicSync is handled here.
        if (requestCode != PERMISSION_REQUEST_CODE) return

        // Denied permissions are discarded, so a refusal does nothing.
        val (granted, _) = parseGrantedDeniedPermissions(permissions, grantResults)

        granted.forEach {
            when (it) {
                Permission.READ_EXTERNAL_STORAGE -> {
                    // If the fragment has no context, this entry is skipped instead of failing.
                    UserMusicSync.syncUserMusic(context ?: return@forEach)
                }
                else -> {}
            }
        }
    }

    private fun setupUserMusicSync() {
        getPreference(preferenceManager, R.string.pref_dev_sync_user_music_key)?.setOnPreferenceClickListener {
            val permissionToRequest = Permission.READ_EXTERNAL_STORAGE

            // When permission is already held the sync runs at once; otherwise it waits for
            // onRequestPermissionsResult.
            if (!Permission.isGranted(permissionToRequest, activity)) {
                requestPermissions(
                        arrayOf(permissionToRequest.permissionName),
                        PERMISSION_REQUEST_CODE
                )
            } else {
                UserMusicSync.syncUserMusic(context ?: return@setOnPreferenceClickListener true)
            }

            // True marks the click as handled whichever branch ran.
            true
        }
    }

    private fun setupNprOne() {
        findPreference<Preference>(getString(R.string.pref_dev_npr_one_test_key))?.setOnPreferenceClickListener {
            // Starts the authorization screen from this fragment, passing
            // DEV_REQUEST_NPR_ONE_CONNECT as the request code.
            ActivityNprOneAuth.start(this, DEV_REQUEST_NPR_ONE_CONNECT, ActivityNprOneAuth.NPR_ONE_ACTION_AUTHORIZE);
            true
        }
    }

    private fun setupIHeartRadio() {
        preferenceScreen.also {
            // These preferences are added after the ones from the XML, so they appear at the end
            // of the screen; requireContext throws if the fragment is detached.
            it.addPreference(SwitchPreference(requireContext()).apply {
                isIconSpaceReserved = false
                key = getString(R.string.pref_dev_iheart_use_hls_key)
                setTitle(R.string.pref_dev_iheart_use_hls_title)
                // The resource default applies until the switch is changed, after which the value
                // is kept under this key.
                setDefaultValue(context.resources.getBoolean(R.bool.pref_dev_iheart_use_hls_default))
            })

            it.addPreference(EditTextPreference(requireContext()).apply {
                isIconSpaceReserved = false
                key = getString(com.miderio.playerx.iheartuserreporter.R.string.pref_iheart_profile_info)
                // The JSON is not saved to preferences; the profile is kept only in
                // platformConfig, and the text is rebuilt from it each time the page is set up.
                isPersistent = false
                setTitle(R.string.pref_dev_iheart_profile_title)
                setSummary(R.string.pref_dev_iheart_profile_summary)
                setDialogTitle(R.string.pref_dev_iheart_profile_dialog_title)
                text =
                        IHeartUserProfile.moshiAdapter.toJson(platformConfig.iHeartUserProfile)
                // Text that cannot be read as a profile is rejected and the profile is left as it
                // was. A value that is not a String sets the profile to null.
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                    val profileString = newValue as? String
                    // Returning false from a parse failure makes the preference reject the edit,
                    // so neither the text nor the profile changes.
                    try {
                        platformConfig.iHeartUserProfile =
                                profileString?.let { IHeartUserProfile.moshiAdapter.fromJson(it) }
                        true
                    } catch (e: Exception) {
                        false
                    }
                }
            })

            it.addPreference(EditTextPreference(requireContext()).apply {
                key = getString(R.string.pref_dev_iheart_device_id)
                isIconSpaceReserved = false
                setTitle(R.string.pref_iheart_device_id_dev_title)
                setSummary(R.string.pref_iheart_device_id_dev_summary)
                setDialogTitle(R.string.pref_iheart_device_id_dev_dialog_title)
                setDialogMessage(R.string.pref_iheart_device_id_dev_dialog_message)
                // Seeded from the same config that the listener below writes to, so the field
                // shows the current id when the page opens.
                text = HoundApplication.graph.config.devIHeartRadioDeviceId
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                    val devIHeartDeviceId = newValue as? String
                    // A non-String value is refused and the stored id stays as it was.
                    if (devIHeartDeviceId != null) {
                        config.devIHeartRadioDeviceId = devIHeartDeviceId
                        true
                    } else {
                        false
                    }
                }
            })
        }
    }

    private fun setupHueInfo() {
        getEditPreference(
                preferenceManager,
                R.string.pref_dev_hue_bridge_ip_address_key
        )?.also {
            // Each Hue field is filled from config on setup and written back on every accepted
            // edit; the String cast relies on EditTextPreference delivering text.
            it.text = HoundApplication.graph.config.hueIpAddress
            it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                HoundApplication.graph.config.hueIpAddress = newValue as String
                true
            }
        }

        getEditPreference(
                preferenceManager,
                R.string.pref_dev_hue_bridge_user_id_key
        )?.also {
            it.text = HoundApplication.graph.config.hueUserId
            it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                HoundApplication.graph.config.hueUserId = newValue as String
                true
            }
        }

        getEditPreference(
                preferenceManager,
                R.string.pref_dev_hue_bridge_device_id_mapping_key
        )?.also {
            it.text = HoundApplication.graph.config.hueDeviceIdMapping
            it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                HoundApplication.graph.config.hueDeviceIdMapping = newValue as String
                true
            }
        }
    }

    private fun setupLongAudioTranscription() {
        getSwitchPreference(
                preferenceManager,
                R.string.pref_dev_profanity_filter_enabled_key
        )?.also {
            it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                ConfigInterProc.get().isProfanityFilterEnabled = newValue as Boolean
                true
            }
        }
    }

    private fun setupShowingBothTemperatureUnits() {
        getSwitchPreference(
                preferenceManager,
                R.string.pref_dev_show_both_temp_units_key
        )?.also {
            it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                config.isShowBothTempUnits = newValue as Boolean
                true
            }
        }
    }
}
