/*
 * Base row holder for the speakers list; subclasses define reset.
 */
package com.landarix.android.two.speakerid.speakers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseSpeakerVh(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun reset()
}
