/*
 * Row holder for rows with nothing to undo on reuse.
 */
package com.landarix.android.two.speakerid.speakers

import android.view.View

class NoOpVh(itemView: View) : BaseSpeakerVh(itemView) {
    override fun reset() {
        // no op
    }
}
