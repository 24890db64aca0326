/*
 * View holder for an in-car navigation widget that observes its view model's route LiveData and
 * renders destination, travel time, ETA and an icon. bind() subscribes the private observer with
 * the holder's lifecycle owner, and each ModelResponse then binds a route, hides the widget on
 * error, or shows the loading view while nothing is shown yet. A route without a destination
 * becomes a prompt to set the address through the place-entry dialog, while a known destination
 * starts map navigation on tap. The bound route, or null on error, is also pushed to the app-wide
 * in-car context. reset() detaches the observer and restores the views to their blank state so the
 * holder can be rebound.
 */
package com.landarix.android.two.experience.incar.widget.navigate

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory
import com.landarix.android.two.experience.incar.log.CarWidgetLogEvent
import com.landarix.android.two.experience.incar.log.getCarWidgetDisplay
import com.landarix.android.two.experience.incar.log.logCarWidgetTap
import com.landarix.android.two.experience.incar.widget.CarWidgetVh
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateRoute
import com.landarix.android.two.experience.incar.widget.navigate.util.formatDuration
import com.landarix.android.two.experience.incar.widget.navigate.util.formatTime
import com.landarix.android.two.experience.incar.widget.navigate.util.getTrafficColorRes
import com.landarix.android.two.place.entry.HoundifyPlaceEntryDialogActivity
import com.landarix.android.two.place.entry.HoundifyPlaceEntryProcessor
import com.landarix.android.two.place.extension.isHome
import com.landarix.android.two.place.extension.isWork
import com.landarix.android.two.place.extension.toHoundifyPlace
import com.landarix.android.two.place.model.HoundifyPlace
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import java.util.Calendar

class NavigateCarWidgetVh(itemView: View): CarWidgetVh<NavigateCarWidgetVm>(itemView) {

    /**
     * Each view is looked up on first access, then cached.
     */
    val icon by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    val destination by lazy { itemView.findViewById<TextView>(R.id.destination) }
    val status by lazy { itemView.findViewById<TextView>(R.id.status) }
    private val eta by lazy { itemView.findViewById<TextView>(R.id.eta) }
    val contentView by lazy { itemView.findViewById<View>(R.id.content) }
    val loadingView by lazy { itemView.findViewById<View>(R.id.loading_view) }

    /**
     * Kept as a single instance so reset() removes exactly the observer that bind() added.
     */
    private val observer = object : Observer<ModelResponse<NavigateRoute>?> {
        override fun onChanged(t: ModelResponse<NavigateRoute>?) {
            // Anything other than SUCCESS or ERROR, including a null response, shows the spinner
            // only while no destination text is bound, so a refresh keeps the last route on
            // screen.
            when (t?.status) {
                // A SUCCESS with null data changes nothing.
                ModelResponse.Status.SUCCESS -> t?.data?.let { onChanged(it) }
                ModelResponse.Status.ERROR -> onErrored()
                else -> if (destination.text.isEmpty()) {
                    show(loadingView)
                    gone(contentView)
                }
            }
        }

        private fun onChanged(model: NavigateRoute) {
            destination.text = model.label

            // Only update icon if it hasn't been bound yet.
            if(icon.drawable == null) {
                bindIcon(model)
            }

            // Without a destination the widget offers to set the address instead of showing travel
            // time.
            if(model.destination == null) {
                bindUnknownRoute(model)
            } else {
                bindRoute(model)
            }

            gone(loadingView)
            show(contentView)
            // Publishes the bound route to the shared in-car context; onErrored publishes null
            // instead.
            setInCarState(model)
            showWidget()
        }

        private fun onErrored() {
            setInCarState(null)
            hideWidget()
        }

        private fun setInCarState(model: NavigateRoute?) {
            HoundApplication.graph2.inCarContext.setNavigateWidgetState(model)
        }
    }

    override fun bind() {
        // Does nothing if there is no lifecycle owner or route LiveData yet; LiveData drops the
        // subscription itself when the owner is destroyed.
        lifecycleOwner?.let {owner -> viewModel?.routeLd?.observe(owner, observer) }
    }

