/*
 * Shows currency-conversion nuggets in the info-nugget recycler view. It reports the conversion
 * view type, inflates the conversion row layout inside a card frame to make a
 * CurrencyConversionVh, and passes each nugget to that holder's bind. It adds no furnishings,
 * sub-kind, saved state or click handling, so those hooks return defaults or do nothing.
 */
package com.landarix.android.vertical.information.delegate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.viewholder.CurrencyConversionVh;
import com.landarix.core.model.nugget.CurrencyConversionNugget;

public class CurrencyConversionNuggetDelegate implements NuggetDelegate<CurrencyConversionVh, CurrencyConversionNugget> {
    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.CURRENCY_CONVERSION;
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder furnishingsBuilder) {
        // The builder is built unchanged, so this holder gets the default furnishings.
        return furnishingsBuilder.build();
    }

    @Override
    public String getSubNuggetKind() {
        return null;
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter adapter) {

    }

    @Override
    public void onSaveOutState(Bundle outState) {

    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        // Returning false reports every click as not handled by this delegate.
        return false;
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, RvContentFurnishings rvContentFurnishings) {
        // The row layout is wrapped in a card frame before the holder looks up its views in it.
        final View view = RvViewInflater.inflateIntoCardFrame(R.layout.nugget_conversion_rv_item, parent);

        return new CurrencyConversionVh(view, rvContentFurnishings);
    }

    @Override
    public void onBindViewHolder(CurrencyConversionVh vh, CurrencyConversionNugget nugget, InfoNuggetRvAdapter adapter, Bundle savedInfoState) {
        // Only the nugget affects the result; the adapter and saved state are ignored here.
        vh.bind(nugget);
    }
}
