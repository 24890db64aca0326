package com.landarix.android.appcommon.map.intent.builder

import com.landarix.android.appcommon.map.intent.MapNavigationCriteria
import com.landarix.android.appcommon.map.intent.toMapNavigationCriteria
import com.landarix.android.appcommon.map.intent.builder.google.MapsDirectionsIntentBuilder
import com.landarix.android.appcommon.map.intent.builder.google.MapsTurnByTurnIntentBuilder
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.model.map.NavigationMethod
import com.landarix.core.two.local.DirectionsModel
import com.landarix.core.two.navigation.NavigationStartModel

/**
 * This class is here to generate an appropriate instance of [MapIntentBuilder]
 */
class MapIntentBuilderFactory {

    companion object {

        /*
         * These factory methods are effectively just forwarding convenience methods. There is no
         * misdirection in this class. If consolidating or refactoring looks easy to simplify, make
         * sure you examine all of the business rules that exist is each method.
         */

        /**
         * The primary factory method to produce a MapIntentBuilder.
         */
        fun create(model: NavigationStartModel, navigationMethod: NavigationMethod, startNavigating: Boolean): MapIntentBuilder {
            // Missing route criteria yield empty sets rather than null, so builders never need a
            // null check.
            val navCriteria = model.routeCriteria?.toMapNavigationCriteria() ?: MapNavigationCriteria()
            return create(model.destination, model.start, navigationMethod, navCriteria, startNavigating)
        }

        /**
         * Directions models carry no route criteria, so qualifiers are always empty on this path.
         */
        fun create(model: DirectionsModel): MapIntentBuilder {
            return create(
                    destination = model.destinationLocationSpec,
                    origin = model.startLocationSpec,
                    navigationMethod = model.navigationMethod,
                    navigationCriteria = MapNavigationCriteria(),
                    startNavigating = model.isNavigate
            )
        }

        /**
         * This method encapsulates most of the factory business rules.
         */
        fun create(
                destination: MapLocationSpec,
                origin: MapLocationSpec? = null,
                navigationMethod: NavigationMethod,
                navigationCriteria: MapNavigationCriteria,
                startNavigating: Boolean
        ): MapIntentBuilder {
            // Order matters: startNavigating wins over an origin, so a turn-by-turn request drops
            // any origin.
            val builder = when {
                startNavigating -> MapsTurnByTurnIntentBuilder()
                // withOrigin is called before the base-typed chain below, which cannot reach the
                // subclass method.
                origin != null -> MapsDirectionsIntentBuilder().withOrigin(origin)
                else -> MapsDirectionsIntentBuilder() // No origin.
            }

            // Each call returns the same builder, so the chain configures and returns the instance
            // chosen above.
            return builder
                    .withDestination(destination)
                    .withNavigationMethod(navigationMethod)
                    .withNavigationCriteria(navigationCriteria)
        }
    }
}
