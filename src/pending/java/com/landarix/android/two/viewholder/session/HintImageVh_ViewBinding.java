/*
 * Binds the BasicView of an image hint into HintImageVh after ResponseVh_ViewBinding binds its own
 * fields, and clears it on unbind before the base class clears the rest.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.session.view.BasicView;

public final class HintImageVh_ViewBinding extends ResponseVh_ViewBinding {
  private HintImageVh target;

  public HintImageVh_ViewBinding(HintImageVh target, View source) {
    super(target, source);

    this.target = target;

    // The view under R.id.basic_view must be a BasicView or the lookup throws.
    target.basicView = Utils.findRequiredViewAsType(source, R.id.basic_view, "field 'basicView'", BasicView.class);
  }

  @Override
  public void unbind() {
    HintImageVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basicView = null;

    super.unbind();
  }
}
