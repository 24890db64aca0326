/*
 * Binds the view holder's products container, which must be a ViewGroup, after the parent binding
 * has run. On unbind it clears that field and then hands off to the parent's unbind.
 */
package com.landarix.android.domain.uber.viewholder;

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
    // Guards against a second unbind, which would otherwise run the parent's unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productsContainer = null;

    super.unbind();
  }
}
