/*
 * Lets a developer choose the input language, enter a custom language name and IETF tag, set the
 * output language name, and override the locale country. The language list and a parallel tag list
 * are matched by index. Picking a built-in name writes that name and its tag to the shared
 * ConfigInterProc. Picking Custom enables the two custom text fields and writes their values only
 * when both are filled. Each listener also rewrites the preference summary as "Value (...)" so the
 * shown text follows the stored one.
 */
package com.landarix.android.two.dev.settings.tabs.search.nestedpage

import android.os.Bundle
import android.text.TextUtils
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.dev.settings.getListPreference
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.util.LocalizationUtil

/**
 * Separate page for Developer Settings around language.
 */
class DevLangSettingsPage : BaseDevSettingsPage() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.dev_search_lang, rootKey)

        setup()
    }

    private fun setup() {
        // Each lookup returns early if its preference is missing, so one absent key skips all
        // later setup in this method, including the locale country override.
        val langListPref = preferenceManager.getListPreference(R.string.pref_dev_lang_key) ?: return
        val customLangName = preferenceManager.getEditPreference(R.string.pref_dev_lang_english_name_key) ?: return
        val customLangTag = preferenceManager.getEditPreference(R.string.pref_dev_lang_ietf_tag_key) ?: return
        val customOutputLangName = preferenceManager.getEditPreference(R.string.pref_dev_output_lang_english_name_key) ?: return

        // Entries and entry values are the same display names, so the value a listener receives is
        // the English name itself; the last entry, Custom, selects the free-text fields.
        val languages =
            "English,Korean,Japanese,Spanish,Brazilian Portuguese,German,Indian English,French,Mandarin,Italian,Russian,Swedish,Polish,Arabic,Hebrew,Custom"
                .split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        // Must keep the same order and length as languages, because a name's tag is found by its
        // index, e.g. German at index 5 maps to de.
        val langTags =
            "en,ko,ja,es,pt-BR,de,en-IN,fr,cmn,it,ru,sv,pl,ar,he,ZZ"
                .split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

        langListPref.entries = languages as Array<CharSequence>?
        langListPref.entryValues = languages as Array<CharSequence>?

        // Set the currently selected language based on what is in the Config
        val currLangName = ConfigInterProc.get().inputLanguageName
        var found = false
        // Index 0 (English) is selected first so the list still has a value if no name matches
        // below.
        langListPref.setValueIndex(0)
        for (i in languages.indices) {
            // Exact, case-sensitive match against the stored input language name.
            if (currLangName.compareTo(languages[i]) == 0) {
                langListPref.setValueIndex(i)
                langListPref.setSummary("" + "Value (" + languages[i] + ")")
                found = true
                break
            }
        }

        // If Custom is selected or no language is found for the config value, set to Custom
        if (currLangName.compareTo("Custom") == 0 || !found) {
            // Reached when the stored name is Custom or matches no listed name, e.g. a name typed
            // into the custom field; the list then shows Custom and the free-text fields stay
            // editable.
            customLangName.setEnabled(true)
            customLangTag.setEnabled(true)
            for (i in languages.indices) {
                if ("Custom".compareTo(languages[i]) == 0) {
                    langListPref.setValueIndex(i)
                    langListPref.setSummary("" + "Value (" + languages[i] + ")")
                    break
                }
            }
        } else {
            // A built-in language is active, so the custom fields are disabled, though their
            // stored text is kept.
            customLangName.setEnabled(false)
            customLangTag.setEnabled(false)
        }
        // Summaries are filled whether or not the fields are enabled, so the last custom values
        // stay visible.
        customLangName.setSummary("" + "Value (" + customLangName.getText() + ")")
        customLangTag.setSummary("" + "Value (" + customLangTag.getText() + ")")

        langListPref.setOnPreferenceChangeListener { _, newValue ->
            val value = newValue as String
            langListPref.setSummary("" + "Value (" + value + ")")

            if (value.compareTo("Custom") == 0) {
                customLangName.setEnabled(true)
                customLangTag.setEnabled(true)
                // The config is changed only when both custom name and tag are non-empty;
                // otherwise the previous input language stays until the fields are filled, and
                // their own listeners then write each value.
                if (!TextUtils.isEmpty(customLangName.getText())
                    && !TextUtils.isEmpty(customLangTag.getText())
                ) {
                    ConfigInterProc.get().inputLanguageName = customLangName.getText()
                    ConfigInterProc.get().setInputLanguageIetfTag(customLangTag.getText())
                }
            } else {
                customLangName.setEnabled(false)
                customLangTag.setEnabled(false)
                ConfigInterProc.get().inputLanguageName = value
                // Looks up the tag by the chosen name's index; Custom never reaches this loop, so
                // the last tag is not written by this path.
                for (i in languages.indices) {
                    if (value.compareTo(languages[i]) == 0) {
                        ConfigInterProc.get().setInputLanguageIetfTag(langTags[i])
                        break
                    }
                }
            }
            // Returning true lets the preference keep the new value.
            true
        }

        // Each edit goes straight to the config, independently of the tag field.
        customLangName.setOnPreferenceChangeListener { _, newValue ->
            val value = newValue as String
            ConfigInterProc.get().inputLanguageName = value
            customLangName.setSummary("" + "Value (" + value + ")")
            true
        }
        customLangTag.setOnPreferenceChangeListener { _, newValue ->
            val value = newValue as String
            ConfigInterProc.get().setInputLanguageIetfTag(value)
            customLangTag.setSummary("" + "Value  (" + value + ")")
            true
        }
        customOutputLangName.setOnPreferenceChangeListener { _, newValue ->
            val value = newValue as String
            customOutputLangName.setSummary("" + "Value (" + value + ")")
            ConfigInterProc.get().outputLanguageName = value
            true
        }
        customOutputLangName.setSummary("" + "Value (" + ConfigInterProc.get().outputLanguageName + ")")

        setupLocaleCountryOverride()
    }

    private fun setupLocaleCountryOverride() {
        val countryOverridePref = preferenceManager.getListPreference(R.string.pref_dev_locale_country_override_key)
            ?: return

        // The summary shows both country sources the app may use, with their current values.
        var summary = "The app selects its default based on the device's SIM card country code.\n"
        summary += "SIM Country Code: ${LocalizationUtil.simCountryCode}\n"
        summary += "If that isn't available, we fallback to the Android OS default country code which is usually selected based on the first keyboard the user chooses in the Android settings.\n"
        summary += "System Country Code: ${LocalizationUtil.systemCountryCode}"
        countryOverridePref.summary = summary

        // Default is inserted at index 0, so list index i + 1 corresponds to SUPPORTED_REGIONS[i].
        val countryOptions = LocalizationUtil.SUPPORTED_REGIONS
            .map { it.country }
            .toMutableList()
            .apply { add(0, "Default") }
            .toTypedArray()
        countryOverridePref.entries = countryOptions
        countryOverridePref.entryValues = countryOptions

        // Read from the application graph's config rather than from ConfigInterProc.
        val countryOverride = HoundApplication.graph.config.localeCountryOverride
        // indexOf returns -1 when the stored override is not among the options; then no entry is
        // selected and the stored override is left as it is.
        countryOptions.indexOf(countryOverride).takeIf { it >= 0 }?.let { countryOverridePref.setValueIndex(it) }
    }
}
