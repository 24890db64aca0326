/*
 * Builds the view for an auto-action template by inflating a fixed layout. When the data holds a
 * nested item, the shared template factory builds that item's view into the layout's item
 * container.
 */
package com.landarix.android.vertical.template.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.TemplateFactorySingleton;
import com.landarix.core.model.template.AutoActionData;
import com.landarix.core.model.template.AutoActionTemplate;

public class AutoActionTemplateCreator implements TemplateCreator<AutoActionTemplate> {
    public AutoActionTemplateCreator(){

    }

    @Override
    public boolean isRootLayout() {
        return true;
    }

    @Override
    public View createTemplate(Activity hostActivity, ViewGroup root, AutoActionTemplate templateModel, int listIndex) throws TemplateException {
        AutoActionData templateItem = templateModel.getTemplateData();

        // Inflated against root without attaching, so the caller decides where the returned view
        // is added.
        View view = hostActivity.getLayoutInflater().inflate(R.layout.v_template_action_timer, root, false);

        ViewGroup container = (ViewGroup) view.findViewById(R.id.item_container);
        if(templateItem.getItem() != null){
            //create subtemplate
            View child = TemplateFactorySingleton.getInstance().createTemplateView(hostActivity, container, templateItem.getItem(), false);
            container.addView(child);
        }else{
            // With no nested item the empty container is set to GONE so it takes no space in the
            // layout.
            container.setVisibility(View.GONE);
        }


        return view;
    }

    @Override
    public Class<AutoActionTemplate> getTemplateModelClass() {
        return AutoActionTemplate.class;
    }
}
