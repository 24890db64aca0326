/*
 * Declares an abstract RecyclerView adapter over ResponseVh holders that also implements
 * ConvoScreenControls, so one object can back a list and take conversation rendering calls.
 */
package com.landarix.android.two.screen

import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.two.annexation.AnnexationType
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.viewholder.ResponseVh

/**
 * Merge both the RV and [ConvoScreenControls] interface
 */
abstract class ConvoRvAdapter : RecyclerView.Adapter<ResponseVh<*, *>>(),
    ConvoScreenControls {
    /**
     * Callbacks for a listener; this class itself neither stores nor invokes one.
     */
    interface Listener {

        fun onPreviouslyRenderedResultChanged(houndifyResult: HoundifyResult)

        fun annexationRequested(annexationType: AnnexationType)

        fun onConvoScreenHardRefresh()

    }
}
