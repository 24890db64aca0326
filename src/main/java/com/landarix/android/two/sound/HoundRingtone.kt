/*
 * Ringtones for alarms and timers, each pairing a raw resource with a display name. Lookup by
 * resource id supports stored ringtone ids.
 */
package com.landarix.android.two.sound

import androidx.annotation.RawRes
import com.landarix.android.R
import kotlin.jvm.JvmStatic

/**
 * Audio files used for alarms and timers.
 */
enum class HoundRingtone(@field:RawRes @param:RawRes val rawResId: Int, val displayName: String) {
    SoftEmergency(R.raw.soft_emergency_single, "Soft Emergency"),
    TinBell(R.raw.tin_bell_single, "Tin Bell"),
    CherriesOnTop(R.raw.cherries_on_top_single, "Cherries On Top"),
    CPlusPlusShine(R.raw.cplusplus_shine_single, "C++ Shine"),
    DasBunker(R.raw.das_bunker_single, "Das Bunker"),
    Determination(R.raw.determination_single, "Determination"),
    GetReady(R.raw.get_ready_single, "Get Ready"),
    Impulsario(R.raw.impulsario_single, "Impulsario"),
    Robocall(R.raw.robocall_single, "Robocall"),
    Verboten(R.raw.verboten_single, "Verboten");

    companion object {
        /**
         * Returned as the fallback when the configured ringtone fails to load.
         */
        fun getDefaultRingtone(): HoundRingtone {
            return CherriesOnTop
        }

        @JvmStatic
        fun findByResId(@RawRes resId: Int): HoundRingtone? {
            return values().firstOrNull { it.rawResId == resId }
        }
    }
}
