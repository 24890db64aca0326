/*
 * Validates and builds the root template named AutoAction: a layout with an optional nested item,
 * plus an action and action text taken from the JSON. checkTemplate requires an action and an
 * ActionText entry, and it checks any Item recursively through the factory singleton.
 * createTemplate inflates the timer layout and asks the same factory to build the Item inside the
 * item container, hiding the container when there is no Item. Two static helpers read the action
 * texts from a TemplateData sub-object.
 */
package com.landarix.android.vertical.template.item;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.TemplateFactorySingleton;
import com.landarix.android.vertical.template.TemplateVerticalFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionTimerRootTemplateCreator implements TemplateCreator {

    public static final String NAME = "AutoAction";

    public ActionTimerRootTemplateCreator(){}

    @Override
    public void checkTemplate(JSONObject jsonObj, boolean isRoot, boolean strict) throws TemplateException {
        // A missing action fails first, before checkAction or any JSON lookup runs.
        if(!TemplateActionHandler.hasAction(jsonObj))
            throw new TemplateException("An action timer must have an action");
        TemplateActionHandler.checkAction(jsonObj);

        try {
            // The value is read only so that getString throws when ActionText is missing; that
            // JSONException becomes a TemplateException.
            jsonObj.getString("ActionText");

            if(jsonObj.has("Item")){
                JSONObject item = jsonObj.getJSONObject("Item");
                // The nested item is checked as a non-root template.
                TemplateFactorySingleton.getInstance().checkTemplate(item, false);
            }
        } catch (JSONException ex){
            throw new TemplateException(ex);
        }
    }

    @Override
    public boolean isRootLayout() {
        return true;
    }

    @Override
    public View createTemplate(TemplateVerticalFragment hostFragment, ViewGroup container, JSONObject jsonObj)
            throws TemplateException {
        // Inflated without attaching to the container, so the caller decides where the returned
        // root goes.
        View root = hostFragment.getActivity().getLayoutInflater().inflate(
                R.layout.v_template_action_timer, container, false);

        try {
            ViewGroup itemContainer = (ViewGroup) root.findViewById(R.id.item_container);

            if(jsonObj.has("Item")){
                JSONObject itemJson = jsonObj.getJSONObject("Item");
                View itemView = TemplateFactorySingleton.getInstance().createTemplateView(
                        hostFragment, itemContainer, itemJson, false);

                // The nested view is placed in item_container. With no Item the container is set
                // to GONE and takes no space.
                itemContainer.addView(itemView);

            } else {
                itemContainer.setVisibility(View.GONE);
            }

            return root;

        } catch (JSONException ex){
            throw new TemplateException(ex);
        }
    }

    public static String getActionTextInProgresFromJson(JSONObject jsonObj){
        JSONObject templateData = jsonObj.optJSONObject("TemplateData");
        // Returns null when TemplateData has no ActionTextInProgress entry.
        return templateData.optString("ActionTextInProgress", null);
    }

    public static String getActionTextFromJson(JSONObject jsonObj){
        JSONObject templateData = jsonObj.optJSONObject("TemplateData");
        return templateData.optString("ActionText", null);
    }

}
