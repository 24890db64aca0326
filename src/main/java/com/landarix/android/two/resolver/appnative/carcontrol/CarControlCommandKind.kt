/*
 * Maps each car-control command kind name to the day and night raw animation resources shown for
 * it, plus a flag saying whether they are animated. find turns a possibly null name into a
 * constant and falls back to Unknown. CarControlVh then reads the chosen constant's resources when
 * binding.
 */
package com.landarix.android.two.resolver.appnative.carcontrol

import androidx.annotation.DrawableRes
import com.landarix.android.R

/**
 * drawableRes is the day resource and drawableResNight the dark-mode one. When animGif is false,
 * CarControlVh reads only drawableRes and sets it as a plain image resource.
 */
enum class CarControlCommandKind(
    @DrawableRes val drawableRes: Int,
    @DrawableRes val drawableResNight: Int,
    val animGif: Boolean
) {

    /**
     * The four window constants share one resource pair, so command, into-mode, not-understood and
     * cancel all show the same animation. The lights and climate groups follow the same pattern.
     */
    CarControlWindowCommand(
        R.raw.anim_car_control_window_day,
        R.raw.anim_car_control_window_night,
        true
    ),
    CarControlWindowIntoModeCommand(
        R.raw.anim_car_control_window_day,
        R.raw.anim_car_control_window_night,
        true
    ),
    CarControlWindowModeNotUnderstood(
        R.raw.anim_car_control_window_day,
        R.raw.anim_car_control_window_night,
        true
    ),
    CarControlWindowModeCancel(
        R.raw.anim_car_control_window_day,
        R.raw.anim_car_control_window_night,
        true
    ),
    CarControlDoorCommand(R.raw.anim_car_control_lock_day, R.raw.anim_car_control_lock_night, true),
    CarControlLightCommand(
        R.raw.anim_car_control_lights_day,
        R.raw.anim_car_control_lights_night,
        true
    ),
    CarControlLightsIntoModeCommand(
        R.raw.anim_car_control_lights_day,
        R.raw.anim_car_control_lights_night,
        true
    ),
    CarControlLightsModeNotUnderstood(
        R.raw.anim_car_control_lights_day,
        R.raw.anim_car_control_lights_night,
        true
    ),
    CarControlLightsModeCancel(
        R.raw.anim_car_control_lights_day,
        R.raw.anim_car_control_lights_night,
        true
    ),
    CarControlMirrorCommand(
        R.raw.anim_car_control_mirror_day,
        R.raw.anim_car_control_mirror_night,
        true
    ),
    CarControlMirrorDisamb(
        R.raw.anim_car_control_mirror_day,
        R.raw.anim_car_control_mirror_night,
        true
    ),
    CarControlDrivingCommand(
        R.raw.anim_car_control_driving_day,
        R.raw.anim_car_control_driving_night,
        true
    ),
    CarControlDrivingTooAmbiguous(
        R.raw.anim_car_control_driving_day,
        R.raw.anim_car_control_driving_night,
        true
    ),
    CarControlStatusCommand(
        R.raw.anim_car_control_car_status_day,
        R.raw.anim_car_control_car_status_night,
        true
    ),
    CarControlSeatCommand(R.raw.anim_car_control_seat_day, R.raw.anim_car_control_seat_night, true),
    CarControlClimateCommand(
        R.raw.anim_car_control_climate_day,
        R.raw.anim_car_control_climate_night,
        true
    ),
    CarControlClimateIntoModeCommand(
        R.raw.anim_car_control_climate_day,
        R.raw.anim_car_control_climate_night,
        true
    ),
    CarControlClimateModeNotUnderstood(
        R.raw.anim_car_control_climate_day,
        R.raw.anim_car_control_climate_night,
        true
    ),
    CarControlClimateModeCancel(
        R.raw.anim_car_control_climate_day,
        R.raw.anim_car_control_climate_night,
        true
    ),
    CarControlSeatHeaterCommand(
        R.raw.anim_car_control_seat_heater_day,
        R.raw.anim_car_control_seat_heater_night,
        true
    ),
    CarControlConvertibleCommand(
        R.raw.anim_car_control_convertible_day,
        R.raw.anim_car_control_convertible_night,
        true
    ),
    CarControlCameraCommand(
        R.raw.anim_car_control_camera_day,
        R.raw.anim_car_control_camera_night,
        true
    ),
    CarControlScreenCommand(
        R.raw.anim_car_control_screen_day,
        R.raw.anim_car_control_screen_night,
        true
    ),
    /**
     * Fallback for unmatched names. It uses a static drawable with 0 as its night value and
     * animGif set to false, so the night value is never read for it.
     */
    Unknown(R.drawable.ic_car_control_default, 0, false);

    companion object {

        /**
         * Matching goes through valueOf, so it is exact and case-sensitive.
         * "CarControlSeatCommand" yields that constant, while "carControlSeatCommand" or null
         * yields Unknown. Renaming a constant therefore changes which incoming names it accepts.
         */
        fun find(commandKind: String?): CarControlCommandKind {
            return try {
                commandKind?.let { CarControlCommandKind.valueOf(it) }
                    ?: CarControlCommandKind.Unknown
            } catch (e: IllegalArgumentException) {
                // valueOf throws IllegalArgumentException for a non-null name with no matching
                // constant. Here that exception becomes Unknown instead of propagating.
                CarControlCommandKind.Unknown
            }
        }

    }

}
