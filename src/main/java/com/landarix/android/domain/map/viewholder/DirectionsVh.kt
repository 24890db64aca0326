/*
 * Turns a DirectionsModel into a navigation map card by passing its start and destination specs to
 * the inherited NavigationMapVh binding. A tap on the map overlay opens the detailed navigation
 * page, and the navigate button hands the model to MapIntentLauncher to open an external map app.
 */
package com.landarix.android.domain.map.viewholder

import android.support.annotation.LayoutRes
import android.view.View
import android.view.ViewGroup

import com.landarix.android.domain.navigation.detailed.NavigationDetailedPage
import com.landarix.android.domain.navigation.viewholder.NavigationMapVh
import com.landarix.android.appcommon.map.intent.MapIntentLauncher
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.two.local.DirectionsModel

class DirectionsVh(parent: ViewGroup, @LayoutRes res: Int) : NavigationMapVh<DirectionsModel>(parent, res) {

    override fun bind(model: DirectionsModel?, identity: ResultIdentity) {
        super.bind(model, identity)
        // With a null model only the superclass binding runs, and no click listeners are set here.
        model?.let { m ->
            bind(m.startLocationSpec, m.destinationLocationSpec, identity)

            bindMapOverlayClickListener(View.OnClickListener {
                // The start spec is optional, so withOrigin is applied only when it is present.
                ConvoRenderer.get().navControls?.goToDetail(NavigationDetailedPage.Builder(m.destinationLocationSpec, navigationMethod = m.navigationMethod,
                        identity = identity).apply { m.startLocationSpec?.let { withOrigin(it) } }.build())
            })
            navigateBtn.setOnClickListener(getClickListener(m))
        }
    }

    /**
     * The timer is turned on only when the model's isNavigate flag is set.
     */
    override fun isTimerEnabled(viewModel: DirectionsModel) = viewModel.isNavigate

    override fun getClickListener(model: DirectionsModel): View.OnClickListener {
        return View.OnClickListener {
            MapIntentLauncher.launchSafely(MapIntentBuilderFactory.create(model))
        }
    }

}
