/*
 * Extends the response view holder binding with one ErrorCardView field. The field is bound after
 * the superclass constructor and cleared before the superclass unbinds.
 */
package com.landarix.android.domain.error.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.error.view.ErrorCardView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class ErrorDefaultVh_ViewBinding extends ResponseVh_ViewBinding {
  private ErrorDefaultVh target;

  public ErrorDefaultVh_ViewBinding(ErrorDefaultVh target, View source) {
    super(target, source);

    // This private target belongs to this class alone, so the check in unbind below can catch a
    // repeated call before it reaches the superclass.
    this.target = target;

    target.errorCardView = Utils.findRequiredViewAsType(source, R.id.error_card, "field 'errorCardView'", ErrorCardView.class);
  }

  @Override
  public void unbind() {
    ErrorDefaultVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorCardView = null;

    // This class clears its own field first and unbinds the superclass last, the reverse of
    // construction order.
    super.unbind();
  }
}
