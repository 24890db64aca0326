/*
 * Renders a dashboard navigation widget as a view holder that switches among three mutually
 * exclusive layouts: a loading state, an ETA card for a saved place, or a prompt to add a home or
 * work address. bind picks the layout from the data model, fills it, and records which UI elements
 * were shown in uiElementsDisplayed. getDisplayedElements hands that list back to callers. Taps
 * either open the MyPlaces settings page or start turn-by-turn navigation through a maps intent.
 * getDisplayedElements only reflects the current item after bind has run, because each bind clears
 * and refills the list.
 */
package com.landarix.android.two.screen.dashboard.widget.navigate

import android.content.ContentValues
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.landarix.android.R
import com.landarix.android.appcommon.map.intent.builder.google.MapsTurnByTurnIntentBuilder
import com.landarix.android.databinding.DashboardNavigateWidgetBinding
import com.landarix.android.logger.Logger.HoundEventGroup.UiElement
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateRoute
import com.landarix.android.two.experience.incar.widget.navigate.util.formatDuration
import com.landarix.android.two.experience.incar.widget.navigate.util.formatTime
import com.landarix.android.two.experience.incar.widget.navigate.util.getTrafficColorRes
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetVh
import com.landarix.android.two.screen.dashboard.widget.logSavedPlacesAddAddressTap
import com.landarix.android.two.screen.dashboard.widget.logSavedPlacesTap
import com.landarix.android.two.screen.dashboard.widget.makeUiElementExtrasPair
import com.landarix.android.two.screen.dashboard.widget.savedPlacesAddAddressUiElement
import com.landarix.android.two.screen.dashboard.widget.savedPlacesUiElement
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import java.util.Calendar

