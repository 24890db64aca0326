/*
 * Renders a unit-conversion nugget as a single card row. The layout is inflated into a card frame,
 * wrapped in a UnitConversionVh and filled from the nugget on bind. The delegate has no fields, so
 * it ignores the saved bundle on bind, writes nothing on save and never consumes a click.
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
import com.landarix.android.vertical.information.viewholder.UnitConversionVh;
import com.landarix.core.model.nugget.UnitConversionNugget;

public class UnitConversionNuggetDelegate implements NuggetDelegate<UnitConversionVh, UnitConversionNugget> {

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder builder) {
        // Furnishings pass through as the builder already holds them, with no row-specific
        // settings added.
        return builder.build();
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType,
                                                          RvContentFurnishings rvContentFurnishings) {
        // Uses inflateIntoCardFrame, as the date-and-time and web-search delegates do, whereas the
        // entertainment delegates call inflateView.
        final View view = RvViewInflater.inflateIntoCardFrame(R.layout.nugget_conversion_rv_item, parent);
        return new UnitConversionVh(view, rvContentFurnishings);
    }

    @Override
    public void onBindViewHolder(UnitConversionVh holder,
                                 UnitConversionNugget nugget,
                                 InfoNuggetRvAdapter rvAdapter,
                                 Bundle savedInstanceState) {
        // Binds from the nugget argument alone; the adapter and bundle are not needed because
        // nothing is restored.
        holder.bind(nugget);
    }

    @Override
    public int getItemViewType() {
        // The fixed view type for unit-conversion rows, one of the InfoNuggetViewType constants.
        return InfoNuggetViewType.UNIT_CONVERSION;
    }

    @Override
    public String getSubNuggetKind() {
        // Null: this row carries no sub-kind name.
        return null;
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter parent) {

    }

    @Override
    public void onSaveOutState(Bundle savedInstanceState) {

    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        // False, so the click is left to whatever called this method.
        return false;
    }

}
