/*
 * Navigation widget for the dashboard. It is built by DashboardNavigateWidgetDeserializer rather
 * than by Jackson's default binding, and it exposes its route fields through NavigateRouteSource.
 * The deserializer fills the fields, and the icon is worked out again from destination on every
 * read.
 */
package com.landarix.android.two.screen.dashboard.widget.navigate

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.R
import com.landarix.android.two.experience.incar.widget.navigate.model.NavigateRouteSource
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget
import java.util.Locale

@JsonDeserialize(using = DashboardNavigateWidgetDeserializer::class)
class DashboardNavigateWidget : DashboardWidget(), NavigateRouteSource {
    override var houndifyQuery: String = ""
    override var destination: String? = null

    override var imageUrl: String? = null
    /**
     * The setters are internal, so the deserializer can fill these fields while code outside the
     * module can only read them.
     */
    var ctaText: String? = null
        internal set
    var displayText: String? = null
        internal set

    val imageRes: Int
        get() = getImageRes(destination)

    fun getImageRes(destination: String?): Int {
        // Matching ignores case under a fixed root locale, so "HOME" picks the home icon. A null
        // destination or any other value falls back to the default navigation icon.
        return when (destination?.toLowerCase(Locale.ROOT)) {
            "home" -> R.drawable.ic_widget_home
            "work" -> R.drawable.ic_widget_work
            else -> R.drawable.ic_navigation_default
        }
    }
}
