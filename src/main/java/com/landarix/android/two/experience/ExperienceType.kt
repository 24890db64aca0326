/*
 * Lists experience types with a display flag. IN_CAR is hidden when the config reports
 * isHoundAuto, read once when the enum initializes.
 */
package com.landarix.android.two.experience

import com.landarix.android.appcommon.app.HoundApplication

/**
 * @see ExperienceController
 */
enum class ExperienceType(val display: Boolean) {
    SHORTCUTS(true),
    IN_CAR(!HoundApplication.graph.config.isHoundAuto);

    companion object {
        /**
         * An unknown name such as "FOO" makes valueOf throw, and parse then returns SHORTCUTS.
         */
        fun parse(experienceTypeName: String): ExperienceType = try {
            valueOf(experienceTypeName)
        } catch (ex: Exception) {
            defaultExperience
        }

        @JvmStatic
        val defaultExperience: ExperienceType = SHORTCUTS
    }

}
