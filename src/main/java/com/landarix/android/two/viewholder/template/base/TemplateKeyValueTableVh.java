/*
 * Wraps a key-value table template for a list row. One TemplateKeyValueTableView is built per
 * holder and placed in the layout's table frame. bindTemplate fills it from the template's data,
 * and reset clears it.
 */
package com.landarix.android.two.viewholder.template.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.template.view.TemplateKeyValueTableView;
import com.landarix.core.model.template.KeyValueTableData;
import com.landarix.core.two.template.TwoTempKeyValueTable;

public abstract class TemplateKeyValueTableVh<I extends Identity> extends ResponseVh<TwoTempKeyValueTable, I> {
   
    private final TemplateKeyValueTableView tableView;
    /**
     * Field initializers run right after super(parent, layoutResId) returns and before the rest of
     * the constructor. The superclass's itemView can therefore be searched here, and container is
     * set before addView uses it.
     */
    FrameLayout container = (FrameLayout) itemView.findViewById(R.id.template_key_value_table_container);

    public TemplateKeyValueTableVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        this.tableView = new TemplateKeyValueTableView(parent.getContext());
        container.addView(this.tableView);
    }

    @Override
    public void reset() {
        super.reset();
        this.tableView.reset();
    }

    public void bindTemplate(TwoTempKeyValueTable template) {
        KeyValueTableData keyValueTableData = template.getTemplateData();
        this.tableView.bindTemplate(keyValueTableData);
    }
}
