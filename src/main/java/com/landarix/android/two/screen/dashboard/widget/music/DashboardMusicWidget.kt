/*
 * Music dashboard widget type whose JSON is read through DashboardMusicWidgetDeserializer, adding
 * no fields of its own beyond DashboardWidget.
 */
package com.landarix.android.two.screen.dashboard.widget.music

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget

@JsonDeserialize(using = DashboardMusicWidgetDeserializer::class)
class DashboardMusicWidget : DashboardWidget()
