/*
 * Looks up a permission row's description TextView and icon ImageView under the item view and
 * stores them in PermissionVh, after the base ResponseVh_ViewBinding has bound its own views;
 * unbind clears both and then hands off to the base class.
 */
package com.landarix.android.two.viewholder.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class PermissionVh_ViewBinding extends ResponseVh_ViewBinding {
  private PermissionVh target;

  public PermissionVh_ViewBinding(PermissionVh target, View source) {
    super(target, source);

    this.target = target;

    target.permissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_permission_desc, "field 'permissionDesc'", TextView.class);
    target.permissionIcon = Utils.findRequiredViewAsType(source, R.id.iv_permission_icon, "field 'permissionIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PermissionVh target = this.target;
    // A second call finds target null and throws, because the reference is dropped before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionDesc = null;
    target.permissionIcon = null;

    super.unbind();
  }
}