class DashboardNavigateWidgetVh(parent: ViewGroup) : DashboardWidgetVh(
    DashboardNavigateWidgetBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .root
) {

    companion object {
        val LOG_TAG: String = DashboardNavigateWidgetVh::class.java.simpleName
    }

    /**
     * Filled by bind and bindEtaData and returned by reference from getDisplayedElements, so
     * callers see later changes made by the next bind.
     */
    private val uiElementsDisplayed = mutableListOf<Pair<UiElement, ContentValues?>>()

    fun bind(widgetModel: DashboardNavigateWidget, dataModel: DashboardNavigateModel?) {

        val widgetBinding = DashboardNavigateWidgetBinding.bind(itemView)
        // Cleared first so entries from an earlier bind of this holder don't carry over to the new
        // item.
        uiElementsDisplayed.clear()

        // The ETA card needs at least two saved places; null data, or only one saved place such as
        // 'home', falls through to the add-address prompt.
        val favoritePlacesCount = dataModel?.savedLocations?.size ?: 0
        if (dataModel != null && favoritePlacesCount >= 2) {
            // Only LOADING shows the loader; any other status, or a null route, goes to
            // bindEtaData with possibly null data, which then shows the fallback texts.
            if (dataModel.route?.status == ModelResponse.Status.LOADING) {
                showLayout(widgetBinding.loadingLayout)
            } else {
                bindEtaData(widgetModel, dataModel.route?.data)
                showLayout(widgetBinding.mainLayout)
            }
        } else {
            bindAddAddressLayout(widgetModel, dataModel)
            showLayout(widgetBinding.addAddressLayout)
            uiElementsDisplayed.add(savedPlacesAddAddressUiElement.makeUiElementExtrasPair())
        }
    }

    override fun getDisplayedElements(): MutableList<Pair<UiElement, ContentValues?>> {
        return uiElementsDisplayed
    }

    /**
     * Shows exactly the passed layout and hides the other two with gone, matched by reference
     * identity, so no two states are ever visible together.
     */
    private fun showLayout(view: ViewGroup) {
        val widgetBinding = DashboardNavigateWidgetBinding.bind(itemView)
        arrayOf(
            widgetBinding.mainLayout,
            widgetBinding.addAddressLayout,
            widgetBinding.loadingLayout
        ).forEach { viewGroup ->
            if (view === viewGroup) viewGroup.show() else viewGroup.gone()
        }
    }

    private fun bindAddAddressLayout(widgetModel: DashboardNavigateWidget, dataModel: DashboardNavigateModel?) {
        var alternateDestinationKey = widgetModel.destination?.lowercase()
        // if the requested destination is already saved, offer the other one instead
        // e.g. destination is 'home' and 'home' is saved
        //      then set destination to 'work'
        if (dataModel?.savedLocations?.containsKey(alternateDestinationKey) == true) {
            alternateDestinationKey = when (alternateDestinationKey) {
                "home" -> "work"
                "work" -> "home"
                else -> alternateDestinationKey
            }
        } else {
            alternateDestinationKey = widgetModel.destination
        }

        // With a null destination nothing is rebound, so the text, image and listeners keep
        // whatever an earlier bind set.
        alternateDestinationKey?.let { destinationKey ->
            bindAddAddressLayout(
                widgetModel.displayText,
                widgetModel.getImageRes(destinationKey),
                widgetModel.ctaText
            )
        }
    }

    private fun bindAddAddressLayout(displayText: String?, @DrawableRes imageRes: Int, ctaText: String?) {
        val widgetBinding = DashboardNavigateWidgetBinding.bind(itemView)
        widgetBinding.navigateDisplayText.text = displayText
        widgetBinding.addHomeWorkImage.setImageResource(imageRes)
        widgetBinding.addAddressButton.text = ctaText

        // The button tap logs before navigating; a tap elsewhere on the layout navigates without
        // logging.
        widgetBinding.addAddressButton.setOnClickListener {
            logSavedPlacesAddAddressTap()
            navigateToMyPlacesFragment()
        }

        widgetBinding.addAddressLayout.setOnClickListener {
            navigateToMyPlacesFragment()
        }
    }

    private fun navigateToMyPlacesFragment() {
        // Does nothing when the view has no context.
        itemView.context?.let {
            it.startActivity(SettingsActivity.newIntent(it, SettingsPage.MyPlaces))
        }
    }

    private fun bindEtaData(widgetModel: DashboardNavigateWidget, navigateRoute: NavigateRoute?) {
        val widgetBinding = DashboardNavigateWidgetBinding.bind(itemView)
        val context = itemView.context
        val fallbackTitleText = context.getString(R.string.widget_default_eta_text)
        val favoritePlaceName = navigateRoute?.label
        val durationSec = navigateRoute?.duration

        widgetBinding.homeWorkImage.setImageResource(widgetModel.imageRes)
        // A savedPlaces element is recorded only when the route has a label; otherwise the default
        // ETA string is shown and nothing is added.
        widgetBinding.destination.text = favoritePlaceName?.let {
            uiElementsDisplayed.add(
                savedPlacesUiElement.makeUiElementExtrasPair(extras = createWidgetPlacesContentValues(it))
            )
            context.getString(R.string.widget_saved_places_destination_text, it)
        } ?: fallbackTitleText

        // Duration is in seconds and is truncated to Int before formatting; a missing duration
        // shows the unknown-ETA string.
        widgetBinding.timeToDestination.text = durationSec?.toInt()?.let(::formatDuration)
            ?: context.getString(R.string.widget_navigate_eta_unknown)
        widgetBinding.timeToDestination.setTextColor(
            ContextCompat.getColor(context, getTrafficColorRes(navigateRoute?.traffic))
        )

        widgetBinding.etaText.text = durationSec?.let {
            // Arrival time is now plus the duration, e.g. 900 seconds at 14:00 gives 14:15, then
            // formatted by formatTime.
            val etaDate = Calendar.getInstance().apply { add(Calendar.SECOND, it.toInt()) }.time
            context.getString(R.string.widget_saved_places_eta_text, formatTime(etaDate))
        } ?: fallbackTitleText

        // The listener is always set but does nothing unless the route captured at bind time has
        // both a destination and a navigation method.
        widgetBinding.navigateButton.setOnClickListener {
            if (navigateRoute?.destination != null && navigateRoute.navigationMethod != null) {
                val tappedLabel = navigateRoute.label
                logSavedPlacesTap(createWidgetPlacesContentValues(tappedLabel))
                MapsTurnByTurnIntentBuilder()
                    .withDestination(navigateRoute.destination)
                    .withNavigationMethod(navigateRoute.navigationMethod)
                    .build()
                    .let { context.startActivity(it) }
            }
        }
    }

    /**
     * Builds a one-entry ContentValues under the key "text", used both as displayed-element extras
     * and as the tap log payload.
     */
    private fun createWidgetPlacesContentValues(selectedName: String): ContentValues {
        return ContentValues().apply {
            put("text", selectedName)
        }
    }
}
