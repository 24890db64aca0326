/*
 * Shows a DescriptiveTextData as six text rows and a footer spacer, all inflated from one layout.
 * Each constructor inflates and looks up the rows. bindTemplate fills each row through
 * TemplateUtil.setTextViewText with View.GONE as the visibility argument, then adjusts footer
 * spacing and the click action. reset blanks the text before the view is reused.
 */
package com.landarix.android.two.viewholder.template.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.template.TemplateActionHandler;
import com.landarix.android.two.viewholder.template.TemplateUtil;
import com.landarix.core.model.template.DescriptiveTextData;
import com.miderio.android.utils.view.ViewUtil;

public class TemplateDescriptiveView extends LinearLayout {
    TextView title;
    TextView subtitle;
    TextView line1;
    TextView line2;
    TextView footer;
    TextView action;
    View footerSpacing;

    public TemplateDescriptiveView(Context context) {
        super(context);
        initialize(context);
    }

    public TemplateDescriptiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TemplateDescriptiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Inflating with this as the parent attaches the layout's views to this LinearLayout. Every id
     * looked up here must exist in that layout, or later calls fail with a NullPointerException.
     */
    private void initialize(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.two_template_descriptive_view, this);
        title = view.findViewById(R.id.tv_title);
        subtitle = view.findViewById(R.id.tv_subtitle);
        line1 = view.findViewById(R.id.tv_line_1);
        line2 = view.findViewById(R.id.tv_line_2);
        footer = view.findViewById(R.id.tv_footer);
        footerSpacing = view.findViewById(R.id.v_footer_spacing);
        action = view.findViewById(R.id.tv_action);
    }

    /**
     * Call before this view is handed out for recycle
     */
    public void reset() {
        // Only the text is cleared. Visibility and the click listener stay as they were until the
        // next bindTemplate sets them.
        title.setText("");
        subtitle.setText("");
        line1.setText("");
        line2.setText("");
        footer.setText("");
        action.setText("");
    }

    /**
     * Expects non-null data, since each getter is called on it directly.
     */
    public void bindTemplate(DescriptiveTextData descTextRootData) {
        TemplateUtil.setTextViewText(title, descTextRootData.getTitle(), View.GONE);
        TemplateUtil.setTextViewText(subtitle, descTextRootData.getSecondaryTitle(), View.GONE);
        TemplateUtil.setTextViewText(line1, descTextRootData.getSection1(), View.GONE);
        TemplateUtil.setTextViewText(line2, descTextRootData.getSection2(), View.GONE);
        TemplateUtil.setTextViewText(footer, descTextRootData.getFooter(), View.GONE);
        TemplateUtil.setTextViewText(action, descTextRootData.getActionText(), View.GONE);


        // The spacer depends only on whether the footer or action text is non-null. It does not
        // look at the row visibilities that TemplateUtil set.
        boolean showFooterSpace = descTextRootData.getFooter() != null || descTextRootData.getActionText() != null;
        footerSpacing.setVisibility(showFooterSpace ? View.VISIBLE : View.GONE);

        // Reads line2's visibility as just set by setTextViewText. When it is GONE, the footer's
        // top padding becomes 8dp in pixels, and its left, right and bottom padding are kept.
        if (line2.getVisibility() == View.GONE) {
            Resources res = getResources();
            footer.setPadding(footer.getPaddingLeft(),
                    ViewUtil.convertDpToPixelsDimen(res, 8),
                    footer.getPaddingRight(),
                    footer.getPaddingBottom());
        }

        // The listener is only set when there is an action; one from an earlier bind is
        // cleared otherwise.
        if (TemplateActionHandler.hasAction(descTextRootData)) {
            // The lambda captures this bind's data object, so a later bind with an action replaces
            // it with a listener for the new data.
            setOnClickListener(v -> {
                TemplateActionHandler.performAction(getContext(), descTextRootData);
            });
        } else {
            setOnClickListener(null);
        }
    }
}
