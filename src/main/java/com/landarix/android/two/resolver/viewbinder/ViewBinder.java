package com.landarix.android.two.resolver.viewbinder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

/**
 * View binders bundle three things together:
 * - view-model (data)
 * - view-holder (container for views)
 * - view-identity
 */
public interface ViewBinder<I extends Identity, P> {

    /**
     * @param type view type to check
     * @return true when type has viewholder and false when not.
     */
    boolean isTypeSupported(ConvoView.Type type);

    /**
     * @return view types of viewholder bundles that are supported by this component.
     */
    List<ConvoView.Type> getSupportedViewTypes();

    /**
     * Builds the holder for one view type, using the ConvoView's layout resource.
     */
    ResponseVh createViewHolder(ConvoView type, ViewGroup parent);

    /**
     * Both bind hooks default to no-ops, so a binder overrides only the one its caller uses.
     */
    default void bindViewHolder(ConvoResponse.Item<I> item, ResponseVh viewHolder, P adapterModel) {
    }

    default void onBindViewHolder(ConvoResponse.Item<I> item, ResponseVh<? extends ConvoResponseModel, I> viewHolder, P adapterModel) {
    }

    /**
     * Binders that decide whether a given item decoration applies to their view types.
     */
    interface Decorated {
        /**
         * Returns true when the decoration should be applied to rows of this view type.
         */
        boolean shouldDecorate(ConvoView.Type viewType, RecyclerView.ItemDecoration decoration);
    }

}
