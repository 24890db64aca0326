/*
 * Maps experience requests onto carousel tab navigation through the navigateTo callback. IN_CAR
 * opens the InCar tab and passes the Bluetooth trigger address along, any other type is logged as
 * an error and ignored, and hiding goes to the Dashboard tab with no address. The reported state
 * comes only from inCarExperienceShown, which showExperiences and hideExperiences never change, so
 * callers must set it themselves. A transition is never reported, and no activity context is
 * given.
 */
package com.landarix.android.two.screen.home

import android.content.Context
import android.util.Log
import com.landarix.android.two.experience.ExperienceController
import com.landarix.android.two.experience.ExperienceType

class CarouselExperienceController(
    private val navigateTo: (tab: CarouselTab, bluetoothTriggerAddress: String?) -> Unit
) : ExperienceController, ExperienceController.Provider {
    companion object {
        private val LOG_TAG = CarouselExperienceController::class.java.simpleName
    }

    var inCarExperienceShown = false

    override val isExperiencesShown: Boolean get() {
        return inCarExperienceShown
    }

    override val showingExperience: ExperienceType? get() {
        return if (inCarExperienceShown) {
            ExperienceType.IN_CAR
        } else null
    }

    override fun showExperiences(experienceType: ExperienceType, triggerBtAddress: String?) {
        if (experienceType === ExperienceType.IN_CAR) {
            navigateTo(CarouselTab.InCar, triggerBtAddress)
        } else {
            Log.e(LOG_TAG, "Carousel doesn't support showing $experienceType")
        }
    }

    override fun hideExperiences() {
        navigateTo(CarouselTab.Dashboard, null)
    }

    override val isExperienceTransitioning: Boolean get() {
        return false
    }

    override fun getActivityContext(): Context? {
        return null
    }
}
