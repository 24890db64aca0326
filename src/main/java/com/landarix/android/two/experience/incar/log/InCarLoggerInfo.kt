/*
 * Carries only the variant taken from a car manifest, for use by the in-car logging calls.
 */
package com.landarix.android.two.experience.incar.log

import com.landarix.android.two.experience.incar.model.ext.CarManifestExt

class InCarLoggerInfo(manifest: CarManifestExt) {
    val variant = manifest.variant
}
