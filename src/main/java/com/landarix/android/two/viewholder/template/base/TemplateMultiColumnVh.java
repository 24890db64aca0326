/*
 * Renders a multi-column table template in a list row by placing one TemplateMultiColumnView into
 * the layout's frame. bindTemplate copies the template's data into it, and reset clears it before
 * the row is reused.
 */
package com.landarix.android.two.viewholder.template.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.template.view.TemplateMultiColumnView;
import com.landarix.core.model.template.MultiColumnTableData;
import com.landarix.core.two.template.TwoTempMultiColumnTable;

public abstract class TemplateMultiColumnVh<I extends Identity> extends ResponseVh<TwoTempMultiColumnTable, I> {
   
    private final TemplateMultiColumnView multiColumnView;

    /**
     * Resolved by a field initializer, which runs after the super constructor sets up itemView and
     * before the constructor body adds multiColumnView to it. The layout must hold this id as a
     * FrameLayout.
     */
    FrameLayout container = (FrameLayout) itemView.findViewById(R.id.template_multi_col_container);

    public TemplateMultiColumnVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        multiColumnView = new TemplateMultiColumnView(parent.getContext());
        container.addView(multiColumnView);
    }

    @Override
    public void reset() {
        super.reset();
        this.multiColumnView.reset();
    }

    public void bindTemplate(TwoTempMultiColumnTable twoTempMultiColumnTable) {
        MultiColumnTableData multiColumnData = twoTempMultiColumnTable.getTemplateData();
        this.multiColumnView.bindTemplate(multiColumnData);
    }
}
