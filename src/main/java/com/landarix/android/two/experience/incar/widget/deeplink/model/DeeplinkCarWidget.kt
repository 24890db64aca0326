/*
 * Widget subtype whose three deeplink fields are filled by DeeplinkCarWidgetDeserializer when
 * Jackson reads it; the setters are internal, so code outside the module can only read them.
 */
package com.landarix.android.two.experience.incar.widget.deeplink.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.experience.incar.model.CarWidget

@JsonDeserialize(using = DeeplinkCarWidgetDeserializer::class)
class DeeplinkCarWidget : CarWidget() {

    var deeplink: String? = null
        internal set
    var displayText: String? = null
        internal set
    var imageUrl: String? = null
        internal set
}
