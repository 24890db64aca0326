/*
 * Contract for showing and hiding experiences and reporting their state; Provider also exposes an
 * activity Context.
 */
package com.landarix.android.two.experience

import android.content.Context

interface ExperienceController {

    /**
     * Calling this with no arguments shows defaultExperience with no trigger address.
     */
    fun showExperiences(
        experienceType: ExperienceType = ExperienceType.defaultExperience,
        triggerBtAddress: String? = null
    )

    fun hideExperiences()

    val isExperiencesShown: Boolean

    val isExperienceTransitioning: Boolean

    val showingExperience: ExperienceType?

    interface Provider : ExperienceController {

        fun getActivityContext(): Context?

    }

}
