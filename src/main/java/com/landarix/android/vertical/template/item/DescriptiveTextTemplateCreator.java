/*
 * Fills a descriptive-text row with up to six text fields taken from its data. The footer gets a
 * tighter top padding when the second line is absent, and the row gets a click action when the
 * data carries one. The TemplateUtil helper sets the texts, and the padding check reads the
 * visibility that helper leaves on tv_line_2, so the check must run after the fields are set.
 */
package com.landarix.android.vertical.template.item;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.core.model.template.DescriptiveTextData;
import com.landarix.core.model.template.DescriptiveTextTemplate;
import com.miderio.android.utils.view.ViewUtil;

import static com.landarix.android.vertical.template.util.TemplateUtil.setTextViewText;

public class DescriptiveTextTemplateCreator implements TemplateCreator<DescriptiveTextTemplate> {
    public DescriptiveTextTemplateCreator(){

    }

    @Override
    public boolean isRootLayout() {
        return false;
    }

    @Override
    public View createTemplate(final Activity hostActivity, ViewGroup root, DescriptiveTextTemplate templateModel, final int listIndex) throws TemplateException {
        final DescriptiveTextData templateItem = templateModel.getTemplateData();

        View view = hostActivity.getLayoutInflater().inflate(R.layout.v_template_descriptive_text_item, root, false);

        // Only the title is set without the View.GONE fallback that every other field passes.
        setTextViewText(view, R.id.tv_title, templateItem.getTitle());
        setTextViewText(view, R.id.tv_right_header, templateItem.getSecondaryTitle(), View.GONE);
        setTextViewText(view, R.id.tv_line_1, templateItem.getSection1(), View.GONE);
        setTextViewText(view, R.id.tv_line_2, templateItem.getSection2(), View.GONE);
        setTextViewText(view, R.id.tv_footer, templateItem.getFooter(), View.GONE);
        setTextViewText(view, R.id.tv_action, templateItem.getActionText(), View.GONE);

        // Relies on tv_line_2 having just been set. When it ended up GONE, the footer's top
        // padding becomes 8 dp and its left, right and bottom padding are kept as they were.
        if(view.findViewById(R.id.tv_line_2).getVisibility() == View.GONE){
            View tvFooter = view.findViewById(R.id.tv_footer);
            Resources res = hostActivity.getResources();

            // The 8 dp value is converted to pixels through the host activity's resources before
            // being applied.
            view.findViewById(R.id.tv_footer).setPadding(tvFooter.getPaddingLeft(),
                    ViewUtil.convertDpToPixelsDimen(res, 8f),
                    tvFooter.getPaddingRight(),
                    tvFooter.getPaddingBottom());
        }

        // A click listener is attached only when the action handler reports an action for this
        // data; otherwise the row has no listener at all.
        if(TemplateActionHandler.hasAction(templateItem)){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TemplateActionHandler.performAction(hostActivity, templateItem);
                }
            });
        }

        return view;
    }

    @Override
    public Class<DescriptiveTextTemplate> getTemplateModelClass() {
        return DescriptiveTextTemplate.class;
    }
}
