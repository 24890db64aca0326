/*
 * Fills the container, icon and display label fields of DeeplinkCarWidgetVh from a source view and
 * nulls them on unbind. Only a two-argument constructor exists, so the caller supplies the root
 * view to search.
 */
package com.landarix.android.two.experience.incar.widget.deeplink;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class DeeplinkCarWidgetVh_ViewBinding implements Unbinder {
  private DeeplinkCarWidgetVh target;

  public DeeplinkCarWidgetVh_ViewBinding(DeeplinkCarWidgetVh target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'container'", ViewGroup.class);
    // The icon id is read from butterknife.R rather than the app's R, so the layout must use that
    // id for the lookup to succeed.
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
    target.displayLabel = Utils.findRequiredViewAsType(source, R.id.display_label, "field 'displayLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DeeplinkCarWidgetVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.icon = null;
    target.displayLabel = null;
  }
}
