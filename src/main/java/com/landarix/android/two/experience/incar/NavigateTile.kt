/*
 * Holds a labelled destination and a travel method. startNavigation builds a map intent from them
 * with default navigation criteria and startNavigating set to true, then starts it with an empty
 * options bundle. Because destination and navigationMethod are vars, the values read at call time
 * are the ones used.
 */
package com.landarix.android.two.experience.incar

import android.content.Context
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.landarix.android.appcommon.map.intent.MapNavigationCriteria
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.model.map.NavigationMethod

data class NavigateTile(
    val label: String,

    var destination: MapLocationSpec,

    var navigationMethod: NavigationMethod
) {
    fun startNavigation(context: Context) {
        ContextCompat.startActivity(
            context,
            MapIntentBuilderFactory.create(
                destination = destination,
                navigationMethod = navigationMethod,
                navigationCriteria = MapNavigationCriteria(),
                startNavigating = true
            ).build(),
            Bundle.EMPTY
        )
    }
}
