package com.landarix.android.two.experience.incar.widget.navigate.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.experience.incar.model.CarWidget

/**
 * Car widget that shows the route to a destination: the destination as the manifest names it
 * (a saved place's label such as "home", or an address) and its image.
 */
@JsonDeserialize(using = NavigateCarWidgetDeserializer::class)
class NavigateCarWidget : CarWidget() {

    /**
     * Setters are internal so only code in this module, such as the deserializer, fills these
     * fields.
     */
    var destination: String? = null
        internal set
    var imageUrl: String? = null
        internal set
}
