/*
 * Binds the title, subtitle, footer, footer spacer, action and divider views of a simple template
 * view into its fields and clears them on unbind; in the one-argument constructor the view itself
 * serves as the search root.
 */
package com.landarix.android.two.viewholder.template.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TemplateSimpleView_ViewBinding implements Unbinder {
  private TemplateSimpleView target;

  public TemplateSimpleView_ViewBinding(TemplateSimpleView target) {
    this(target, target);
  }

  public TemplateSimpleView_ViewBinding(TemplateSimpleView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitle'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'footer'", TextView.class);
    // The spacer and the divider are bound as plain Views, so only their presence is required, not
    // a type.
    target.footerSpacing = Utils.findRequiredView(source, R.id.v_footer_spacing, "field 'footerSpacing'");
    target.action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'action'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    TemplateSimpleView target = this.target;
    // Rejects a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.footer = null;
    target.footerSpacing = null;
    target.action = null;
    target.divider = null;
  }
}
