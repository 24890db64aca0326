/*
 * Bare view holder; the adapter sets the connect tile's click listener.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ConnectMediaVh(itemView: View) : RecyclerView.ViewHolder(itemView)
