/*
 * Pairs a possibly null processed manifest with whether it came from the cache.
 */
package com.landarix.android.two.experience.incar.data

import com.landarix.android.two.experience.incar.model.ext.CarManifestExt

data class ProvidedManifest(val manifest: CarManifestExt?,
                            val isCachedCopy: Boolean)
