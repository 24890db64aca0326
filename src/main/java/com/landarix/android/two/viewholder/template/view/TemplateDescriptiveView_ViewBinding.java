/*
 * Binds the text views, footer spacer and action label of a descriptive template view into its
 * fields, and clears them on unbind. Unlike the holder bindings it has no base class, so unbind
 * ends without a super call.
 */
package com.landarix.android.two.viewholder.template.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TemplateDescriptiveView_ViewBinding implements Unbinder {
  private TemplateDescriptiveView target;

  /**
   * Uses the view itself as the search root, so its child layout must already be inflated when
   * this runs, or the first lookup throws.
   */
  public TemplateDescriptiveView_ViewBinding(TemplateDescriptiveView target) {
    this(target, target);
  }

  public TemplateDescriptiveView_ViewBinding(TemplateDescriptiveView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subtitle'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'line1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'line2'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'footer'", TextView.class);
    // footerSpacing is kept as a plain View, so no type cast is checked for it.
    target.footerSpacing = Utils.findRequiredView(source, R.id.v_footer_spacing, "field 'footerSpacing'");
    target.action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'action'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateDescriptiveView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.line1 = null;
    target.line2 = null;
    target.footer = null;
    target.footerSpacing = null;
    target.action = null;
  }
}
