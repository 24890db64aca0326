/*
 * Wires the products container view into UberProductsVh from the inflated layout and clears it
 * again on unbind. The constructor fails if the container view is missing. unbind may run only
 * once, and it clears this class's field before the parent binding's fields.
 */
package com.landarix.android.two.viewholder.uber;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class UberProductsVh_ViewBinding extends ResponseVh_ViewBinding {
    private UberProductsVh target;

    public UberProductsVh_ViewBinding(UberProductsVh target, View source) {
        super(target, source);

        this.target = target;

        target.productsContainer = Utils.findRequiredViewAsType(source, R.id.uber_products_container, "field 'productsContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        UberProductsVh target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one nulls the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.productsContainer = null;

        super.unbind();
    }
}
