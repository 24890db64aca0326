/*
 * Binds the required retry button of its view holder from source after the superclass constructor.
 * A single unbind call clears it.
 */
package com.landarix.android.domain.soundhoundnow.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class ShNowNoMatchesVh_ViewBinding extends ResponseVh_ViewBinding {
  private ShNowNoMatchesVh target;

  public ShNowNoMatchesVh_ViewBinding(ShNowNoMatchesVh target, View source) {
    super(target, source);

    this.target = target;

    // Untyped lookup: any View under this id is accepted, and only a missing id throws.
    target.retryButton = Utils.findRequiredView(source, R.id.btn_try_again, "field 'retryButton'");
  }

  @Override
  public void unbind() {
    ShNowNoMatchesVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind throw at the check above.
    this.target = null;

    target.retryButton = null;

    super.unbind();
  }
}
