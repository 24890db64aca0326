/*
 * Binds six views of NavigateCarWidgetVh from a source view: an icon, destination, status and ETA
 * labels, and untyped content and loading views. There is no click handling, so unbind only nulls
 * the fields and rejects a second call.
 */
package com.landarix.android.two.experience.incar.widget.navigate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class NavigateCarWidgetVh_ViewBinding implements Unbinder {
  private NavigateCarWidgetVh target;

  public NavigateCarWidgetVh_ViewBinding(NavigateCarWidgetVh target, View source) {
    this.target = target;

    // The imported R is butterknife.R, so the icon id comes from there, while every other id is
    // written out with the app's package.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.destination = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.destination, "field 'destination'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.status, "field 'status'", TextView.class);
    target.eta = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.eta, "field 'eta'", TextView.class);
    // findRequiredView skips the type cast, so these two fields accept any View subclass but still
    // throw if the id is absent.
    target.contentView = Utils.findRequiredView(source, com.landarix.android.app.R.id.content, "field 'contentView'");
    target.loadingView = Utils.findRequiredView(source, com.landarix.android.app.R.id.loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    NavigateCarWidgetVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.destination = null;
    target.status = null;
    target.eta = null;
    target.contentView = null;
    target.loadingView = null;
  }
}
