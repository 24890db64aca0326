/*
 * Maps the widget type strings from the data to row layouts. The adapter uses each entry's index
 * as its view type, so the order of entries sets the view type numbers.
 */
package com.landarix.android.two.experience.incar

import com.landarix.android.R

@Suppress("unused")
enum class InCarWidgetType(
    val type: String,
    val layoutResId: Int
) {
    TOP_SONGS("TopSongs", R.layout.two_car_widget_music),
    SPOTIFY_PLAYLISTS("SpotifyPlaylists", R.layout.two_car_widget_music),
    RECENTLY_PLAYED("RecentlyPlayed", R.layout.two_car_widget_music),
    NAVIGATE("Navigate", R.layout.two_car_widget_navigate),
    TEMPLATE("Template", R.layout.two_car_widget_template),
    DEEPLINK("Deeplink", R.layout.two_car_widget_deeplink),

    NOT_SUPPORTED("", R.layout.two_car_widget_not_supported);

    companion object {
        @JvmStatic
        fun parse(type: String?) = values().firstOrNull {
            it.type.equals(type, ignoreCase = true)
        } ?: NOT_SUPPORTED
    }
}
