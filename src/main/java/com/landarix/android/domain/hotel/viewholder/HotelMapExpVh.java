/*
 * Map-only hotel search view: bind puts the ShowListHotel's hotel markers on the map and makes the
 * map overlay open the list-with-map detail page. It calls the marker overload without a count,
 * unlike the condensed card. It keeps no state of its own, so reset only delegates to the base
 * class.
 */
package com.landarix.android.domain.hotel.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.domain.hotel.detail.HotelListMapDetailed;
import com.landarix.android.domain.hotel.viewholder.util.HotelUtil;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.core.two.hotel.ShowListHotel;

/**
 * Hotel search map, reusing the map viewholder
 */
public class HotelMapExpVh extends MapCondVh<ShowListHotel, NuggetIdentity> {


    public HotelMapExpVh(ViewGroup parent,
                         int layoutRes) {
        super(parent, layoutRes, false);
    }


    @Override
    public void reset() {
        super.reset();
    }


    @Override
    public void bind(final ShowListHotel model,
                     final NuggetIdentity identity) {
        super.bind(model, identity);
        // A null model stops after the base bind, so this bind sets neither markers nor an overlay
        // listener.
        if (model == null) return;

        bindMapMarkers(HotelUtil.getMapMarkers(itemView.getContext(), model));
        bindMapOverlayClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The page is built at click time from the model and identity captured in
                        // this bind.
                        HotelListMapDetailed detailPage = HotelListMapDetailed.newInstance(model, identity);
                        ConvoRenderer.get().getNavControls().goToDetail(detailPage);
                    }
                });
    }
}
