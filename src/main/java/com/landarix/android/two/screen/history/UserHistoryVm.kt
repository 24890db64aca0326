/*
 * History view model that loads 30 entries on the first load and 50 on each later load.
 */
package com.landarix.android.two.screen.history

import android.content.Context

import com.landarix.android.two.history.HistoryVm

class UserHistoryVm : HistoryVm() {

    override var elementsOnFirstLoad: Int = 30
    override var elementsOnSubsequentLoads: Int = 50

    /**
     * Does nothing and never calls onReturned.
     */
    override fun returnToNow(context: Context?, onReturned: (Int) -> Unit) {
        return
    }

}
