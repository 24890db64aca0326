/*
 * Creates and fills view holders for map nuggets. It pairs DIRECTIONS_NUGGET_VH with a directions
 * holder and every other type with a plain map holder. The binder depends on that pairing because
 * it casts the holder it receives. Models are read from the nugget cache by the nugget's position
 * and identity.
 */
package com.landarix.android.two.resolver.appnative.map.nugget;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.appnative.map.MapKind;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.util.NuggetUtils;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.map.DirectionsVh;
import com.landarix.android.two.viewholder.map.SimpleMapCondVh;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.two.local.DirectionsModel;
import com.landarix.core.two.local.MapModel;

import java.util.List;

@SuppressWarnings("unchecked")
public class MapNuggetBinder implements ViewBinder<NuggetIdentity, TerrierResult> {

    /**
     * Filled from MapKind's nugget view types when each binder is created, currently
     * MAP_NUGGET_VH, DIRECTIONS_NUGGET_VH and MAP_NUGGET_VH; isTypeSupported checks membership in
     * it.
     */
    List<ConvoView.Type> supportedTypes = MapKind.getSupportedNuggetTypes();

    @Override
    @Nullable
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parentView) {
        ResponseVh viewHolder;

        // Keyed on the nugget view types, not the command ones, so DIRECTIONS_VH here would take
        // the default branch.
        switch(convoView.getViewType()) {
            case DIRECTIONS_NUGGET_VH:
                viewHolder = new DirectionsVh(parentView, convoView.getLayoutRes());
                break;
            default:
                viewHolder = new SimpleMapCondVh(parentView, convoView.getLayoutRes());
                break;
        }

        return viewHolder;
    }


    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> convoResponseItem, ResponseVh viewHolder, TerrierResult result) {
        // The same type checks as createViewHolder decide the cast; a holder built for a different
        // type fails with ClassCastException.
        switch(convoResponseItem.getViewType()) {
            case DIRECTIONS_NUGGET_VH:
                DirectionsVh directionsVh = (DirectionsVh)viewHolder;
                directionsVh.bind(getModel(result,
                                           convoResponseItem.getIdentity(),
                                           DirectionsModel.class),
                                  convoResponseItem.getIdentity());
                break;

            default:
                SimpleMapCondVh mapCondVh = (SimpleMapCondVh) viewHolder;
                mapCondVh.bind(getModel(result,
                                        convoResponseItem.getIdentity(),
                                        MapModel.class),
                               convoResponseItem.getIdentity());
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
     * Unlike the command binder, the lookup also needs the nugget's position, so one result can
     * hold a separate cached model for each nugget.
     */
    private <T extends ConvoResponseModel> T getModel(TerrierResult result, NuggetIdentity nuggetIdentity, Class<T> type) {
        return NuggetUtils.getCachedModel(result, nuggetIdentity.getNuggetPosition(), nuggetIdentity, type);
    }
}
