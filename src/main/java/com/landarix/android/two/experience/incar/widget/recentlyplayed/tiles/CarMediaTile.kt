/*
 * Sealed base for car media tiles; Jackson stores the concrete class name in "@class".
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles

import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
sealed class CarMediaTile(open val loggingType: String?)
