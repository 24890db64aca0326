/*
 * Shows a simple-text template in a list row. One TemplateSimpleView is built per holder and put
 * into the layout's frame; bindTemplate feeds it the template's data, and reset clears it.
 */
package com.landarix.android.two.viewholder.template.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.template.view.TemplateSimpleView;
import com.landarix.core.model.template.SimpleTextData;
import com.landarix.core.two.template.TwoTempSimpleText;

public abstract class TemplateSimpleTextVh<I extends Identity> extends ResponseVh<TwoTempSimpleText, I> {
    
    private final TemplateSimpleView simpleView;

    /**
     * Looked up in a field initializer, which runs once super(...) has returned, so itemView is
     * available before the constructor body calls addView.
     */
    FrameLayout container = (FrameLayout) itemView.findViewById(R.id.template_simple_container);

    public TemplateSimpleTextVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        simpleView = new TemplateSimpleView(parent.getContext());
        container.addView(simpleView);
    }

    @Override
    public void reset() {
        super.reset();
        this.simpleView.reset();
    }

    public void bindTemplate(TwoTempSimpleText simpleTextT) {
        SimpleTextData simpleText = simpleTextT.getTemplateData();
		// This holder always passes the literal true as the second argument.
		this.simpleView.bindTemplate(simpleText, true);
    }
}
