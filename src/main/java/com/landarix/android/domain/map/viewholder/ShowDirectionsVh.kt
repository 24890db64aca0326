/*
 * Renders a directions result. After the base holder binds the DirectionsModel, its start and
 * destination specs are passed on, a map tap opens a detailed navigation page, and the navigate
 * button launches an external map intent built from the whole model. A null model gets only the
 * base binding.
 */
package com.landarix.android.domain.map.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.landarix.android.appcommon.map.intent.MapIntentLauncher
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory
import com.landarix.android.domain.navigation.detailed.NavigationDetailedPage
import com.landarix.android.domain.navigation.viewholder.NavigationMapVh
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.two.local.DirectionsModel

class ShowDirectionsVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    NavigationMapVh<DirectionsModel>(parent, layoutRes) {

    override fun bind(model: DirectionsModel?, identity: ResultIdentity) {
        super.bind(model, identity)

        model?.let {
            (model.startLocationSpec to model.destinationLocationSpec).run {
                // The start spec may be null, as the check at the origin step shows; the
                // destination is passed as is.
                bind(first, second, identity)
            }

            // Tapping the map opens a detailed navigation page in the conversation.
            bindMapOverlayClickListener {
                val page = NavigationDetailedPage.Builder(
                    model.destinationLocationSpec, model.navigationMethod, identity
                ).apply {
                    // The origin is set only when the model has a start location; otherwise the
                    // page uses destination, method and identity alone.
                    model.startLocationSpec?.let {
                        withOrigin(it)
                    }
                }.build()
                // navControls is nullable, so the tap does nothing when no navigation controls are
                // present.
                ConvoRenderer.get().navControls?.goToDetail(page)
            }

            navigateBtn.setOnClickListener(getClickListener(model))
        }
    }

    /**
     * The countdown timer runs exactly when the model's isNavigate flag is set.
     */
    override fun isTimerEnabled(viewModel: DirectionsModel): Boolean = viewModel.isNavigate

    override fun getClickListener(model: DirectionsModel) = View.OnClickListener {
        MapIntentLauncher.launchSafely(MapIntentBuilderFactory.create(model))
    }
}
