/*
 * Shows a simple text template item: title, subtitle, footer and action text, with a divider below
 * every item except the last. bindTemplate fills the texts through TemplateUtil, toggles the
 * footer spacing and the divider, and sets or clears the click listener. reset blanks the texts
 * and hides the divider before the view shows another item.
 */
package com.landarix.android.two.viewholder.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.template.TemplateActionHandler;
import com.landarix.android.two.viewholder.template.TemplateUtil;
import com.landarix.core.model.template.SimpleTextData;

public class TemplateSimpleView extends FrameLayout {

    TextView title;
    TextView subtitle;
    TextView footer;
    TextView action;
    View footerSpacing;
    View divider;

    public TemplateSimpleView(Context context) {
        super(context);
        initialize(context);
    }

    public TemplateSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TemplateSimpleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.two_template_simple_view, this);
        title = (TextView) rootView.findViewById(R.id.tv_title);
        subtitle = (TextView) rootView.findViewById(R.id.tv_subtitle);
        footer = (TextView) rootView.findViewById(R.id.tv_footer);
        footerSpacing = rootView.findViewById(R.id.v_footer_spacing);
        action = (TextView) rootView.findViewById(R.id.tv_action);
        divider = rootView.findViewById(R.id.divider);
    }

    public void reset() {
        title.setText("");
        subtitle.setText("");
        footer.setText("");
        action.setText("");
        // The divider stays hidden until bindTemplate decides from isLastItem whether to show it.
        divider.setVisibility(GONE);
    }

    public void bindTemplate(final SimpleTextData templateModel, boolean isLastItem) {
        TemplateUtil.setTextViewText(title, templateModel.getTitle(), View.GONE);
        TemplateUtil.setTextViewText(subtitle, templateModel.getSubtitle(), View.GONE);
        TemplateUtil.setTextViewText(footer, templateModel.getFooter(), View.GONE);
        TemplateUtil.setTextViewText(action, templateModel.getActionText(), View.GONE);

        // The spacing is shown when the model has a non-null footer or action text.
        boolean hasFooter = (templateModel.getFooter() != null || templateModel.getActionText() != null);
        footerSpacing.setVisibility(hasFooter ?
                View.VISIBLE : View.GONE);

        // The caller's isLastItem flag hides the divider after the final item of a list.
        divider.setVisibility(isLastItem ?
                View.GONE : View.VISIBLE);

        if (TemplateActionHandler.hasAction(templateModel)) {
            // Added only when an action exists. Otherwise a listener from an earlier bind is cleared.
            setOnClickListener(v -> TemplateActionHandler.performAction(getContext(), templateModel));
        } else {
            setOnClickListener(null);
        }
    }
}
