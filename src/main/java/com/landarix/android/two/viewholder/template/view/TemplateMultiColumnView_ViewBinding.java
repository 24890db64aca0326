/*
 * Binds the TableLayout of a multi-column template view into tableLayout and sets it back to null
 * on unbind, throwing if unbind runs twice.
 */
package com.landarix.android.two.viewholder.template.view;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TemplateMultiColumnView_ViewBinding implements Unbinder {
  private TemplateMultiColumnView target;

  public TemplateMultiColumnView_ViewBinding(TemplateMultiColumnView target) {
    this(target, target);
  }

  public TemplateMultiColumnView_ViewBinding(TemplateMultiColumnView target, View source) {
    this.target = target;

    // Fails with IllegalStateException if R.id.table_layout is absent under source or is not a
    // TableLayout.
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TableLayout.class);
  }

  @Override
  public void unbind() {
    TemplateMultiColumnView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
  }
}
