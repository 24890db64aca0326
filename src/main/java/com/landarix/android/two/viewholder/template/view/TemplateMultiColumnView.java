/*
 * Builds a table from multi-column data: an optional header row, then one row per content row with
 * alternating background colors. bindTemplate decides which columns stretch from the
 * column-stretch string, using parseColumns for an explicit index list. It passes the resulting
 * map to inflateTableRow, which gives stretched cells a layout weight. Rows are only appended, so
 * reset must run before each new bind to clear the previous table. The whole view becomes
 * clickable only when the data carries an action.
 */
package com.landarix.android.two.viewholder.template.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.template.TemplateActionHandler;
import com.landarix.core.model.template.MultiColumnTableData;
import com.landarix.core.model.template.MultiColumnTableTextItem;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class TemplateMultiColumnView extends LinearLayout {

    private static final String STRETCH_ALL_COLUMNS_TOKEN = "*";
    private static final boolean DEFAULT_UNDEFINED_STRETCH_MODE = false;

    TableLayout tableLayout;

    public TemplateMultiColumnView(Context context) {
        super(context);
        initialize(context);
    }

    public TemplateMultiColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TemplateMultiColumnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.two_template_multi_col_view, this);
        tableLayout = (TableLayout) rootView.findViewById(R.id.table_layout);
    }

    public void reset() {
        if (tableLayout.getChildCount() > 0) {
            tableLayout.removeAllViews();
        }
    }

    public void bindTemplate(final MultiColumnTableData tableLayoutItemData) {
        final Context context = tableLayout.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        final Resources res = context.getResources();
        int columnCount = tableLayoutItemData.getColumnCount();
        // Missing values default to showing row colors and to the "*" token, meaning every column
        // stretches.
        boolean showDivider = tableLayoutItemData.getContentDivider() == null ?
                true : tableLayoutItemData.getContentDivider();
        String pColumnStretch = tableLayoutItemData.getColumnStretch() == null ?
                STRETCH_ALL_COLUMNS_TOKEN : tableLayoutItemData.getColumnStretch();
        SparseBooleanArray stretchColumns = null;
        int[] tableContentViewRowColors;
        tableContentViewRowColors = res.getIntArray(R.array.two_template_table_alternating);
        // Cleared first so that stretching comes only from the per-column flags set below.
        tableLayout.setStretchAllColumns(false);
        // For "*" the table-level flags stay off and stretchColumns stays null; inflateTableRow
        // then gives every cell weight 1, which spreads all columns across the width.
        if (pColumnStretch.equals(STRETCH_ALL_COLUMNS_TOKEN)) {
            for (int i = 0; i < columnCount; i++) {
                tableLayout.setColumnStretchable(i, false);
            }
        } else {
            tableLayout.setStretchAllColumns(false);
            // Parsed indexes at or above columnCount get no table flag here, e.g. "1,5" with 3
            // columns marks only column 1 as stretchable.
            stretchColumns = parseColumns(pColumnStretch, columnCount);
            for (int i = 0; i < columnCount; i++) {
                tableLayout.setColumnStretchable(i, stretchColumns.get(i, false));
            }
        }

        if (tableLayoutItemData.getHeader() != null) {
            // The header row gets the same stretch map as the content rows but never a background
            // color.
            TableRow headerTableRow = inflateTableRow(inflater, context, tableLayoutItemData.getHeader(), true, stretchColumns);
            tableLayout.addView(headerTableRow);
        }

        final int numRows = tableLayoutItemData.getContentRows().size();
        for (int i = 0; i < numRows; i++) {
            TableRow tableRow = inflateTableRow(
                    inflater,
                    context,
                    tableLayoutItemData.getContentRows().get(i).getColumns(),
                    false,
                    stretchColumns);
            tableLayout.addView(tableRow);

            //Apply Content Rows
            if (showDivider && numRows > 1) {
                // Colors cycle by row index through the resource array, e.g. with two colors rows
                // 0, 1, 2 get colors 0, 1, 0. A single row, or a table with the divider option
                // off, keeps the default background.
                tableRow.setBackgroundColor(tableContentViewRowColors[i % tableContentViewRowColors.length]);
            }
        }

        // The listener is replaced on every bind and cleared when there is no action, so a reused
        // view keeps no listener from a previous model.
        if (TemplateActionHandler.hasAction(tableLayoutItemData)) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TemplateActionHandler.performAction(context, tableLayoutItemData);
                }
            });
        } else {
            setOnClickListener(null);
        }
    }

    /**
     * Turns a comma-separated index list into a map of stretched columns; the split pattern
     * ignores whitespace around commas. For example "0 , 2" marks 0 and 2, while "x,-1,3" skips x
     * as unparsable and -1 as negative and marks only 3. "*" marks every index below columnCount.
     */
    private static SparseBooleanArray parseColumns(String columnsStr, int columnCount) {
        SparseBooleanArray stretchedColumns = new SparseBooleanArray();

        if (STRETCH_ALL_COLUMNS_TOKEN.equals(columnsStr)) {
            for (int i = 0; i < columnCount; i++) {
                stretchedColumns.put(i, true);
            }
        } else {
            String[] columns = columnsStr.split("\\s*,\\s*");
            for (String column : columns) {
                try {
                    final int columnIndex = Integer.parseInt(column);
                    // only valid, zero-based indexes are allowed
                    if (columnIndex >= 0) {
                        stretchedColumns.put(columnIndex, true);
                    }
                } catch (NumberFormatException e) {
                    // no op: parse of acceptable/valid tokens was unsuccessful
                }
            }
        }

        return stretchedColumns;
    }

    private View inflateDivider(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.v_template_table_layout_divider, parent, false);
    }

    /**
     * Builds one row from the items, inflating either the header or the content text layout for
     * each cell; cell i is placed in column i.
     */
    private TableRow inflateTableRow(LayoutInflater inflater,
                                     Context context,
                                     List<MultiColumnTableTextItem> items,
                                     boolean isRowHeader,
                                     SparseBooleanArray columnStretchMap) {
        final Resources res = context.getResources();
        final TableRow tableRow = new TableRow(context);
        final int paddingPx = res.getDimensionPixelSize(R.dimen.card_margin_with_text_indent);

        for (int i = 0; i < items.size(); i++) {
            String text = items.get(i).getText();

            TextView tv = (TextView) inflater.inflate(isRowHeader ?
                            R.layout.two_template_table_layout_header_text :
                            R.layout.two_template_table_layout_content_text,
                    tableRow, false);

            tv.setText(text);

            // Only the outer cells get the horizontal indent: the first on the left, the last on
            // the right. With a single cell only the first branch runs, so it is indented on the
            // left only.
            if (i == 0) {
                ViewUtil.addPadding(tv, paddingPx, 0, 0, 0);
            } else if (i == items.size() - 1) {
                ViewUtil.addPadding(tv, 0, 0, paddingPx, 0);
            }

            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(i);
            if (columnStretchMap == null || columnStretchMap.get(i, false)) {
                // Weight makes stretched columns fill the available space proportionally,
                // for both header and content rows.
                layoutParams.weight = 1.0f;
            }

            tableRow.addView(tv, layoutParams);
        }

        return tableRow;
    }
}
