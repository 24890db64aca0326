/*
 * Extends ResponseVh_ViewBinding to also bind a HotelCondVh's filter button as a plain View. The
 * parent constructor runs first, and unbind clears the button before delegating to the parent's
 * unbind.
 */
package com.landarix.android.domain.hotel.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class HotelCondVh_ViewBinding extends ResponseVh_ViewBinding {
    private HotelCondVh target;

    public HotelCondVh_ViewBinding(HotelCondVh target, View source) {
        super(target, source);

        this.target = target;

        // Untyped lookup: the field receives the View as found, with no cast.
        target.filterButton = Utils.findRequiredView(source, R.id.btn_filter, "field 'filterButton'");
    }

    @Override
    public void unbind() {
        HotelCondVh target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterButton = null;

        super.unbind();
    }
}
