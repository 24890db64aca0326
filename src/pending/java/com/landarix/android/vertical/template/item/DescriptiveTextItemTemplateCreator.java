/*
 * Validates and builds a non-root list item. It shows a title plus an optional secondary title,
 * two text sections, a footer and action text, all read from the template JSON. checkTemplate
 * checks the action and requires a Title. createTemplate fills each text view and hides those
 * whose field is absent, tightens the footer's top padding when the second section is hidden, and
 * makes the whole row clickable when the JSON carries an action.
 */
package com.landarix.android.vertical.template.item;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.TemplateVerticalFragment;
import com.landarix.android.vertical.template.util.TemplateUtil;
import com.miderio.android.utils.view.ViewUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DescriptiveTextItemTemplateCreator implements TemplateCreator {

    @Override
    public void checkTemplate(JSONObject jsonObj, boolean isRoot, boolean strict)
            throws TemplateException {

        TemplateActionHandler.checkAction(jsonObj);

        try {
            // Only the lookup matters: getString throws when Title is missing, and that is
            // reported as a TemplateException.
            jsonObj.getString("Title");

        } catch (JSONException ex){
            throw new TemplateException(ex);
        }
    }

    @Override
    public boolean isRootLayout() {
        return false;
    }

    @Override
    public View createTemplate(final TemplateVerticalFragment hostFragment, ViewGroup container,
            final JSONObject jsonObj) throws TemplateException {
        View root = hostFragment.getActivity().getLayoutInflater().inflate(
                R.layout.v_template_descriptive_text_item, container, false);

        try {
            // Title is required, so it has no hidden state. Each optional field passes null when
            // its key is missing, with View.GONE as the visibility to use in that case.
            TemplateUtil.setTextViewText(root, R.id.tv_title, jsonObj.getString("Title"));
            TemplateUtil.setTextViewText(root, R.id.tv_right_header, jsonObj.optString("SecondaryTitle", null), View.GONE);
            TemplateUtil.setTextViewText(root, R.id.tv_line_1, jsonObj.optString("Section1", null), View.GONE);
            TemplateUtil.setTextViewText(root, R.id.tv_line_2, jsonObj.optString("Section2", null), View.GONE);
            TemplateUtil.setTextViewText(root, R.id.tv_footer, jsonObj.optString("Footer", null), View.GONE);
            TemplateUtil.setTextViewText(root, R.id.tv_action, jsonObj.optString("ActionText", null), View.GONE);


            // The hidden second line is detected from the visibility set just above, so this check
            // must come after the text setup.
            if(root.findViewById(R.id.tv_line_2).getVisibility() == View.GONE){

                View line2view = root.findViewById(R.id.tv_footer);
                Resources res = hostFragment.getResources();

                // Keeps the footer's left, right and bottom padding and sets only its top to 8dp,
                // converted to pixels with the fragment's resources.
                root.findViewById(R.id.tv_footer).setPadding(
                        line2view.getPaddingLeft(),
                        ViewUtil.convertDpToPixelsDimen(res, 8.0f),
                        line2view.getPaddingRight(),
                        line2view.getPaddingBottom());
            }

            if(TemplateActionHandler.hasAction(jsonObj)){
                // hostFragment and jsonObj are final so this listener can capture them. A click
                // runs the action described by this same item JSON.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TemplateActionHandler.performAction(hostFragment, jsonObj);
                    }
                });
            }

            return root;

        } catch (JSONException ex){
            throw new TemplateException(ex);
        }
    }
}
