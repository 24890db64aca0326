/*
 * Builds a two-column table card: an optional title and action text, then one row per data entry.
 * Each row has a left-aligned and a right-aligned text cell, and row backgrounds always alternate.
 * The card becomes clickable when the data has an action, and no exceptions are caught, so
 * anything thrown by the model or inflation reaches the caller unchanged.
 */
package com.landarix.android.vertical.template.item;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.util.TemplateUtil;
import com.landarix.core.model.template.TwoColumnTableData;
import com.landarix.core.model.template.TwoColumnTableDataRow;
import com.landarix.core.model.template.TwoColumnTableTemplate;
import com.miderio.android.utils.view.ViewUtil;

public class TwoColumnTableTemplateCreator implements TemplateCreator<TwoColumnTableTemplate> {

    @Override
    public Class<TwoColumnTableTemplate> getTemplateModelClass() {
        return TwoColumnTableTemplate.class;
    }

    @Override
    public View createTemplate(final Activity hostActivity, ViewGroup parent, TwoColumnTableTemplate template,
                               int viewTypeId) throws TemplateException {
        final TwoColumnTableData templateModel = template.getTemplateData();
        final LayoutInflater inflater = hostActivity.getLayoutInflater();
        final Resources resources = hostActivity.getResources();

        // The inflated layout must contain the table_layout, tv_title and tv_action views used
        // below.
        View root = inflater.inflate(R.layout.v_template_table_gravity_lr_item, parent, false);
        TableLayout tableLayout = (TableLayout) root.findViewById(R.id.table_layout);

        TemplateUtil.setTextViewText(root, R.id.tv_title, templateModel.getTitle(), View.GONE);
        TemplateUtil.setTextViewText(root, R.id.tv_action, templateModel.getActionText(), View.GONE);

        // Every row is tinted from this array, unlike the multi-column table, where tinting
        // depends on a flag.
        int[] alternatingRowColors = resources.getIntArray(R.array.two_template_table_alternating);

        for (int i = 0; i < templateModel.getRows().size(); i++) {
            TwoColumnTableDataRow rowData = templateModel.getRows().get(i);

            // Each row is built by hand with one left and one right cell. Unlike the multi-column
            // table, no column indices or weights are set.
            TableRow tableRow = new TableRow(hostActivity);
            int indentPadding = hostActivity.getResources().getDimensionPixelSize(R.dimen.card_margin_with_text_indent);

            final TextView leftTextView = (TextView) inflater.inflate(R.layout.v_template_table_gravity_lr_text_left,
                    tableRow, false);
            leftTextView.setText(rowData.getLeftText());
            // Only the outer edges get the indent: the left cell is padded on its start side and
            // the right cell on its end side.
            ViewUtil.addPadding(leftTextView, indentPadding, 0, 0, 0);
            tableRow.addView(leftTextView);

            final TextView rightTextView = (TextView) inflater.inflate(R.layout.v_template_table_gravity_lr_text_right,
                    tableRow, false);
            rightTextView.setText(rowData.getRightText());
            ViewUtil.addPadding(rightTextView, 0, 0, indentPadding, 0);
            tableRow.addView(rightTextView);

            // The color repeats by index. With a three-entry array, row 4 uses 4 % 3 = 1.
            int rowColor = alternatingRowColors[i % alternatingRowColors.length];
            tableRow.setBackgroundColor(rowColor);

            tableLayout.addView(tableRow);
        }

        // A click listener is attached only when TemplateActionHandler reports an action. It
        // passes the whole table data object to performAction.
        if (TemplateActionHandler.hasAction(templateModel)) {
            root.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    TemplateActionHandler.performAction(hostActivity, templateModel);
                }
            });
        }

        return root;
    }

    @Override
    public boolean isRootLayout() {
        return false;
    }
}
