/*
 * Renders a descriptive-text template inside a recycled list row. The constructor builds one
 * TemplateDescriptiveView and adds it to the layout's container frame. bindTemplate hands the
 * template's data to that view, and reset clears the view before the holder is reused.
 */
package com.landarix.android.two.viewholder.template.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.template.view.TemplateDescriptiveView;
import com.landarix.core.model.template.DescriptiveTextData;
import com.landarix.core.two.template.TwoTempDescText;

public abstract class TemplateDescriptiveTextVh<I extends Identity> extends ResponseVh<TwoTempDescText, I> {

    private final TemplateDescriptiveView descriptiveView;
    FrameLayout container;


    public TemplateDescriptiveTextVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        // Created once per holder from the parent's context and kept for the holder's whole life,
        // so every later bind reuses this same view instead of adding a new one.
        this.descriptiveView = new TemplateDescriptiveView(parent.getContext());
        container = (FrameLayout) itemView.findViewById(R.id.template_descriptive_container);
        container.addView(this.descriptiveView);
    }

    @Override
    public void reset() {
        super.reset();
        this.descriptiveView.reset();
    }

    public void bindTemplate(TwoTempDescText template) {
        DescriptiveTextData textData = template.getTemplateData();
        this.descriptiveView.bindTemplate(textData);
    }
}
