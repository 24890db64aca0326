/*
 * Stores the BulletPointsView found under R.id.bullets in HintTextVh's bulletsView, on top of the
 * base ResponseVh_ViewBinding fields, and clears it on unbind ahead of the base unbind.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.session.view.BulletPointsView;

public final class HintTextVh_ViewBinding extends ResponseVh_ViewBinding {
  private HintTextVh target;

  public HintTextVh_ViewBinding(HintTextVh target, View source) {
    super(target, source);

    this.target = target;

    target.bulletsView = Utils.findRequiredViewAsType(source, R.id.bullets, "field 'bulletsView'", BulletPointsView.class);
  }

  @Override
  public void unbind() {
    HintTextVh target = this.target;
    // A repeated unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletsView = null;

    super.unbind();
  }
}
