/*
 * Binds the FlexGridLayout table and the title, subtitle and footer TextViews of a key-value
 * template view into its fields; unbind drops all four references and throws if it is called
 * twice.
 */
package com.landarix.android.two.viewholder.template.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.FlexGridLayout;

public class TemplateKeyValueTableView_ViewBinding implements Unbinder {
  private TemplateKeyValueTableView target;

  public TemplateKeyValueTableView_ViewBinding(TemplateKeyValueTableView target) {
    this(target, target);
  }

  public TemplateKeyValueTableView_ViewBinding(TemplateKeyValueTableView target, View source) {
    this.target = target;

    // R.id.table_layout must resolve to a FlexGridLayout here; any other view type under that id
    // makes the lookup throw.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'gridLayout'", FlexGridLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subTitle'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'footer'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateKeyValueTableView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridLayout = null;
    target.title = null;
    target.subTitle = null;
    target.footer = null;
  }
}
