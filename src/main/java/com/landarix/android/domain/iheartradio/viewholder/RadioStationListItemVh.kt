/*
 * Adapts one row of a radio station list to a RadioStationView. reset delegates clearing to the
 * row, and bind passes the whole listing plus this row's index from its identity, so each row
 * renders its own station.
 */
package com.landarix.android.domain.iheartradio.viewholder

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.domain.iheartradio.view.RadioStationView
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.radio.RadioStationListing

class RadioStationListItemVh(
  parent: ViewGroup,
  @LayoutRes layoutRes: Int
) : ResponseVh<RadioStationListing, ListItemIdentity>(parent, layoutRes, false) {

  val rowView by lazy { itemView.findViewById<RadioStationView>(R.id.radio_station_item) }

  override fun reset() {
    super.reset()
    rowView.reset()
  }

  override fun bind(model: RadioStationListing?, identity: ListItemIdentity) {
    super.bind(model, identity)

    val index = identity.itemIndex
    // A null model leaves the row as reset left it.
    model?.let {
      rowView.bind(model, index, identity)
    }
  }
}
