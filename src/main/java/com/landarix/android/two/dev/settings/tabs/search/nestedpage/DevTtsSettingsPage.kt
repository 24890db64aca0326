/*
 * Builds a developer settings screen for text-to-speech. It inflates a preference layout, then
 * wires each list, switch and text field to a value kept in ConfigInterProc, except barge-in,
 * which lives in the app graph's config. Each setup step looks up its preference, fills its
 * choices, selects the stored value and installs a change listener that writes the picked value
 * back. The voice lists keep parallel arrays of display labels and stored voice ids and translate
 * between them by index. The provider list also enables only the voice list that belongs to the
 * chosen provider, both when the screen opens and whenever the provider changes.
 */
package com.landarix.android.two.dev.settings.tabs.search.nestedpage

import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.dev.settings.BaseDevSettingsPage
import com.landarix.android.two.dev.settings.getEditPreference
import com.landarix.android.two.dev.settings.getListPreference
import com.landarix.android.two.dev.settings.getPreference
import com.landarix.android.two.dev.settings.getSwitchPreference
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.tts.TtsPlayer

/**
 * Extends BaseDevSettingsPage and holds no fields of its own. All state lives in the shared config
 * objects, so each call to onCreatePreferences rebuilds the screen from what config currently
 * holds.
 */
