/*
 * Attaches a MapItemView and a navigate button to a UserMemoryLocationVh from its layout after the
 * base binding runs, and undoes this on unbind in the reverse order.
 */
package com.landarix.android.domain.usermemory.vh;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.map.view.MapItemView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class UserMemoryLocationVh_ViewBinding extends ResponseVh_ViewBinding {
  private UserMemoryLocationVh target;

  public UserMemoryLocationVh_ViewBinding(UserMemoryLocationVh target, View source) {
    super(target, source);

    this.target = target;

    target.mapItemView = Utils.findRequiredViewAsType(source, R.id.location, "field 'mapItemView'", MapItemView.class);
    // Fetched as a plain View with no type cast, so any kind of view at this id is accepted, while
    // a missing id still throws.
    target.navigateBtn = Utils.findRequiredView(source, R.id.navigate_button, "field 'navigateBtn'");
  }

  @Override
  public void unbind() {
    UserMemoryLocationVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapItemView = null;
    target.navigateBtn = null;

    super.unbind();
  }
}
