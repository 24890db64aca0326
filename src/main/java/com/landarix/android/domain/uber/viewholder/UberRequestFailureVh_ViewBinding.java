/*
 * Finds the error card view under R.id.error_card for the failure view holder and clears that
 * single field on unbind. The parent binding is constructed first and unbound last, so the
 * parent's work brackets this class's own field; a second unbind throws.
 */
package com.landarix.android.domain.uber.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.error.view.ErrorCardView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class UberRequestFailureVh_ViewBinding extends ResponseVh_ViewBinding {
  private UberRequestFailureVh target;

  public UberRequestFailureVh_ViewBinding(UberRequestFailureVh target, View source) {
    super(target, source);

    this.target = target;

    target.errorCardView = Utils.findRequiredViewAsType(source, R.id.error_card, "field 'errorCardView'", ErrorCardView.class);
  }

  @Override
  public void unbind() {
    UberRequestFailureVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorCardView = null;

    super.unbind();
  }
}
