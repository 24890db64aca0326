/*
 * Validates and builds a root template that stacks the templates listed in its Items array
 * vertically. checkTemplate requires Items and checks each entry as a non-root template through
 * the factory singleton. createTemplate inflates the list layout and builds each entry's view with
 * the same factory. It adds each view at full width and content height, and places a divider
 * between neighbouring entries unless an entry opts out.
 */
package com.landarix.android.vertical.template.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landarix.android.app.R;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.TemplateFactorySingleton;
import com.landarix.android.vertical.template.TemplateVerticalFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListRootTemplateCreator implements TemplateCreator {

    @Override
    public void checkTemplate(JSONObject jsonObj, boolean isRoot, boolean strict)
            throws TemplateException {
        try {
            // A missing Items array or a non-object entry raises JSONException, which is reported
            // as a TemplateException. An empty array passes with nothing to check.
            JSONArray jsonAr = jsonObj.getJSONArray("Items");
            for (int i = 0; i < jsonAr.length(); i++) {
                JSONObject item = jsonAr.getJSONObject(i);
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
    public View createTemplate(TemplateVerticalFragment hostFragment, ViewGroup container,
            JSONObject jsonObj) throws TemplateException {
        LayoutInflater inflater = hostFragment.getActivity().getLayoutInflater();
        // The cast relies on v_template_list having a LinearLayout as its root.
        LinearLayout root = (LinearLayout)inflater.inflate(
                R.layout.v_template_list, container, false);

        try {
            JSONArray itemList = jsonObj.getJSONArray("Items");

            for (int i = 0; i < itemList.length(); i++) {
                JSONObject itemJson = itemList.getJSONObject(i);
                View itemView = TemplateFactorySingleton.getInstance().createTemplateView(
                        hostFragment, root, itemJson, false);

                // New params for each entry make every item fill the list's width, while its
                // height follows its own content.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                root.addView(itemView, lp);

                // No divider follows the last entry; with 3 items, dividers can follow items 0 and
                // 1 only.
                if( i < itemList.length() - 1){
                    // DividerBelow defaults to true, so only an explicit false removes the divider
                    // under that entry.
                    boolean dividerBelow = itemJson.optBoolean("DividerBelow", true);
                    if(dividerBelow){
                        View divider = inflater.inflate(R.layout.v_template_list_divider, root, false);
                        root.addView(divider);
                    }
                }
            }



            return root;

        } catch (JSONException ex){
            throw new TemplateException(ex);
        }

    }
}
