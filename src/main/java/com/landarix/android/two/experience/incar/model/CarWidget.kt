/*
 * Base model for one in-car widget read from JSON. Jackson reads the "type" property and uses its
 * name to pick a subclass. Any name not listed falls back to CarWidget itself, whose configured
 * deserializer is CarWidgetDeserializer. Because visible is true, the "type" value also stays in
 * the input, so it can be read into the type field.
 */
package com.landarix.android.two.experience.incar.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.experience.incar.widget.deeplink.model.DeeplinkCarWidget
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateCarWidget
import com.landarix.android.two.experience.incar.widget.recentlyplayed.model.RecentlyPlayedCarWidget
import com.landarix.android.two.experience.incar.widget.template.model.TemplateCarWidget

@JsonDeserialize(using = CarWidgetDeserializer::class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    visible = true,
    property = "type",
    defaultImpl = CarWidget::class
)
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "Navigate",
        value = NavigateCarWidget::class
    ),
    JsonSubTypes.Type(
        name = "Template",
        value = TemplateCarWidget::class
    ),
    JsonSubTypes.Type(
        name = "Deeplink",
        value = DeeplinkCarWidget::class
    ),
    JsonSubTypes.Type(
        name = "RecentlyPlayed",
        value = RecentlyPlayedCarWidget::class
    )
)
open class CarWidget {
    /**
     * lateinit, so reading this before the deserializer sets it throws
     * UninitializedPropertyAccessException. The internal setter limits writes to this module.
     */
    lateinit var id: String
        internal set

    lateinit var type: String
        internal set

    open lateinit var houndifyQuery: String
        internal set

    /**
     * Starts empty; CarWidgetDeserializer appends strategies in place, because the property itself
     * cannot be reassigned.
     */
    val refresh: MutableList<RefreshStrategy> = mutableListOf()
}
