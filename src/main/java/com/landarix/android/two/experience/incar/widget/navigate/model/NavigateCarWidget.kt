/*
 * Models a navigate car widget. A custom Jackson deserializer fills its destination and image,
 * while its query stays stored in CarWidget. The overriding houndifyQuery property only forwards
 * reads and writes to the superclass property, so setting it through NavigateRouteSource or
 * through CarWidget changes the same value.
 */
package com.landarix.android.two.experience.incar.widget.navigate.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.experience.incar.model.CarWidget

/**
 * Car widget that shows the route to a destination: the destination as the manifest names it
 * (a saved place's label such as "home", or an address) and its image. Like the dashboard's
 * navigate widget it is a NavigateRouteSource, so NavigateCarWidgetVm can run fetchNavigateRoute
 * on it.
 */
@JsonDeserialize(using = NavigateCarWidgetDeserializer::class)
class NavigateCarWidget : CarWidget(), NavigateRouteSource {

    /**
     * The query is the one CarWidget holds; NavigateRouteSource needs it with a public setter.
     */
    override var houndifyQuery: String
        get() = super.houndifyQuery
        set(value) {
            // Writes straight through to the superclass; the override keeps no field of its own.
            super.houndifyQuery = value
        }

    /**
     * Filled by NavigateCarWidgetDeserializer.
     */
    override var destination: String? = null
    /**
     * Starts null like destination, and the shown code assigns it nowhere else.
     */
    override var imageUrl: String? = null
}
