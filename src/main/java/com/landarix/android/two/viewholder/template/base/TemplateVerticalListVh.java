/*
 * Builds a vertical stack of child templates inside one list row. bindTemplate walks the list's
 * items in order, asks TemplateFactory for a view for each one, and appends each non-null view to
 * the row's LinearLayout. Because views are only ever appended, reset must empty the container
 * before the holder is rebound, or old children would remain above the new ones.
 */
package com.landarix.android.two.viewholder.template.base;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.resolver.kind.TemplateKind;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.template.TemplateFactory;
import com.landarix.core.model.template.Template;
import com.landarix.core.model.template.VerticalTemplateListChild;
import com.landarix.core.two.template.TwoTempVerticalList;

import java.util.List;

public abstract class TemplateVerticalListVh<I extends ResultIdentity> extends ResponseVh<TwoTempVerticalList, I>  {
    private static final String LOG_TAG = "TemplateVerticalListVh";

    /**
     * Set by a field initializer after super(...) returns, so itemView is ready. It is the only
     * parent that child views are added to.
     */
    private LinearLayout templateContainer = (LinearLayout) itemView.findViewById(R.id.template_list_container);

    public TemplateVerticalListVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    @Override
    public void reset() {
        super.reset();
        // Removes every child so a recycled row starts empty; the count check skips the call when
        // nothing was added.
        if (templateContainer.getChildCount() > 0) {
            templateContainer.removeAllViews();
        }
    }

    public void bindTemplate(final TwoTempVerticalList verticalList, I identity) {
        Context context = itemView.getContext();

        final List<VerticalTemplateListChild> childModels = verticalList.getTemplateData().getItems();
        if (childModels.isEmpty()) {
            return;
        }


        for (int i = 0; i < childModels.size(); i++) {

            // Marks only the last item. With three children, i = 2 gives 2 + 1 == 3, so only that
            // child gets bottom = true.
            final boolean bottom = (i + 1) == childModels.size();
            VerticalTemplateListChild childModel = childModels.get(i);
            Template childModelTemplate = childModel.getTemplate();

            TemplateKind templateKind = TemplateKind.parse(childModelTemplate.getTemplateName());
            // A nested vertical list is logged and skipped rather than rendered, so lists stay one
            // level deep; the remaining children still render.
            if (templateKind == TemplateKind.VerticalTemplateList) {
                Log.e(LOG_TAG, "bindTemplate: VerticalTemplateList is a root. Nesting is not allowed.");
                continue;
            }

            View templateView = TemplateFactory.INSTANCE.createTemplateViewFromVerticalList(context, identity,
                    childModels, i, childModelTemplate, bottom);

            // A null view means the factory produced nothing for that template name, so the item
            // is logged and left out of the stack.
            if (templateView == null) {
                Log.w(LOG_TAG, "bindTemplate: unsupported template not rendered: " +
                        childModelTemplate.getTemplateName());
            } else {
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                this.templateContainer.addView(templateView, layoutParams);
            }
        }
    }
}
