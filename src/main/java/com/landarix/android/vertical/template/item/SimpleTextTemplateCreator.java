/*
 * Builds a simple text card with title, body, footer and action-text views filled from the
 * template data. It also shows a spacer when there is footer or action text, and makes the card
 * clickable when the data has an action; any failure is rethrown as TemplateException.
 */
package com.landarix.android.vertical.template.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.util.TemplateUtil;
import com.landarix.core.model.template.SimpleTextData;
import com.landarix.core.model.template.SimpleTextTemplate;

public class SimpleTextTemplateCreator implements TemplateCreator<SimpleTextTemplate> {

    @Override
    public View createTemplate(final Activity hostActivity, ViewGroup parent, SimpleTextTemplate template,
                               int viewTypeId) throws TemplateException {
        final SimpleTextData textItemData = template.getTemplateData();
        final LayoutInflater inflater = hostActivity.getLayoutInflater();

        View root = inflater.inflate(R.layout.v_template_text_item, parent, false);

        try {
            // Each field is handed to TemplateUtil with View.GONE as the last argument. That
            // argument is the visibility setting given for these four text views.
            TemplateUtil.setTextViewText(root, R.id.tv_title, textItemData.getTitle(), View.GONE);
            TemplateUtil.setTextViewText(root, R.id.tv_body, textItemData.getSubtitle(), View.GONE);
            TemplateUtil.setTextViewText(root, R.id.tv_footer, textItemData.getFooter(), View.GONE);
            TemplateUtil.setTextViewText(root, R.id.tv_action, textItemData.getActionText(), View.GONE);

            // The spacer above the footer area is shown when either the footer or the action text
            // is non-null. When both are null it is removed from layout with GONE.
            boolean footerTextVisible = textItemData.getFooter() != null || textItemData.getActionText() != null;
            root.findViewById(R.id.v_footer_spacing).setVisibility(footerTextVisible ? View.VISIBLE : View.GONE);

            if (TemplateActionHandler.hasAction(textItemData)) {
                root.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        TemplateActionHandler.performAction(hostActivity, textItemData);
                    }
                });
            }

            return root;
        } catch (Exception e) {
            throw new TemplateException(e);
        }
    }

    @Override
    public Class<SimpleTextTemplate> getTemplateModelClass() {
        return SimpleTextTemplate.class;
    }

    @Override
    public boolean isRootLayout() {
        return false;
    }
}
