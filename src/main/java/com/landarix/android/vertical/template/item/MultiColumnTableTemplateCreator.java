/*
 * Builds a card-style table view from multi-column table data. Building starts with an optional
 * header row, then a divider, one row per content entry with optional alternating background
 * colors, and a closing divider. Column stretching is resolved once in createTemplate, either
 * every column via a null map or a parsed set of indices from parseColumns. That result is passed
 * to inflateTableRow, which gives each stretching cell a layout weight. JSON access errors during
 * building are rethrown as TemplateException, and a click listener is attached only when the data
 * carries an action.
 */
package com.landarix.android.vertical.template.item;

import android.app.Activity;
import android.util.SparseBooleanArray;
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
import com.landarix.core.model.template.MultiColumnTableContentRow;
import com.landarix.core.model.template.MultiColumnTableData;
import com.landarix.core.model.template.MultiColumnTableTemplate;
import com.landarix.core.model.template.MultiColumnTableTextItem;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;

public class MultiColumnTableTemplateCreator implements TemplateCreator<MultiColumnTableTemplate> {

    /**
     * A missing stretch spec is treated as this token. It leaves stretchColumns null so that every
     * cell receives a layout weight, instead of going through parseColumns.
     */
    private static final String STRETCH_ALL_COLUMNS_TOKEN = "*";

    /**
     * This one false value serves two purposes: it is the flag given to TableLayout's own stretch
     * setters, and it is the fallback when a column index is absent from the parsed stretch set.
     */
    private static final boolean DEFAULT_UNDEFINED_STRETCH_MODE = false;

    @Override
    public Class<MultiColumnTableTemplate> getTemplateModelClass() {
        return MultiColumnTableTemplate.class;
    }

