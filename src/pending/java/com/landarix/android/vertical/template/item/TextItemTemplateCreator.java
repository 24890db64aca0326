/*
 * Checks and renders a non-root "Text" template item with a title, a subtitle shown in the body
 * view, a footer and action text. checkTemplate runs the action check and requires at least one of
 * Title or Subtitle. createTemplate fills each text view from its key and shows a spacer only when
 * a footer or action text key exists. It makes the whole view clickable when the JSON has an
 * action, and it turns any exception during binding into a TemplateException.
 */
package com.landarix.android.vertical.template.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.TemplateVerticalFragment;
import com.landarix.android.vertical.template.util.TemplateUtil;

import org.json.JSONObject;

/*
{
    "Actions": [],
    "ActionText": "View Full Game Details",
    "Footer": "Do You Like Me?",
    "Subtitle": "Wednesday January 20, 1010",
    "Title": "I Am A Great Title",
    "Style": "Text"
}
 */
public class TextItemTemplateCreator implements TemplateCreator {

        @Override
        public void checkTemplate(JSONObject jsonObj, boolean isRoot, boolean strict)
                throws TemplateException {
            TemplateActionHandler.checkAction(jsonObj);

            try {
                // For example, an item with only Footer and ActionText fails, while one with only
                // Subtitle passes.
                if (!jsonObj.has("Title") && !jsonObj.has("Subtitle")) {
                    throw new TemplateException("You must have either a 'Title' or 'Subtitle' element or both");
                }
            } catch (Exception ex) {
                throw new TemplateException(ex);
            }
        }

    @Override
    public boolean isRootLayout() {
        // Marks this as an item inside a card, not a card-level layout.
        return false;
    }

    @Override
    public View createTemplate(final TemplateVerticalFragment hostFragment, ViewGroup container,
                               final JSONObject jsonObj) throws TemplateException {
        LayoutInflater inflater = hostFragment.getActivity().getLayoutInflater();
        View root = inflater.inflate(R.layout.v_template_text_item, container, false);

        try {
            // A null default is given for keys that are absent, instead of optString's usual empty
            // string.
            TemplateUtil.setTextViewText(root, R.id.tv_title, jsonObj.optString("Title", null), View.GONE);
            TemplateUtil.setTextViewText(root, R.id.tv_body, jsonObj.optString("Subtitle", null), View.GONE);
            TemplateUtil.setTextViewText(root, R.id.tv_footer, jsonObj.optString("Footer", null), View.GONE);
            TemplateUtil.setTextViewText(root, R.id.tv_action, jsonObj.optString("ActionText", null), View.GONE);

            // The decision uses key presence, not the text: "Footer": "" still shows the spacing
            // view.
            boolean lowerView = jsonObj.has("Footer") || jsonObj.has("ActionText");
            root.findViewById(R.id.v_footer_spacing).setVisibility(lowerView ? View.VISIBLE : View.GONE);

            if (TemplateActionHandler.hasAction(jsonObj)) {
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TemplateActionHandler.performAction(hostFragment, jsonObj);
                    }
                });
            }

            return root;

        } catch (Exception ex) {
            // Any runtime failure while binding, such as a layout without one of these view ids,
            // reaches callers as a TemplateException.
            throw new TemplateException(ex);
        }
    }

}
