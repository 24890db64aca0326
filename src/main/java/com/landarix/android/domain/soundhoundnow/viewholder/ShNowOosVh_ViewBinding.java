/*
 * Finds one required view in source after the superclass constructor and stores it in the view
 * holder's shButton field. unbind can run once: it nulls the field and then calls the superclass
 * unbind.
 */
package com.landarix.android.domain.soundhoundnow.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

/**
 * Binds the button that opens MideRio.
 */
public class ShNowOosVh_ViewBinding extends ResponseVh_ViewBinding {
  private ShNowOosVh target;

  public ShNowOosVh_ViewBinding(ShNowOosVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws if btn_open_miderio is missing from the layout.
    target.shButton = Utils.findRequiredView(source, R.id.btn_open_miderio, "field 'shButton'");
  }

  @Override
  public void unbind() {
    ShNowOosVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, calling unbind again throws rather than touching the released holder.
    this.target = null;

    target.shButton = null;

    super.unbind();
  }
}
