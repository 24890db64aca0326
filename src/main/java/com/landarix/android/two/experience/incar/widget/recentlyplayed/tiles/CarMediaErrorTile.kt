/*
 * Singleton tile variant with a null logging type and no data.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles

object CarMediaErrorTile : CarMediaTile(null)
