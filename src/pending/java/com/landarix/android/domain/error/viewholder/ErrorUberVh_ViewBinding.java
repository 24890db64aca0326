/*
 * Adds one ErrorCardView field to the response view holder binding. The superclass constructor
 * runs first with the same target and source, then error_card is looked up.
 */
package com.landarix.android.domain.error.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.error.view.ErrorCardView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class ErrorUberVh_ViewBinding extends ResponseVh_ViewBinding {
  private ErrorUberVh target;

  public ErrorUberVh_ViewBinding(ErrorUberVh target, View source) {
    super(target, source);

    this.target = target;

    target.errorCardView = Utils.findRequiredViewAsType(source, R.id.error_card, "field 'errorCardView'", ErrorCardView.class);
  }

  @Override
  public void unbind() {
    ErrorUberVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorCardView = null;

    // The superclass unbinds after this class clears its field, the reverse of construction. A
    // repeated call throws above before reaching it.
    super.unbind();
  }
}
