/*
 * Contract for a RecyclerView holder to receive visibility and recycling callbacks from
 * RvVisibilityObserver, which matches holders by their UUID identifier.
 */
package com.landarix.android.two.view.rv

import java.util.UUID

interface PerceptibleVh {

    ////////////////////////////////////////////////////////////////////////////
    // Interface Definition
    ////////////////////////////////////////////////////////////////////////////

    val identifier: UUID

    fun onInvisible()

    fun onRecycled()

    fun onVisibleChanged(partial: Boolean)
}