class DevTtsSettingsPage : BaseDevSettingsPage() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Inflation must come first. Every setup step below looks its preference up by key and
        // returns early, without any error, if that key is not in the inflated hierarchy.
        setPreferencesFromResource(R.xml.dev_search_tts, rootKey)
        // Provider setup runs inside setupServerTts before the voice-name setups. It toggles
        // isEnabled on the voice lists, which the later voice steps never touch, so the enabled
        // state it sets is kept.
        setupServerTts()
        setupTtsAudioFormat()
        setupUseCloudTTS()
    }

    private fun setupServerTts() {
        setupServerTtsProvider()
        setupSelvyTtsVoiceName()
        setupAcapelaTtsVoiceName()
        setupToshibaTtsVoiceName()
        setupMideRioTtsVoiceName()
        setupReadSpeakerTtsVoiceName()
        setupTtsVoiceLength()
        setupTtsSpeed()
        setupTtsBargeIn()
    }

    /**
     * Fills the Acapela voice list and keeps ConfigInterProc's Acapela voice name in step with it.
     * The Selvy, MideRio, Toshiba and ReadSpeaker setups follow the same steps with their own
     * voice tables and config field.
     */
    private fun setupAcapelaTtsVoiceName() {
        val list = preferenceManager.getListPreference(R.string.pref_dev_acapela_tts_name_key)
            ?: return
        // names holds the labels shown to the user and voices the ids saved in config. Index i in
        // one matches index i in the other, so both strings must list the same voices in the same
        // order. Splitting on the regex "," and dropping trailing empty strings yields the plain
        // comma-separated tokens, 13 here.
        val names = "Lily (f) - Us Eng,Sharon (f) - Us Eng,Tracy (f) - Us Eng,Laura (f) - Us Eng,Nelly (f) - Us Eng,Karen (f) - Us Eng,Ryan (m) - Us Eng,Kenny (m) - Us Eng,Rod (m) - Us Eng,Will (m) - Us Eng,Saul (m) - Us Eng,Micah (m) - Us Eng,Will Happy (m) - Us Eng".split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val voices = "Lily,Sharon,Tracy,Laura,Nelly,Karen,Ryan,Kenny,Rod,Will,Saul,Micah,WillHappy"
            .split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Entries and entry values are both the display labels, so the list's own value and the
        // listener's newValue are labels, not voice ids.
        list.entries = names
        list.entryValues = names
        val voice = ConfigInterProc.get().acapelaTtsVoiceName
        // Index 0 is selected first so that a stored voice matching no id still leaves a valid
        // selection. In that case the summary keeps whatever the layout gave it.
        list.setValueIndex(0)
        // compareTo returning 0 is an exact, case-sensitive string match. Example: a stored
        // "WillHappy" matches index 12, so the list selects "Will Happy (m) - Us Eng" and the
        // summary reads "Voice Name (Will Happy (m) - Us Eng)".
        for (i in voices.indices) if (voice.compareTo(voices[i]) == 0) {
            list.setValueIndex(i)
            list.summary = "Voice Name (" + names[i] + ")"
            break
        }
        // Maps the picked label back to its voice id by index before storing it. A label found in
        // no entry stores nothing, yet the summary still changes and true is returned, which lets
        // the ListPreference keep the new value.
        list.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val selected = newValue as String
            for (i in names.indices) if (selected.compareTo(names[i]) == 0) {
                ConfigInterProc.get().acapelaTtsVoiceName = voices[i]
                break
            }
            list.summary = "Voice Name ($selected)"
            true
        }
    }

    private fun setupReadSpeakerTtsVoiceName() {
        val list = preferenceManager.getListPreference(R.string.pref_dev_readspeaker_tts_name_key)
            ?: return
        // Six ReadSpeaker voices. Each id is the first name of its label, so "Julie (f) - US Eng"
        // is stored as "Julie".
        val names = "Ashley (f) - US Eng,Beth (f) - US Eng,James (m) - US Eng,Julie (f) - US Eng,Kate (f) - US Eng,Paul (m) - US Eng".split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val voices =
            "Ashley,Beth,James,Julie,Kate,Paul".split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        list.entries = names
        list.entryValues = names
        val voice = ConfigInterProc.get().readSpeakerTtsVoiceName
        list.setValueIndex(0)
        // The stored id picks the index, and that index then selects the label and sets the
        // summary, as in the Acapela setup.
        for (i in voices.indices) if (voice.compareTo(voices[i]) == 0) {
            list.setValueIndex(i)
            list.summary = "Voice Name (" + names[i] + ")"
            break
        }
        list.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val selected = newValue as String
            // Stores voices[i] for the label at index i, so the saved value stays in id form, not
            // label form.
            for (i in names.indices) if (selected.compareTo(names[i]) == 0) {
                ConfigInterProc.get().readSpeakerTtsVoiceName = voices[i]
                break
            }
            list.summary = "Voice Name ($selected)"
            true
        }
    }

    private fun setupSelvyTtsVoiceName() {
        val list = preferenceManager.getListPreference(R.string.pref_dev_selvy_tts_name_key)
            ?: return
        // Twenty Selvy voices across several languages. Some labels have no space before the
        // gender marker, such as "Yujin(f) - Korean", and matching is exact, so labels must keep
        // this spelling.
        val names =
            "Judy (f) - Us Eng,Sarah (f) - Us Eng,Chris (f) - Us Eng,Richard (m) - Us Eng,Claire (f) - British Eng,Yujin(f) - Korean,Minjun(m) - Korean,Aram(f) - Korean,Gichan(m) - Korean,Sujin (f) - Korean,Mijin (f) - Korean,Hyejin (f) - Korean,Xiaoling (f) - Chinese,Jiaoling (m) - Chinese,Naomi (f) - Japanese,Eita (m) - Japanese,Otoha (f) - Japanese,Veronica (f) - Mex Span,Monica (f) - Braz Port,Estelle (f) - Can French".split(
                ",".toRegex()
            )
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        // Ids in the same order as the labels above. For example, "Yujin" at index 5 pairs with
        // "Yujin(f) - Korean".
        val voices =
            "Judy,Sarah,Chris,Richard,Claire,Yujin,Minjun,Aram,Gichan,Sujin,Mijin,Hyejin,Xiaoling,Jiaoling,Naomi,Eita,Otoha,Veronica,Monica,Estelle".split(
                ","
                    .toRegex()
            )
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        list.entries = names
        list.entryValues = names
        val voice = ConfigInterProc.get().selvyTtsVoiceName
        list.setValueIndex(0)
        // A stored Selvy id such as "Naomi" matches index 14, which selects "Naomi (f) - Japanese"
        // and shows it in the summary.
        for (i in voices.indices) if (voice.compareTo(voices[i]) == 0) {
            list.setValueIndex(i)
            list.summary = "Voice Name (" + names[i] + ")"
            break
        }
        list.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val selected = newValue as String
            for (i in names.indices) if (selected.compareTo(names[i]) == 0) {
                ConfigInterProc.get().selvyTtsVoiceName = voices[i]
                break
            }
            list.summary = "Voice Name ($selected)"
            true
        }
    }

    private fun setupServerTtsProvider() {
        val list = preferenceManager.getListPreference(R.string.pref_dev_server_tts_provider_key)
            ?: return
        // Provider names are stored verbatim, so entries, entry values and the config value all
        // share the same strings. The when branches below match these exact spellings.
        val names = "Acapela,Selvy,MideRio,Toshiba,ReadSpeaker".split(",".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        list.entries = names
        list.entryValues = names
        val provider = ConfigInterProc.get().serverTtsProvider
        // When a provider is stored, exactly one of the five voice lists is enabled: the one whose
        // key belongs to that provider. A stored value that matches none of the five branches
        // leaves every list in the enabled state the layout gave it.
        if (provider != null) {
            when (provider) {
                "ReadSpeaker" -> {
                    // getPreference may return null for a key that is not in the hierarchy, hence
                    // the safe calls. A missing list is skipped without affecting the others.
                    val selvyPref = preferenceManager.getPreference(R.string.pref_dev_selvy_tts_name_key)
                    selvyPref?.isEnabled = false
                    val acapelaPref = preferenceManager.getPreference(R.string.pref_dev_acapela_tts_name_key)
                    acapelaPref?.isEnabled = false
                    val toshibaPref = preferenceManager.getPreference(R.string.pref_dev_toshiba_tts_name_key)
                    toshibaPref?.isEnabled = false
                    val miderioPref = preferenceManager.getPreference(R.string.pref_dev_miderio_tts_name_key)
                    miderioPref?.isEnabled = false
                    val readSpeakerPref = preferenceManager.getPreference(R.string.pref_dev_readspeaker_tts_name_key)
                    readSpeakerPref?.isEnabled = true
                }
                "Selvy" -> {
                    val selvyPref = preferenceManager.getPreference(R.string.pref_dev_selvy_tts_name_key)
                    selvyPref?.isEnabled = true
                    val acapelaPref = preferenceManager.getPreference(R.string.pref_dev_acapela_tts_name_key)
                    acapelaPref?.isEnabled = false
                    val toshibaPref = preferenceManager.getPreference(R.string.pref_dev_toshiba_tts_name_key)
                    toshibaPref?.isEnabled = false
                    val miderioPref = preferenceManager.getPreference(R.string.pref_dev_miderio_tts_name_key)
                    miderioPref?.isEnabled = false
                    val readSpeakerPref = preferenceManager.getPreference(R.string.pref_dev_readspeaker_tts_name_key)
                    readSpeakerPref?.isEnabled = false
                }
                "Acapela" -> {
                    val selvyPref = preferenceManager.getPreference(R.string.pref_dev_selvy_tts_name_key)
                    selvyPref?.isEnabled = false
                    val acapelaPref = preferenceManager.getPreference(R.string.pref_dev_acapela_tts_name_key)
                    acapelaPref?.isEnabled = true
                    val toshibaPref = preferenceManager.getPreference(R.string.pref_dev_toshiba_tts_name_key)
                    toshibaPref?.isEnabled = false
                    val miderioPref = preferenceManager.getPreference(R.string.pref_dev_miderio_tts_name_key)
                    miderioPref?.isEnabled = false
                    val readSpeakerPref = preferenceManager.getPreference(R.string.pref_dev_readspeaker_tts_name_key)
                    readSpeakerPref?.isEnabled = false
                }
                "Toshiba" -> {
                    val selvyPref = preferenceManager.getPreference(R.string.pref_dev_selvy_tts_name_key)
                    selvyPref?.isEnabled = false
                    val acapelaPref = preferenceManager.getPreference(R.string.pref_dev_acapela_tts_name_key)
                    acapelaPref?.isEnabled = false
                    val toshibaPref = preferenceManager.getPreference(R.string.pref_dev_toshiba_tts_name_key)
                    toshibaPref?.isEnabled = true
                    val miderioPref = preferenceManager.getPreference(R.string.pref_dev_miderio_tts_name_key)
                    miderioPref?.isEnabled = false
                    val readSpeakerPref = preferenceManager.getPreference(R.string.pref_dev_readspeaker_tts_name_key)
                    readSpeakerPref?.isEnabled = false
                }
                "MideRio" -> {
                    val selvyPref = preferenceManager.getPreference(R.string.pref_dev_selvy_tts_name_key)
                    selvyPref?.isEnabled = false
                    val acapelaPref = preferenceManager.getPreference(R.string.pref_dev_acapela_tts_name_key)
                    acapelaPref?.isEnabled = false
                    val toshibaPref = preferenceManager.getPreference(R.string.pref_dev_toshiba_tts_name_key)
                    toshibaPref?.isEnabled = false
                    val miderioPref = preferenceManager.getPreference(R.string.pref_dev_miderio_tts_name_key)
                    miderioPref?.isEnabled = true
                    val readSpeakerPref = preferenceManager.getPreference(R.string.pref_dev_readspeaker_tts_name_key)
                    readSpeakerPref?.isEnabled = false
                }
            }
        }
        // Defaults to the first provider, Acapela, then moves to the stored provider's index.
        // Unlike the voice lists, this list reports the choice in its title rather than its
        // summary. Example: a stored "Toshiba" is index 3, giving the title "TTS Provider
        // (Toshiba)".
        list.setValueIndex(0)
        for (i in names.indices) if (provider.compareTo(names[i]) == 0) {
            list.setValueIndex(i)
            list.setTitle("TTS Provider (" + names[i] + ")")
            break
        }
        // On change, the provider is stored first and the voice lists are then enabled or disabled
        // to match, mirroring the branches above. A new provider has to be added to names, to both
        // when blocks, and given a voice-name setup of its own.
        list.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val selected = newValue as String
            for (i in names.indices) if (selected.compareTo(names[i]) == 0) {
                // names[i] equals selected at this point, so the stored string is the label
                // itself.
                ConfigInterProc.get().serverTtsProvider = names[i]
                break
            }
            when (selected) {
                "ReadSpeaker" -> {
                    val selvyPref = preferenceManager.getPreference(R.string.pref_dev_selvy_tts_name_key)
                    selvyPref?.isEnabled = false
                    val acapelaPref = preferenceManager.getPreference(R.string.pref_dev_acapela_tts_name_key)
                    acapelaPref?.isEnabled = false
                    val toshibaPref = preferenceManager.getPreference(R.string.pref_dev_toshiba_tts_name_key)
                    toshibaPref?.isEnabled = false
                    val miderioPref = preferenceManager.getPreference(R.string.pref_dev_miderio_tts_name_key)
                    miderioPref?.isEnabled = false
                    val readSpeakerPref = preferenceManager.getPreference(R.string.pref_dev_readspeaker_tts_name_key)
                    readSpeakerPref?.isEnabled = true
                }
                "Selvy" -> {
                    val selvyPref = preferenceManager.getPreference(R.string.pref_dev_selvy_tts_name_key)
                    selvyPref?.isEnabled = true
                    val acapelaPref = preferenceManager.getPreference(R.string.pref_dev_acapela_tts_name_key)
                    acapelaPref?.isEnabled = false
                    val toshibaPref = preferenceManager.getPreference(R.string.pref_dev_toshiba_tts_name_key)
                    toshibaPref?.isEnabled = false
                    val miderioPref = preferenceManager.getPreference(R.string.pref_dev_miderio_tts_name_key)
                    miderioPref?.isEnabled = false
                    val readSpeakerPref = preferenceManager.getPreference(R.string.pref_dev_readspeaker_tts_name_key)
                    readSpeakerPref?.isEnabled = false
                }
                "Acapela" -> {
                    val selvyPref = preferenceManager.getPreference(R.string.pref_dev_selvy_tts_name_key)
                    selvyPref?.isEnabled = false
                    val acapelaPref = preferenceManager.getPreference(R.string.pref_dev_acapela_tts_name_key)
                    acapelaPref?.isEnabled = true
                    val toshibaPref = preferenceManager.getPreference(R.string.pref_dev_toshiba_tts_name_key)
                    toshibaPref?.isEnabled = false
                    val miderioPref = preferenceManager.getPreference(R.string.pref_dev_miderio_tts_name_key)
                    miderioPref?.isEnabled = false
                    val readSpeakerPref = preferenceManager.getPreference(R.string.pref_dev_readspeaker_tts_name_key)
                    readSpeakerPref?.isEnabled = false
                }
                "Toshiba" -> {
                    val selvyPref = preferenceManager.getPreference(R.string.pref_dev_selvy_tts_name_key)
                    selvyPref?.isEnabled = false
                    val acapelaPref = preferenceManager.getPreference(R.string.pref_dev_acapela_tts_name_key)
                    acapelaPref?.isEnabled = false
                    val toshibaPref = preferenceManager.getPreference(R.string.pref_dev_toshiba_tts_name_key)
                    toshibaPref?.isEnabled = true
                    val miderioPref = preferenceManager.getPreference(R.string.pref_dev_miderio_tts_name_key)
                    miderioPref?.isEnabled = false
                    val readSpeakerPref = preferenceManager.getPreference(R.string.pref_dev_readspeaker_tts_name_key)
                    readSpeakerPref?.isEnabled = false
                }
                "MideRio" -> {
                    val selvyPref = preferenceManager.getPreference(R.string.pref_dev_selvy_tts_name_key)
                    selvyPref?.isEnabled = false
                    val acapelaPref = preferenceManager.getPreference(R.string.pref_dev_acapela_tts_name_key)
                    acapelaPref?.isEnabled = false
                    val toshibaPref = preferenceManager.getPreference(R.string.pref_dev_toshiba_tts_name_key)
                    toshibaPref?.isEnabled = false
                    val miderioPref = preferenceManager.getPreference(R.string.pref_dev_miderio_tts_name_key)
                    miderioPref?.isEnabled = true
                    val readSpeakerPref = preferenceManager.getPreference(R.string.pref_dev_readspeaker_tts_name_key)
                    readSpeakerPref?.isEnabled = false
                }
            }
            // The title is updated even when selected matches no branch of the when.
            list.title = "TTS Provider ($selected)"
            true
        }
    }

    private fun setupMideRioTtsVoiceName() {
        val list = preferenceManager.getListPreference(R.string.pref_dev_miderio_tts_name_key)
            ?: return
        // The last label, "Melynda", has no gender or language suffix, and its id is identical to
        // the label.
        val names =
            "David (m) - US Eng,David Light (m) - US Eng,David LSTM (m) - US Eng,David LSTM Light (m) - US Eng,Melynda".split(
                ",".toRegex()
            ).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Ids use underscores and lowercase qualifiers. For example, the label "David LSTM Light
        // (m) - US Eng" at index 3 is stored as "David_lstm_light".
        val voices =
            "David,David_light,David_lstm,David_lstm_light,Melynda".split(",".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
        list.entries = names
        list.entryValues = names
        val voice = ConfigInterProc.get().miderioTtsVoiceName
        list.setValueIndex(0)
        for (i in voices.indices) if (voice.compareTo(voices[i]) == 0) {
            list.setValueIndex(i)
            list.summary = "Voice Name (" + names[i] + ")"
            break
        }
        list.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val selected = newValue as String
            for (i in names.indices) if (selected.compareTo(names[i]) == 0) {
                // Writing the id rather than the label means that on the next screen build, the
                // lookup against voices finds it again.
                ConfigInterProc.get().miderioTtsVoiceName = voices[i]
                break
            }
            list.summary = "Voice Name ($selected)"
            true
        }
    }

    private fun setupToshibaTtsVoiceName() {
        val list = preferenceManager.getListPreference(R.string.pref_dev_toshiba_tts_name_key)
            ?: return
        // Two Toshiba voices. The label "Nezuko - Japanese" maps to the id "Nezuko".
        val names = "Tanjiro - Japanese,Nezuko - Japanese".split(",".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        val voices = "Tanjiro,Nezuko".split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        list.entries = names
        list.entryValues = names
        val voice = ConfigInterProc.get().toshibaTtsVoiceName
        list.setValueIndex(0)
        for (i in voices.indices) if (voice.compareTo(voices[i]) == 0) {
            list.setValueIndex(i)
            list.summary = "Voice Name (" + names[i] + ")"
            break
        }
        list.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val selected = newValue as String
            for (i in names.indices) if (selected.compareTo(names[i]) == 0) {
                ConfigInterProc.get().toshibaTtsVoiceName = voices[i]
                break
            }
            list.summary = "Voice Name ($selected)"
            true
        }
    }

    private fun setupTtsAudioFormat() {
        val list = preferenceManager.getListPreference(R.string.pref_dev_server_tts_audio_format_key)
            ?: return
        // Format choices come from TtsPlayer's encoding constants, joined with commas and then
        // split back into a three-element array. The constants themselves are stored, so config
        // and the list share the same strings.
        val names = TtsPlayer.TTS_ENCODING_WAV + "," + TtsPlayer.TTS_ENCODING_MP3 + "," +
                TtsPlayer.TTS_ENCODING_SPEEX
        val formats = names.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        list.entries = formats
        list.entryValues = formats
        val format = ConfigInterProc.get().serverTtsAudioFormat
        // Like the provider list, the format shows in the title. A stored format that matches none
        // of the three leaves index 0 selected and the layout's title in place.
        list.setValueIndex(0)
        for (i in formats.indices) if (format.compareTo(formats[i]) == 0) {
            list.setValueIndex(i)
            list.setTitle("Format (" + formats[i] + ")")
            break
        }
        list.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val selected = newValue as String
            for (i in formats.indices) if (selected.compareTo(formats[i]) == 0) {
                // formats[i] equals selected here, so config receives the TtsPlayer constant
                // string unchanged.
                ConfigInterProc.get().serverTtsAudioFormat = formats[i]
                break
            }
            list.setTitle("Format ($selected)")
            true
        }
    }

    private fun setupTtsVoiceLength() {
        val list = preferenceManager.getListPreference(R.string.pref_dev_server_tts_length_key)
            ?: return
        // Two fixed length options. The stored string is the option text itself, either "Long" or
        // "Short".
        val lengths = "Long,Short".split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        list.entries = lengths
        list.entryValues = lengths
        val length = ConfigInterProc.get().serverTtsLength
        list.setValueIndex(0)
        // For example, a stored "Short" matches index 1 and sets the title "Length (Short)". Any
        // other stored value keeps "Long" selected.
        for (i in lengths.indices) if (length.compareTo(lengths[i]) == 0) {
            list.setValueIndex(i)
            list.setTitle("Length (" + lengths[i] + ")")
            break
        }
        list.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val selected = newValue as String
            for (i in lengths.indices) if (selected.compareTo(lengths[i]) == 0) {
                ConfigInterProc.get().serverTtsLength = lengths[i]
                break
            }
            list.setTitle("Length ($selected)")
            true
        }
    }

    private fun setupUseCloudTTS() {
        // One variable is reused for two switches. Because each lookup returns early on a missing
        // key, the second switch is only wired when the first one was found.
        var uiPerf = preferenceManager.getSwitchPreference(R.string.pref_dev_use_response_audio_bytes_key)
            ?: return
        // The switch is seeded from config rather than from its own persisted state, so what is
        // shown follows config.
        uiPerf.setChecked(ConfigInterProc.get().isUseCloudTts)
        uiPerf.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val isChecked = newValue as Boolean
            ConfigInterProc.get().setUseCloudTts(isChecked)
            true
        }
        // The second switch follows the same pattern and reads and writes the
        // response-audio-as-URL flag.
        uiPerf = preferenceManager.getSwitchPreference(R.string.pref_return_response_audio_as_url_key)
            ?: return
        uiPerf.setChecked(ConfigInterProc.get().isReturnResponseAudioAsUrl)
        uiPerf.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val isChecked = newValue as Boolean
            ConfigInterProc.get().setReturnResponseAudioAsUrl(isChecked)
            true
        }
    }

    private fun setupTtsSpeed() {
        // No value is written into the text field here; only its title reflects the stored speed.
        val editPref = preferenceManager.getEditPreference(R.string.pref_dev_server_tts_speed_key)
            ?: return
        editPref.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val value = newValue as String
            // Input that does not parse as a float falls back to 1.0f. For example, "1.5" yields
            // 1.5 but "fast" yields 1.0, and the raw text is still accepted because the listener
            // returns true.
            var speed = 1.0f
            try {
                speed = value.toFloat()
            } catch (e: Exception) {
                // unparsable input keeps the default speed
            }
            // Speed is stored before TtsPlayer is reinitialized, so initialize runs after the new
            // value is already in config.
            ConfigInterProc.get().serverTtsSpeed = speed
            editPref.title = "Playback Speed ($speed)"
            TtsPlayer.get().initialize()
            true
        }
        // The title is set from config after the listener is attached. The listener fires only on
        // later edits.
        val speed = ConfigInterProc.get().serverTtsSpeed
        editPref.title = "Playback Speed ($speed)"
    }

    private fun setupTtsBargeIn() {
        val uiPerf =
            preferenceManager.getSwitchPreference(R.string.pref_barge_in_enable_key) ?: return
        // Barge-in reads and writes the config from HoundApplication.graph, not ConfigInterProc,
        // unlike every other setting on this page.
        uiPerf.setChecked(HoundApplication.graph.getConfig().isBargeInEnabled)
        uiPerf.setOnPreferenceChangeListener { p: Preference?, newValue: Any ->
            val isChecked = newValue as Boolean
            // The new checked state is written directly, and true lets the switch take the change.
            HoundApplication.graph.getConfig().setBargeInEnabled(isChecked)
            true
        }
    }
}
