package com.landarix.android.two.experience.incar.model.ext

import com.landarix.android.two.experience.incar.model.CarWidget

/**
 * Holds a manifest's wrapped widgets together with an optional variant name.
 */
data class CarManifestExt(val widgets: List<CarWidgetExt<CarWidget>>, val variant: String?)
