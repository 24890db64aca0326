/*
 * Shows a unit conversion nugget as a vertical stack with one UnitConversionView per Conversion,
 * in list order. The context is taken from the item view at construction and reused to build every
 * row, and ButterKnife binds the container.
 */
package com.landarix.android.vertical.information.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.domain.unitconverter.vh.view.UnitConversionView;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.model.nugget.UnitConversionNugget;
import com.landarix.core.model.ucon.Conversion;

public class UnitConversionVh extends ContentRvAdapter.ViewHolder {
    @BindView(R.id.vertical_layout)
    LinearLayout conversionsContainer;

    private Context context;
    public UnitConversionVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void bind(UnitConversionNugget ucon) {
        // A null list returns before the container is cleared, so rows from an earlier bind stay
        // visible.
        if (ucon.getConversions() == null) {
            return;
        }
        // Views from a previous bind are cleared before the new rows are appended.
        conversionsContainer.removeAllViews();
        for (Conversion conversion : ucon.getConversions()) {
            conversionsContainer.addView(getUnitConversionView(context, conversion));
        }
    }

    /**
     * Builds a new view on every call; nothing is cached, so each bind rebuilds all rows.
     */
    public UnitConversionView getUnitConversionView(Context context, Conversion conversion) {

        UnitConversionView unitConversionView = new UnitConversionView(context);
        unitConversionView.bind(conversion);
        return unitConversionView;
    }


}
