/*
 * One row of a visibility snapshot; data-class equality drives change detection.
 */
package com.landarix.android.two.view.rv

import java.util.UUID

internal data class VisibleItem (
    val adapterPosition: Int,
    val identifier: UUID,
    val partiallyShown: Boolean
)
