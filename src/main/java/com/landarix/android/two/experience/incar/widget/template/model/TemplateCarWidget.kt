/*
 * Car widget model adding an optional image URL and display text, which Jackson fills through
 * TemplateCarWidgetDeserializer using the internal setters.
 */
package com.landarix.android.two.experience.incar.widget.template.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.experience.incar.model.CarWidget

@JsonDeserialize(using = TemplateCarWidgetDeserializer::class)
class TemplateCarWidget : CarWidget() {

    var imageUrl: String? = null
        internal set

    var displayText: String? = null
        internal set
}
