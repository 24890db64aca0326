/*
 * ViewHolder for a deeplink car widget. bind observes the ViewModel's carDeeplinkLd through the
 * hosting lifecycle owner. On SUCCESS the observer fills the icon, label and click action, and on
 * loading, error or cancel it hides the whole item. reset detaches the observer and clears the
 * text, image and click listener so a recycled holder carries nothing over. The ViewModel must
 * already be stored by preBind, or bind observes nothing.
 */
package com.landarix.android.two.experience.incar.widget.deeplink

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.two.deeplink.launchDeeplink
import com.landarix.android.two.experience.incar.log.CarWidgetLogEvent
import com.landarix.android.two.experience.incar.log.getCarWidgetDisplay
import com.landarix.android.two.experience.incar.log.logCarWidgetTap
import com.landarix.android.two.experience.incar.widget.CarWidgetVh
import com.landarix.android.two.experience.incar.widget.deeplink.model.DeeplinkCarModel
import com.landarix.android.two.experience.incar.widget.deeplink.model.DeeplinkCarWidget
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class DeeplinkCarWidgetVh(itemView: View): CarWidgetVh<DeeplinkCarWidgetVm>(itemView) {

    val container by lazy { itemView.findViewById<ViewGroup>(R.id.content_container) }
    val icon by lazy { itemView.findViewById<ImageView>(R.id.icon) }
    private val displayLabel by lazy { itemView.findViewById<TextView>(R.id.display_label) }

    /**
     * A single observer instance is kept so that removeObserver in reset removes exactly what bind
     * added.
     */
    private val observer = Observer<ModelResponse<DeeplinkCarModel>>{ response ->
        when (response.status) {
            ModelResponse.Status.SUCCESS -> {
                // A SUCCESS response with null data leaves the view as it was, neither shown nor
                // hidden.
                response.data?.let { data ->

                    if (data.imageUrl != null) {
                        // The image is loaded with a circle crop, and the icon is visible only
                        // when an image URL exists.
                        GlideApp.with(itemView.context)
                                .load(data.imageUrl)
                                .circle()
                                .into(icon)
                        icon.show()
                    } else {
                        icon.gone()
                    }

                    displayLabel.text = data.displayText

                    // The listener uses the deeplink from this response, and logging is skipped if
                    // the weakly held ViewModel is gone.
                    container.setOnClickListener {
                        viewModel?.run {
                            logCarWidgetTap(loggerInfo, model.type, model.origin.displayText, model.origin.deeplink)
                        }
                        launchDeeplink(it.context, data.deeplink)
                    }

                    // Restores the WRAP_CONTENT height that hideWidget set to 0.
                    showWidget()
                }
            }
            ModelResponse.Status.LOADING, ModelResponse.Status.ERROR, ModelResponse.Status.CANCELED -> {
                hideWidget()
            }
        }
    }

    override fun reset() {
        viewModel?.apply {
            carDeeplinkLd.removeObserver(observer)
        }

        // Undoes any earlier hide so the next bind starts from a visible item.
        showWidget()

        displayLabel.text = ""
        // Cancels any pending Glide load so a late image cannot land in the recycled view.
        Glide.with(itemView.context).clear(icon)
        container.setOnClickListener(null)
    }

    override fun bind() {
        lifecycleOwner.let { owner ->
            viewModel?.apply {
                carDeeplinkLd.observe(owner, observer)
            }
        }
    }

    override val displayLogEvent: CarWidgetLogEvent
        get() {
            val viewModel = this.viewModel
            // Every field is read through nullable calls, so a cleared ViewModel reference yields
            // null fields rather than a crash.
            return getCarWidgetDisplay(viewModel?.loggerInfo, viewModel?.model?.origin?.type, viewModel?.model?.origin?.displayText, viewModel?.model?.origin?.deeplink)
        }

}
