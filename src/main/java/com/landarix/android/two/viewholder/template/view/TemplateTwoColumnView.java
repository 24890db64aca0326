/*
 * Renders a two-column table template: a title, an action text and one table row per data row,
 * each row holding a left and a right text cell. The layout is created through a generated view
 * binding. bindTemplate appends rows to the table, so reset has to clear them before the next
 * bind. Rows take alternating background colors when there is more than one, and the view is
 * clickable only when the model has an action.
 */
package com.landarix.android.two.viewholder.template.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.databinding.TwoTemplateTwoColViewBinding;
import com.landarix.android.two.viewholder.template.TemplateActionHandler;
import com.landarix.android.two.viewholder.template.TemplateUtil;
import com.landarix.core.model.template.TwoColumnTableData;
import com.landarix.core.model.template.TwoColumnTableDataRow;
import com.miderio.android.utils.view.ViewUtil;

public class TemplateTwoColumnView extends LinearLayout {

    TextView title;
    TextView action;
    TableLayout tableLayout;

    public TemplateTwoColumnView(Context context) {
        super(context);
        initialize(context);
    }

    public TemplateTwoColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TemplateTwoColumnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // The binding is inflated and attached to this view in one step, and its title, action and
        // table views are kept as fields.
        final TwoTemplateTwoColViewBinding binding = TwoTemplateTwoColViewBinding
                .inflate(inflater, this, true);
        this.title = binding.tvTitle;
        this.action = binding.tvAction;
        this.tableLayout = binding.tableLayout;
    }

    public void reset() {
        if (tableLayout.getChildCount() > 0) {
            tableLayout.removeAllViews();
        }
    }

    public void bindTemplate(final TwoColumnTableData templateModel) {
        final Context context = tableLayout.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        final Resources res = context.getResources();

        TemplateUtil.setTextViewText(title, templateModel.getTitle(), View.GONE);
        TemplateUtil.setTextViewText(action, templateModel.getActionText(), View.GONE);

        //Table Content
        int[] tableContentViewRowColors = res.getIntArray(R.array.two_template_table_alternating);
        final int numRows = templateModel.getRows().size();
        for (int i = 0; i < numRows; i++) {
            TwoColumnTableDataRow modelRow = templateModel.getRows().get(i);

            TableRow tableRow = new TableRow(context);
            // The same indent goes on the outer edge of each cell: on the left of the left text
            // and on the right of the right text.
            int paddingPx = res.getDimensionPixelSize(R.dimen.two_margin_16);
            TextView left = (TextView) inflater.inflate(R.layout.two_template_table_gravity_lr_text_left, tableRow, false);
            left.setText(modelRow.getLeftText());
            ViewUtil.addPadding(left, paddingPx, 0, 0, 0);
            tableRow.addView(left);

            TextView right = (TextView) inflater.inflate(R.layout.two_template_table_gravity_lr_text_right, tableRow, false);
            right.setText(modelRow.getRightText());
            ViewUtil.addPadding(right, 0, 0, paddingPx, 0);
            tableRow.addView(right);

            if (numRows > 1) {
                // Colors cycle by row index through the resource array, e.g. with two colors rows
                // 0, 1, 2 get colors 0, 1, 0; a one-row table keeps the default background.
                tableRow.setBackgroundColor(tableContentViewRowColors[i % tableContentViewRowColors.length]);
            }
            tableLayout.addView(tableRow);
        }

        // The listener is set or cleared on every bind, so a reused view never keeps the click
        // action of a previous model.
        if (TemplateActionHandler.hasAction(templateModel)) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TemplateActionHandler.performAction(context, templateModel);
                }
            });
        } else {
            setOnClickListener(null);
        }
    }
}
