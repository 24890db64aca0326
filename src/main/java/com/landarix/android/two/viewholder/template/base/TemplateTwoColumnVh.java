/*
 * Renders a two-column table template in a list row. One TemplateTwoColumnView per holder sits in
 * the layout's frame; bindTemplate fills it from the template's data, and reset empties it before
 * reuse.
 */
package com.landarix.android.two.viewholder.template.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.template.view.TemplateTwoColumnView;
import com.landarix.core.model.template.TwoColumnTableData;
import com.landarix.core.two.template.TwoTempTwoColumnTable;

public abstract class TemplateTwoColumnVh<I extends Identity> extends ResponseVh<TwoTempTwoColumnTable, I> {

    private final TemplateTwoColumnView twoColumnView;
    /**
     * The field initializer runs after the super constructor, so itemView exists here. The layout
     * given by layoutResId must contain this id as a FrameLayout, or construction fails.
     */
    FrameLayout container = (FrameLayout) itemView.findViewById(R.id.template_two_col_container);

    public TemplateTwoColumnVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        this.twoColumnView = new TemplateTwoColumnView(parent.getContext());
        container.addView(this.twoColumnView);
    }

    @Override
    public void reset() {
        super.reset();
        this.twoColumnView.reset();
    }

    public void bindTemplate(TwoTempTwoColumnTable twoColumnTableT) {
        TwoColumnTableData twoColumnTable = twoColumnTableT.getTemplateData();
        twoColumnView.bindTemplate(twoColumnTable);
    }
}
