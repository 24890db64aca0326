/*
 * Adds to ResponseVh_ViewBinding a single rowView field for a HotelListItemVh, found under the
 * list_item id and typed as HotelListItemView. unbind clears it and then runs the parent's unbind.
 */
package com.landarix.android.domain.hotel.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.hotel.view.HotelListItemView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class HotelListItemVh_ViewBinding extends ResponseVh_ViewBinding {
    private HotelListItemVh target;

    public HotelListItemVh_ViewBinding(HotelListItemVh target, View source) {
        super(target, source);

        // Kept apart from any reference the parent holds, so the check in unbind here covers only
        // this level's field.
        this.target = target;

        target.rowView = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'rowView'", HotelListItemView.class);
    }

    @Override
    public void unbind() {
        HotelListItemVh target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rowView = null;

        super.unbind();
    }
}
