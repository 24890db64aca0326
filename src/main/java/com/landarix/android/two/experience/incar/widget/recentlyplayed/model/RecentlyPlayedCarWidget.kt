/*
 * A car widget whose title and tile list are filled in by its Jackson deserializer; the internal
 * setters keep outside modules read-only.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.experience.incar.model.CarWidget

@JsonDeserialize(using = RecentlyPlayedCarWidgetDeserializer::class)
class RecentlyPlayedCarWidget : CarWidget() {

    var title: String = ""
        internal set
    var tiles: List<MediaTileModel> = emptyList()
        internal set
}
