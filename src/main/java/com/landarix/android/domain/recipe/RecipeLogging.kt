/*
 * Records recipe screen interactions as UI events and keeps a stored count of how often the recipe
 * aid was shown. Every function sits in the companion object, so callers use them without an
 * instance. logRecipeAidShown reads the stored count through getNumRecipeAidShown, writes it back
 * incremented, bumps a profile counter and saves the current date as month/day/year.
 * logRecipeAidPageSelected turns a page change into a complete, back or next event, or into no
 * event at all.
 */
package com.landarix.android.domain.recipe

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.logging.UiEventLogger

import java.util.Calendar

class RecipeLogging {

    companion object {

        fun logIngredientsPanelOpened() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.recipesAidIngredientsPanel,
                Logger.HoundEventGroup.UiEventImpression.swipe)
        }

        fun logIngredientPressed() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.recipesIngredients,
                Logger.HoundEventGroup.UiEventImpression.tap)
        }

        fun logIngredientsSeeAllPressed() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.recipesIngredientsViewAll,
                Logger.HoundEventGroup.UiEventImpression.tap)
        }

        fun logInstructionsSeeAllPressed() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.recipesInstructionsViewAll,
                Logger.HoundEventGroup.UiEventImpression.tap)
        }

        fun logStartCookingPressed() {
            UiEventLogger.logEvent(
                Logger.HoundEventGroup.UiElement.recipesStartCooking,
                Logger.HoundEventGroup.UiEventImpression.tap)
        }

        /**
         * Reads the count from the app config; the second argument is the resource used as the
         * value when nothing has been stored yet.
         */
        fun getNumRecipeAidShown(): Int {
            return HoundApplication.getGraph().getConfig().getInt(
                R.string.pref_num_recipes_aid_seen,
                R.integer.pref_num_in_car_displays_default)
        }

        fun logRecipeAidShown() {
            // This is a read followed by a write, so the stored value goes up by exactly one per
            // call, e.g. 3 becomes 4.
            val numSeen = getNumRecipeAidShown()
            val newNumSeen = numSeen + 1
            HoundApplication.getGraph().getConfig().putInt(
                R.string.pref_num_recipes_aid_seen,
                newNumSeen)

            ProfileLogger.increment(ProfileLogger.Attribute.NUM_RECIPES_AID_SEEN)

            val cal = Calendar.getInstance()
            cal.timeInMillis = System.currentTimeMillis()
            // Calendar.MONTH is zero-based, hence the +1; the fifth day of the third month formats
            // as "3/5/" followed by the year, with no zero padding.
            val dateStr = String.format("%d/%d/%d",
                    cal.get(Calendar.MONTH) + 1,
                    cal.get(Calendar.DAY_OF_MONTH),
                    cal.get(Calendar.YEAR))
            ProfileLogger.setLog(
                ProfileLogger.Attribute.LAST_RECIPES_AID_USED_DATE, dateStr)
        }

        /**
         * Reaching or passing totalIndex is checked first, so a forward move onto the last index
         * counts as complete rather than next (current 4, new 5, total 5 gives complete). With
         * equal indices and no completion, nothing is logged.
         */
        fun logRecipeAidPageSelected(currentIndex: Int, newIndex: Int, totalIndex: Int?) {
            var ev: Logger.HoundEventGroup.UiElement? = null

            if (totalIndex != null && newIndex >= totalIndex) {
                ev = Logger.HoundEventGroup.UiElement.recipesAidComplete
            } else if (newIndex < currentIndex) {
                ev = Logger.HoundEventGroup.UiElement.recipesAidBack
            } else if (newIndex > currentIndex) {
                ev = Logger.HoundEventGroup.UiElement.recipesAidNext
            }

            if (ev != null) {
                UiEventLogger.logEvent(ev, Logger.HoundEventGroup.UiEventImpression.tap)
            }
        }
    }
}
