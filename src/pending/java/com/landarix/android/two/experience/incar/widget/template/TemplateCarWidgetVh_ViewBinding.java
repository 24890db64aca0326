/*
 * Binds the single display label TextView of TemplateCarWidgetVh from a source view and nulls it
 * on unbind.
 */
package com.landarix.android.two.experience.incar.widget.template;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class TemplateCarWidgetVh_ViewBinding implements Unbinder {
  private TemplateCarWidgetVh target;

  public TemplateCarWidgetVh_ViewBinding(TemplateCarWidgetVh target, View source) {
    this.target = target;

    // Throws IllegalStateException if display_label is missing from the source or is not a
    // TextView.
    target.displayLabel = Utils.findRequiredViewAsType(source, R.id.display_label, "field 'displayLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateCarWidgetVh target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayLabel = null;
  }
}
