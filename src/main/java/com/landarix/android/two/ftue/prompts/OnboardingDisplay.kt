/*
 * Parses an onboarding display string into one of three enum values and falls back to NONE when
 * the value is null or unknown.
 */
package com.landarix.android.two.ftue.prompts

import android.util.Log

import java.util.Locale

enum class OnboardingDisplay{
    REGISTRATION,
    EMAIL,
    NONE;

    companion object{
        private val LOG_TAG = OnboardingDisplay::class.java.simpleName

        @JvmStatic
        fun find(onboardingDisplay: String?): OnboardingDisplay {
            if(onboardingDisplay == null){
                return NONE
            }
            try {
                // Uppercasing with the US locale makes the match ignore case, so "email" gives
                // EMAIL. An unknown name is logged and falls through to NONE.
                return valueOf(onboardingDisplay.uppercase(Locale.US))
            } catch (re: IllegalArgumentException){
                Log.e(LOG_TAG, "find: unable to parse value $onboardingDisplay")
            } catch (re: NullPointerException){
                Log.e(LOG_TAG, "find: unable to parse value $onboardingDisplay")
            }
            return NONE
        }
    }
}
