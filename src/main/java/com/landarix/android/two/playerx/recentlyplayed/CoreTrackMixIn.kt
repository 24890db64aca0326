/*
 * Jackson mix-in that skips the listed playback-related properties and writes each concrete class
 * name to "@class", so reading back restores that subclass.
 */
package com.landarix.android.two.playerx.recentlyplayed

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonTypeInfo

 @JsonIgnoreProperties("providersAvailableForPlayback",  "definedProviders",  "augmentationRequiredForPlayback",  "shouldAugmentEagerly", "shouldNotAugment")
 @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
 abstract class CoreTrackMixIn
