/*
 * Supplies the fixed accent and voice lists behind the voice settings screen and reads which voice
 * and accent are currently configured. getAccents() sets the accent row order, getVoices() picks
 * the voice list for a chosen accent, and getCurrentVoiceName() gives the name the voice list
 * compares against to highlight its current row.
 */
package com.landarix.android.two.screen.settings.voice.util

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.voice.AccentsEnum
import com.landarix.android.two.screen.settings.voice.HoundVoiceEnum

fun getAmericanTtsVoices(): ArrayList<HoundVoiceEnum> {
    // Each call builds a fresh list, so callers may change it; the order here is the row order and
    // so decides what a clicked position indexes.
    return arrayListOf(
            HoundVoiceEnum.OS_VOICE,
            HoundVoiceEnum.MELYNDA,
            HoundVoiceEnum.RYAN,
            HoundVoiceEnum.LAURA,
            HoundVoiceEnum.MICAH,
            HoundVoiceEnum.LILY,
            HoundVoiceEnum.ROD,
            HoundVoiceEnum.RICHARD,
            HoundVoiceEnum.KAREN)
}

fun getBritishTtsVoices(): ArrayList<HoundVoiceEnum> {
    return arrayListOf(HoundVoiceEnum.LUCY, HoundVoiceEnum.GRAHAM, HoundVoiceEnum.RACHEL, HoundVoiceEnum.PETER)
}

fun getAustralianTtsVoices(): ArrayList<HoundVoiceEnum> {
    return arrayListOf(HoundVoiceEnum.LISA, HoundVoiceEnum.TYLER)
}

fun getIndianTtsVoices(): ArrayList<HoundVoiceEnum> {
    return arrayListOf(HoundVoiceEnum.DEEPA)
}


fun getAccents(): ArrayList<AccentsEnum>{
    return arrayListOf(AccentsEnum.AMERICAN, AccentsEnum.AUSTRALIAN, AccentsEnum.BRITISH, AccentsEnum.INDIAN)
}

fun getVoices(accentsEnum: AccentsEnum): ArrayList<HoundVoiceEnum>{
    // The when has no else branch, so each AccentsEnum constant must be mapped here or this does
    // not compile.
    return when(accentsEnum){
        AccentsEnum.AMERICAN -> getAmericanTtsVoices()
        AccentsEnum.INDIAN ->  getIndianTtsVoices()
        AccentsEnum.AUSTRALIAN -> getAustralianTtsVoices()
        AccentsEnum.BRITISH -> getBritishTtsVoices()
    }
}

fun getCurrentAccentEnum(accentString:String): AccentsEnum{
    val resources = HoundApplication.getInstance().resources

    // An unrecognised accent string falls back to AMERICAN, matching the row-0 fallback in the
    // accent list.
    return when(accentString){
        resources.getString(R.string.voice_american_accent) -> AccentsEnum.AMERICAN
        resources.getString(R.string.voice_british_accent) -> AccentsEnum.BRITISH
        resources.getString(R.string.voice_australian_accent) -> AccentsEnum.AUSTRALIAN
        resources.getString(R.string.voice_indian_accent) -> AccentsEnum.INDIAN
        else -> AccentsEnum.AMERICAN
    }
}


fun getCurrentVoiceName(): String {
    val configInterProc = ConfigInterProc.get()
    var voiceName: String = HoundApplication.getInstance().resources.getString(R.string.tts_voice_os_voice)

    // The OS voice name stays unless cloud TTS is on and the provider is one of the three handled
    // names; any other provider keeps the default.
    if (configInterProc.isUseCloudTts) {
        when (configInterProc.serverTtsProvider) {

            "Acapela" -> {
                voiceName = configInterProc.acapelaTtsVoiceName
            }
            "Selvy" -> {
                voiceName = configInterProc.selvyTtsVoiceName
            }
            "MideRio" -> {
                voiceName = configInterProc.miderioTtsVoiceName
            }
        }
    }
    return voiceName
}
