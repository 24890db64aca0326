/*
 * Row holder whose reset only detaches the row's click listener.
 */
package com.landarix.android.two.speakerid.speakers

import android.view.View

class EnrollSpeakerVh(itemView: View) : BaseSpeakerVh(itemView) {
    override fun reset() {
        itemView.setOnClickListener(null)
    }
}