    /**
     * Detaching first stops a pending update from refilling the views, and the emptied destination
     * text re-enables the observer's loading branch.
     */
    override fun reset() {
        viewModel?.routeLd?.removeObserver(observer)
        showWidget()
        destination.text = ""
        // Clearing cancels any Glide load still aimed at the icon; resource 0 leaves a null
        // drawable, so bindIcon runs again on the next route.
        GlideApp.with(itemView.context).clear(icon)
        icon.setImageResource(0)
        status.text = ""
        show(status)
        eta.text = ""
        show(eta)
        gone(loadingView)
        show(contentView)
        itemView.setOnClickListener(null)
    }

    /**
     * Both lines are hidden first; status returns only when the route converts to a HoundifyPlace,
     * otherwise just the label shows and no click action is set here.
     */
    private fun bindUnknownRoute(model: NavigateRoute) {
        gone(status)
        gone(eta)
        toHoundifyPlace(model)?.let { houndifyPlace ->
            status.text = status.context.getString(R.string.widget_navigate_set_address, houndifyPlace.display)
            status.setTextColor(ContextCompat.getColor(status.context, R.color.action_text_color))
            show(status)
            itemView.setOnClickListener { view ->
                logCarWidgetTap(viewModel?.loggerInfo, viewModel?.model?.type, toHoundifyPlace(model)?.userMemoryLabel)
                // startActivityForResult needs an Activity, so from any other context the tap is
                // logged but nothing opens.
                val activity = if (view.context is Activity) view.context as Activity else null
                activity?.startActivityForResult(
                    HoundifyPlaceEntryDialogActivity.newIntent(view.context, houndifyPlace),
                    HoundifyPlaceEntryProcessor.REQUEST_CODE
                )
            }
        }
    }

    private fun bindRoute(model: NavigateRoute) {
        status.apply {
            // Falls back to the unknown-ETA string when duration is null, while the color follows
            // the traffic level either way.
            text = model.duration?.let(::formatDuration)
                ?: context.getString(R.string.widget_navigate_eta_unknown)
            setTextColor(ContextCompat.getColor(context, getTrafficColorRes(model.traffic)))
        }
        // Duration is taken as seconds and added to the current time, e.g. 1800 at 14:10 gives
        // 14:40, prefixed with a bullet separator; with no duration the line is empty but stays
        // visible.
        eta.text = model.duration?.let {
            val eta = Calendar.getInstance().run {
                add(Calendar.SECOND, it)
                time
            }
            " \u2022 ETA " + formatTime(eta)
        } ?: ""
        // Tapping logs the event and starts navigation immediately, using the route's navigation
        // method and a no-argument MapNavigationCriteria.
        itemView.setOnClickListener {
            logCarWidgetTap(viewModel?.loggerInfo, viewModel?.model?.type, toHoundifyPlace(model)?.userMemoryLabel)
            it.context.startActivity(
                MapIntentBuilderFactory.create(model.destination, navigationMethod = model.navigationMethod,
                    navigationCriteria = MapNavigationCriteria(), startNavigating = true)
                    .build())
        }
    }

    /**
     * Home and work are checked before the image URL, so they always get their fixed icons;
     * otherwise a missing URL gives the default icon, and a present one loads circular with the
     * default as placeholder.
     */
    private fun bindIcon(model: NavigateRoute) {
        val place = toHoundifyPlace(model)
        when {
            place?.isHome() == true -> icon.setImageResource(R.drawable.ic_place_home)
            place?.isWork() == true -> icon.setImageResource(R.drawable.ic_place_work)
            model.imageUrl.isNullOrEmpty() -> icon.setImageResource(R.drawable.ic_place_default)
            else -> GlideApp.with(itemView.context)
                .load(model.imageUrl)
                .placeholder(R.drawable.ic_place_default)
                .circle()
                .into(icon)
        }
    }

    /**
     * Rebuilt on each read from the view model's current state; the label comes from the widget
     * model's origin destination, not the bound route, and is null if any link in that chain is
     * missing.
     */
    override val displayLogEvent: CarWidgetLogEvent get() = getCarWidgetDisplay(viewModel?.loggerInfo, viewModel?.model?.type,
            viewModel?.model?.origin?.destination?.let { HoundifyPlace(it).userMemoryLabel })
}
