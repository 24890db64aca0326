/*
 * Looks up one TextView in source after the superclass constructor and keeps it in the view
 * holder's title field. unbind clears the field, then calls the superclass unbind.
 */
package com.landarix.android.domain.soundhoundnow.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class ShNowListeningVh_ViewBinding extends ResponseVh_ViewBinding {
  private ShNowListeningVh target;

  public ShNowListeningVh_ViewBinding(ShNowListeningVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a TextView, so later
    // use of title needs no cast check.
    target.title = Utils.findRequiredViewAsType(source, R.id.sh_now_listen, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShNowListeningVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    super.unbind();
  }
}