    @Override
    public View createTemplate(final Activity hostActivity, ViewGroup parent, MultiColumnTableTemplate template,
                               int viewTypeId) throws TemplateException {
        final MultiColumnTableData tableLayoutItemData = template.getTemplateData();
        final LayoutInflater inflater = hostActivity.getLayoutInflater();

        View root = inflater.inflate(R.layout.v_template_table_layout_item, parent, false);
        TableLayout tableLayout = (TableLayout) root.findViewById(R.id.table_layout);
        try {
            int columnCount = tableLayoutItemData.getColumnCount();
            // A null content-divider flag defaults to true, so rows are tinted unless the data
            // explicitly sets it to false.
            boolean alternatingColors = tableLayoutItemData.getContentDivider() == null ? true : tableLayoutItemData.getContentDivider();

            String stretchColumnString = tableLayoutItemData.getColumnStretch() == null ?
                    STRETCH_ALL_COLUMNS_TOKEN : tableLayoutItemData.getColumnStretch();

            int[] alternatingRowColors = hostActivity.getResources().getIntArray(R.array.two_template_table_alternating);

            // TableLayout's built-in stretching is switched off here and per column below, so
            // extra width is shared only through the cell weights set in inflateTableRow.
            tableLayout.setStretchAllColumns(DEFAULT_UNDEFINED_STRETCH_MODE);
            SparseBooleanArray stretchColumns = null;
            // In the "*" case stretchColumns stays null, and inflateTableRow reads null as "every
            // cell stretches".
            if (stretchColumnString.equals(STRETCH_ALL_COLUMNS_TOKEN)) {
                for (int i = 0; i < columnCount; i++) {
                    tableLayout.setColumnStretchable(i, DEFAULT_UNDEFINED_STRETCH_MODE);
                }
            } else {
                tableLayout.setStretchAllColumns(false);
                // For example, with "0, 2" and three columns, columns 0 and 2 are marked
                // stretchable and column 1 falls back to false.
                stretchColumns = parseColumns(stretchColumnString, columnCount);
                for (int i = 0; i < columnCount; i++) {
                    tableLayout.setColumnStretchable(i, stretchColumns.get(i, DEFAULT_UNDEFINED_STRETCH_MODE));
                }
            }

            // The header row is optional and uses the header text layout instead of the content
            // text layout. When it is absent, the table starts directly with the divider.
            if (tableLayoutItemData.getHeader() != null) {
                tableLayout.addView(inflateTableRow(hostActivity, tableLayout, tableLayoutItemData.getHeader(),
                        true, stretchColumns));
            }

            // headers and footers come with dividers to clearly separate the non-dynamic parts of a table
            // from the dynamic, "results" parts
            tableLayout.addView(inflateDivider(hostActivity, tableLayout));

            // Row colors cycle by index. With a two-entry color array, rows 0, 1 and 2 get colors
            // 0, 1 and 0 (2 % 2 = 0).
            for (int i = 0; i < tableLayoutItemData.getContentRows().size(); i++) {
                MultiColumnTableContentRow contentRow = tableLayoutItemData.getContentRows().get(i);
                TableRow row = inflateTableRow(hostActivity, tableLayout, contentRow.getColumns(),
                        false, stretchColumns);
                tableLayout.addView(row);

                if (alternatingColors) {
                    int rowColor = alternatingRowColors[i % alternatingRowColors.length];
                    row.setBackgroundColor(rowColor);
                }

            }

            // This closing divider is added even when there are no content rows, so an empty table
            // still shows both dividers.
            tableLayout.addView(inflateDivider(hostActivity, tableLayout));

            // Only the root view becomes clickable, and the whole table data object is handed to
            // TemplateActionHandler when it is tapped.
            if (TemplateActionHandler.hasAction(tableLayoutItemData)) {
                root.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        TemplateActionHandler.performAction(hostActivity, tableLayoutItemData);
                    }
                });
            }
        } catch (JSONException e) {
            // JSONException from the model getters is the only checked failure here. It is wrapped
            // so callers deal with a single exception type.
            throw new TemplateException(e);
        }

        return root;
    }

    @Override
    public boolean isRootLayout() {
        return false;
    }

    private View inflateDivider(Activity hostActivity, ViewGroup parent) {
        final LayoutInflater inflater = hostActivity.getLayoutInflater();
        // The divider is inflated with the table as parent but not attached (false), because
        // createTemplate adds it itself in the right position.
        return inflater.inflate(R.layout.v_template_table_layout_divider, parent, false);
    }

    /**
     * Builds one TableRow from a list of text items, using the header or content text layout. Each
     * cell is pinned to its column index and given weight 1 when the stretch rule selects it.
     */
    private TableRow inflateTableRow(Activity hostActivity, ViewGroup parent, List<MultiColumnTableTextItem> items,
                                     boolean header, SparseBooleanArray stretchColumns) throws JSONException {
        final LayoutInflater inflater = hostActivity.getLayoutInflater();
        TableRow row = new TableRow(hostActivity);

        int indentPadding = hostActivity.getResources().getDimensionPixelSize(R.dimen.card_margin_with_text_indent);
        for (int i = 0; i < items.size(); i++) {
            MultiColumnTableTextItem item = items.get(i);
            String cellText = item.getText();
            int templateId = header ? R.layout.v_template_table_layout_header_text
                    : R.layout.v_template_table_layout_content_text;

            TextView cellTextView = (TextView) inflater.inflate(templateId, row, false);
            cellTextView.setText(cellText);

            // A single-cell row only takes the first branch, so it gets leading padding but no
            // trailing padding.
            if (i == 0) {
                // the first column gets a little padding
                ViewUtil.addPadding(cellTextView, indentPadding, 0, 0, 0);
            } else if (i == items.size() - 1) {
                // the last column gets a little padding, too
                ViewUtil.addPadding(cellTextView, 0, 0, indentPadding, 0);
            }
            // the "in between" columns get no padding

            TableRow.LayoutParams lp = new TableRow.LayoutParams(i);
            // if stretchColumns == null, then all columns are stretch columns
            // otherwise, fractional columns <==> stretchColumns.get(int column)
            // notice the 2nd argument -- false means NON-stretch, true means STRETCH, and this value
            // will be returned if this column index wasn't part of the upstream definition
            if (stretchColumns == null || stretchColumns.get(i, DEFAULT_UNDEFINED_STRETCH_MODE)) {
                lp.weight = 1.0f;
            }

            row.addView(cellTextView, lp);
        }

        return row;
    }

    /**
     * Turns a comma-separated list of column indices into a set of stretchable columns. "*" marks
     * columns 0 to columnCount-1.
     */
    private static SparseBooleanArray parseColumns(String columnsString, int columnCount) {
        SparseBooleanArray stretchColumns = new SparseBooleanArray();
        if (STRETCH_ALL_COLUMNS_TOKEN.equals(columnsString)) {
            for (int i = 0; i < columnCount; i++) {
                stretchColumns.put(i, true);
            }
        } else {
            // Commas with any surrounding whitespace are the separators. For example, "0, 2,x,-1"
            // splits into "0", "2", "x" and "-1". Columns 0 and 2 are set, "x" is dropped by the
            // catch, and -1 is dropped by the sign check.
            Pattern p = Pattern.compile("\\s*,\\s*");
            String[] columns = p.split(columnsString);
            for (String columnString : columns) {
                try {
                    int column = Integer.parseInt(columnString);
                    // Indices at or beyond columnCount are still stored, but createTemplate only
                    // reads 0 to columnCount-1 when configuring the table.
                    if (column >= 0) {
                        stretchColumns.put(column, true);
                    }
                } catch (NumberFormatException e) {
                    // ignore bad values
                }
            }
        }
        return stretchColumns;
    }

}
