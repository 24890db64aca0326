/*
 * Base model for one dashboard widget, with Jackson polymorphic setup. The JSON "type" value picks
 * a subclass, and the class's own deserializer fills the shared id, type, width and refresh
 * fields.
 */
package com.landarix.android.two.screen.dashboard.bloodhound.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.experience.incar.model.RefreshStrategy
import com.landarix.android.two.screen.dashboard.widget.calendar.DashboardCalendarWidget
import com.landarix.android.two.screen.dashboard.widget.contact.DashboardContactsWidget
import com.landarix.android.two.screen.dashboard.widget.music.DashboardMusicWidget
import com.landarix.android.two.screen.dashboard.widget.navigate.DashboardNavigateWidget
import com.landarix.android.two.screen.dashboard.widget.reminder.DashboardReminderWidget
import com.landarix.android.two.screen.dashboard.widget.session.DashboardNewSessionHintWidget
import com.landarix.android.two.screen.dashboard.widget.weather.DashboardWeatherWidget

/**
 * With visible = true the "type" value stays readable during deserialization. Unlisted names fall
 * back to plain DashboardWidget, so an unknown widget type still loads.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    visible = true,
    defaultImpl = DashboardWidget::class,
    property = "type"
)
@JsonSubTypes(
    JsonSubTypes.Type(name = "NewSessionHint", value = DashboardNewSessionHintWidget::class),
    JsonSubTypes.Type(name = "Navigate", value = DashboardNavigateWidget::class),
    JsonSubTypes.Type(name = "Calendar", value = DashboardCalendarWidget::class),
    JsonSubTypes.Type(name = "Contacts", value = DashboardContactsWidget::class),
    JsonSubTypes.Type(name = "Reminder", value = DashboardReminderWidget::class),
    JsonSubTypes.Type(name = "Weather", value = DashboardWeatherWidget::class),
    JsonSubTypes.Type(name = "Music", value = DashboardMusicWidget::class)
)
/**
 * Routes DashboardWidget itself, including the fallback case, through DashboardWidgetDeserializer
 * instead of field-by-field binding.
 */
@JsonDeserialize(using = DashboardWidgetDeserializer::class)
open class DashboardWidget {
    /**
     * lateinit: reading id, type or width before it is set throws. The internal setter limits
     * writes to this module, such as the deserializer and subclass init blocks.
     */
    lateinit var id: String
        internal set

    lateinit var type: String
        internal set

    lateinit var width: String
        internal set

    /**
     * Starts empty and is only appended to, so it stays empty when the JSON names no refresh
     * option.
     */
    val refresh: MutableList<RefreshStrategy> = mutableListOf()

    companion object {
        // Equals the "Full" width that DashboardHeaderWidget assigns.
        const val FULL_WIDTH = "Full"
    }
}
