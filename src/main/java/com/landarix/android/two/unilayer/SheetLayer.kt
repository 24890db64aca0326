/*
 * Pairs a sheet layer type with an optional page; @JvmOverloads lets Java build it from the type
 * alone, and toString shows the page's class name or null.
 */
package com.landarix.android.two.unilayer

import androidx.fragment.app.Fragment

/**
 * A screen to show in the carousel's bottom sheet: its kind, and the page to show. Without a page
 * the layer already showing for that kind is reused, or the kind's own page is created.
 */
class SheetLayer @JvmOverloads constructor(
    val type: SheetLayerType,
    val fragment: Fragment? = null
) {
    override fun toString(): String = "SheetLayer($type, ${fragment?.javaClass?.simpleName})"
}
