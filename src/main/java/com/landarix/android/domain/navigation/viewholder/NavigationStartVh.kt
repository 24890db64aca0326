/*
 * Binds a navigation-start model into the route view holder and wires up two ways to navigate.
 * Tapping the map overlay builds a NavigationDetailedPage from the model and asks the renderer's
 * nav controls to open it. The navigate button instead launches an external map intent directly
 * from the model.
 */
package com.landarix.android.domain.navigation.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.appcommon.map.intent.MapIntentLauncher
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory
import com.landarix.android.appcommon.map.intent.toMapNavigationCriteria
import com.landarix.android.domain.navigation.NAVIGATION_METHOD
import com.landarix.android.domain.navigation.detailed.NavigationDetailedPage
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.two.navigation.NavigationStartModel

class NavigationStartVh(
        view: ViewGroup,
        @LayoutRes layout: Int
) : NavigationMapVh<NavigationStartModel>(view, layout) {


    override fun bind(viewModel: NavigationStartModel?, identity: ResultIdentity?) {
        super.bind(viewModel, identity)
        viewModel?.let { navigation ->
            val start = navigation.start
            val destination = navigation.destination

            bind(start, destination, identity)
            // identity is checked when the tap happens, so with a null identity, or null
            // navControls, tapping the overlay does nothing.
            bindMapOverlayClickListener {
                identity?.let {
                    val builder = NavigationDetailedPage.Builder(
                        navigation.destination,
                        NAVIGATION_METHOD,
                        identity)
                    // The origin and criteria are added only when the model has them, so otherwise
                    // the page keeps its own defaults.
                    navigation.start?.let { builder.withOrigin(it) }
                    navigation.routeCriteria?.let {
                        builder.withNavigationCriteria(it.toMapNavigationCriteria())
                    }
                    val page = builder.build()
                    ConvoRenderer.get().navControls?.goToDetail(page)
                }

            }

            // The listener is replaced on every bind and cleared again in the base reset.
            navigateBtn.setOnClickListener(getClickListener(navigation))

        }
    }

    override fun getClickListener(viewModel: NavigationStartModel): View.OnClickListener? {
        return View.OnClickListener {
            val intent = MapIntentBuilderFactory.create(
                viewModel,
                NAVIGATION_METHOD,
                true
            )
            MapIntentLauncher.launchSafely(intent)
        }
    }

    /**
     * Enabled for every model, with no check of its contents.
     */
    override fun isTimerEnabled(viewModel: NavigationStartModel): Boolean {
        return true
    }
}
