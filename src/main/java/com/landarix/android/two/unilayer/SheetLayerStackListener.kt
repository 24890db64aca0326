package com.landarix.android.two.unilayer

/**
 * A layer page that stays under the pages shown over it: the controller puts the pages shown over
 * it on the fragment back stack under [stackName], and tells it when it shows again.
 */
interface SheetLayerStackListener {

    /**
     * Name of the back stack entry that the pages shown over this one start with.
     */
    val stackName: String

    /**
     * Called when the pages over this one have been popped and it shows again.
     */
    fun shownAfterStackPopped()
}
