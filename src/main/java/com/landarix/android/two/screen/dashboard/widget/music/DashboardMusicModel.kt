/*
 * Sealed base for the music widget's models; the view holder branches on each subtype.
 */
package com.landarix.android.two.screen.dashboard.widget.music

import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetModel

sealed class DashboardMusicModel : DashboardWidgetModel
