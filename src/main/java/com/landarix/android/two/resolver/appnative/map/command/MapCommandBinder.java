/*
 * Creates and fills the view holders for map command cards. createViewHolder picks a directions
 * holder for DIRECTIONS_VH and a plain map holder for every other type. bindViewHolder must make
 * the same choice from the item's view type, because it casts the holder it receives. The model
 * comes from the result's "NativeData" cache keyed by the command identity. The geocode helper
 * given to the constructor is passed to every plain map holder before it is bound.
 */
package com.landarix.android.two.resolver.appnative.map.command;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.appnative.map.MapKind;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.map.DirectionsVh;
import com.landarix.android.two.viewholder.map.GeocodeInterceder;
import com.landarix.android.two.viewholder.map.SimpleMapCondVh;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.local.DirectionsModel;
import com.landarix.core.two.local.MapModel;

import java.util.List;

@SuppressWarnings("unchecked")
public class MapCommandBinder implements ViewBinder<CommandIdentity, TerrierResult> {

    /**
     * Built once when the class loads from MapKind's command view types, so it currently holds
     * MAP_VH, DIRECTIONS_VH and MAP_VH again.
     */
    private static final List<ConvoView.Type> supportedTypes = MapKind.getSupportedTypes();

    private GeocodeInterceder geocodeInterceder;

    public MapCommandBinder(GeocodeInterceder geocodeInterceder) {
        this.geocodeInterceder = geocodeInterceder;
    }

    @Override
    @Nullable
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parentView) {
        ResponseVh viewHolder;

        // MAP_VH, and any other type routed here, falls to the plain map holder.
        switch(convoView.getViewType()) {
            case DIRECTIONS_VH:
                viewHolder = new DirectionsVh(parentView, convoView.getLayoutRes());
                break;
            default:
                viewHolder = new SimpleMapCondVh(parentView, convoView.getLayoutRes());
                break;
        }

        return viewHolder;
    }


    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> convoResponseItem, ResponseVh viewHolder, TerrierResult result) {
        CommandIdentity identity = convoResponseItem.getIdentity();

        // The cases mirror createViewHolder; a DIRECTIONS_VH item given a SimpleMapCondVh, or the
        // reverse, fails at the cast with ClassCastException.
        switch(convoResponseItem.getViewType()) {
            case DIRECTIONS_VH:
                DirectionsVh directionsVh = (DirectionsVh)viewHolder;
                directionsVh.bind(getModel(result, identity, DirectionsModel.class), identity);

                break;

            default:
                SimpleMapCondVh simpleMapCondVh = (SimpleMapCondVh) viewHolder;
                // Must come before bind so the holder has the geocode helper when the model is
                // applied.
                simpleMapCondVh.preBind(geocodeInterceder);
                simpleMapCondVh.bind(getModel(result, identity, MapModel.class), identity);
                break;
        }
    }


    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportedTypes;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return supportedTypes.contains(type);
    }


    /**
     * The model class must match the view type: DirectionsModel for directions and MapModel for
     * plain maps, read from the same "NativeData" extra.
     */
    private <T extends ConvoResponseModel> T getModel(TerrierResult result, ResultIdentity resultIdentity, Class<T> type) {
        return result.getCachedExtra("NativeData", resultIdentity, type);
    }
}
