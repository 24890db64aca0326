/*
 * Binds the launcher holder's icon and two text views on top of the fields bound by
 * ResponseVh_ViewBinding, and releases both sets on unbind.
 */
package com.landarix.android.domain.applauncher.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class AppLauncherVh_ViewBinding extends ResponseVh_ViewBinding {
  private AppLauncherVh target;

  public AppLauncherVh_ViewBinding(AppLauncherVh target, View source) {
    // The base binding runs first and keeps its own reference to the same target, separate from
    // this class's field.
    super(target, source);

    this.target = target;

    target.appIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'appIcon'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'appName'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'companyName'", TextView.class);
  }

  @Override
  public void unbind() {
    AppLauncherVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appIcon = null;
    target.appName = null;
    target.companyName = null;

    // Base fields are released last, after this class has cleared its own three.
    super.unbind();
  }
}
