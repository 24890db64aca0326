/*
 * Binds a SettingsRowView's five child views to its fields, and clears them again. The
 * two-argument constructor finds each id under source and assigns the view cast to the stated
 * type; the one-argument form uses the row itself as source. unbind nulls every field and can run
 * only once.
 */
package com.landarix.android.two.screen.chat.settings.view;

import android.support.annotation.UiThread;
import android.support.v4.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderio.android.utils.view.font.HoundTextView;

public final class SettingsRowView_ViewBinding implements Unbinder {
  private SettingsRowView target;

  @UiThread
  public SettingsRowView_ViewBinding(SettingsRowView target) {
    this(target, target);
  }

  @UiThread
  public SettingsRowView_ViewBinding(SettingsRowView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if a view is missing or of another type, so
    // a row whose layout lacks any of these ids cannot be bound.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HoundTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.subtitle, "field 'subtitle'", HoundTextView.class);
    target.beta = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.beta, "field 'beta'", HoundTextView.class);
    target.chevron = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.chevron, "field 'chevron'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.subtitle = null;
    target.beta = null;
    target.chevron = null;
  }
}
