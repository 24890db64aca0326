/*
 * Lists the selectable text-to-speech voices. Each entry has a name resource, a string resource
 * naming the service to use, a cloud flag and an accent string resource. The accent ids are the
 * ones AccentsEnum uses, so voices can be grouped under accents.
 */
package com.landarix.android.two.screen.settings.voice

import androidx.annotation.StringRes

import com.landarix.android.R

/**
 * All four values are resource ids or flags; resolving them to text is left to the caller.
 */
enum class HoundVoiceEnum(
    @StringRes val voiceStringId: Int,
    @StringRes val serviceToUse: Int,
    val isCloud: Boolean,
    @StringRes val accentStringId: Int
) {
    /**
     * OS_VOICE is the only entry with isCloud false. It uses its own service string and counts as
     * American accent.
     */
    OS_VOICE(
        voiceStringId = R.string.tts_voice_os_voice,
        serviceToUse = R.string.default_tts_os,
        isCloud = false,
        accentStringId = R.string.voice_american_accent
    ),
    /**
     * The positional entries follow the constructor order: name, service, cloud flag, accent. Nine
     * entries, this one included, use the American accent.
     */
    RYAN(R.string.tts_ryan, R.string.tts_service_acapela, true, R.string.voice_american_accent),
    LAURA(R.string.tts_laura, R.string.tts_service_acapela, true, R.string.voice_american_accent),
    MICAH(R.string.tts_micah, R.string.tts_service_acapela, true, R.string.voice_american_accent),
    LILY(R.string.tts_lily, R.string.tts_service_acapela, true, R.string.voice_american_accent),
    ROD(R.string.tts_rod, R.string.tts_service_acapela, true, R.string.voice_american_accent),
    /**
     * RICHARD and MELYNDA are the only cloud voices whose service is not tts_service_acapela.
     */
    RICHARD(R.string.tts_richard, R.string.tts_service_selvy, true, R.string.voice_american_accent),
    KAREN(R.string.tts_karen, R.string.tts_service_acapela, true, R.string.voice_american_accent),
    MELYNDA(R.string.tts_melynda, R.string.tts_service_miderio, true, R.string.voice_american_accent),
    /**
     * After the American entries come two Australian, four British and one Indian voice, sixteen
     * entries in all.
     */
    LISA(R.string.tts_lisa, R.string.tts_service_acapela, true, R.string.voice_australian_accent),
    TYLER(R.string.tts_tyler, R.string.tts_service_acapela, true, R.string.voice_australian_accent),
    LUCY(R.string.tts_lucy, R.string.tts_service_acapela, true, R.string.voice_british_accent),
    GRAHAM(R.string.tts_graham, R.string.tts_service_acapela, true, R.string.voice_british_accent),
    RACHEL(R.string.tts_rachel, R.string.tts_service_acapela, true, R.string.voice_british_accent),
    PETER(R.string.tts_peter, R.string.tts_service_acapela, true, R.string.voice_british_accent),
    DEEPA(R.string.tts_deepa, R.string.tts_service_acapela, true, R.string.voice_indian_accent)
}
