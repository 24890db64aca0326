/*
 * Maps the kind string found in a command result onto a fixed set of radio command constants, each
 * carrying a day drawable, a night drawable and an animation flag. find picks the string according
 * to the identity's type and looks it up by constant name, falling back to Unknown. Every constant
 * shown uses the same two raw resources with the flag set to true, so the kind does not change
 * which animation is shown.
 */
package com.landarix.android.domain.radio

import androidx.annotation.DrawableRes
import com.landarix.android.R
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.getCompoundClause

enum class RadioCommandKind(@DrawableRes
                                       val drawableRes: Int,
                                       @DrawableRes
                                       val drawableResNight: Int,
                                       val animGif: Boolean) {

    SatelliteRadioChannel(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    AMChannel(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    FMChannel(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    NextChannel(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    NextPresetOrChannel(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    PreviousChannel(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    PreviousPresetOrChannel(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    RadioOff(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    RadioOn(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    RadioPreset(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    RadioToAM(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    RadioToCustom(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    RadioToFM(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    RadioToSirius(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    RadioToSpotify(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    RadioToUSB(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    ScanRadio(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    SiriusChannel(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    TuneToStationUID(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    TuneToStream(R.raw.anim_radio_day, R.raw.anim_radio_night, true),

    Unknown(R.raw.anim_radio_day, R.raw.anim_radio_night, true);

    companion object {
        /**
         * For a CommandIdentity the string is the subCommandKind of the domain command; for a
         * ClauseIdentity it is the clauseKind of the compound clause at identity.clausePosition.
         * Any other identity, a null commandResult in the command case, or a missing clause gives
         * null, and null resolves to Unknown.
         */
        fun find(identity: ResultIdentity, commandResult: HoundCommandResult?): RadioCommandKind {
            val resultItem: String? = when(identity is CommandIdentity) {
                true -> commandResult?.let { result ->
                    CommandUtil.getDomainCommand(result).subCommandKind }

                else -> when(identity is ClauseIdentity) {
                    true -> getCompoundClause(commandResult, identity.clausePosition)?.clauseKind
                    else -> null
                }
            }

            return try {
                // valueOf needs the exact constant name, case included: "FMChannel" gives
                // FMChannel, while "fmchannel" or "FM" throws and ends as Unknown.
                if (resultItem != null) RadioCommandKind.valueOf(resultItem) else Unknown
            } catch (ex: IllegalArgumentException) {
                Unknown //kind not listed in this enum (e.g. SpotifyRadio)
            }
        }
    }
}
