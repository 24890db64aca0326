/*
 * Validates and renders a table card from JSON that gives a ColumnCount, an optional Header array
 * and a ContentRows array of objects whose Columns arrays hold {Text} cells. checkTemplate caps
 * the column count and requires the header and each content row to have exactly ColumnCount cells.
 * createTemplate sets per-column stretching from ColumnStretch. It then adds the header row, a
 * divider, the content rows and a closing divider to the TableLayout, building each row with
 * inflateTableRow. Optional alternating row colors and an action click handler complete the card.
 */
package com.landarix.android.vertical.template.item;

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
import com.landarix.android.vertical.template.TemplateVerticalFragment;
import com.landarix.android.vertical.template.util.TemplateUtil;
import com.miderio.android.utils.view.ViewUtil;

import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TableLayoutItemTemplateCreator implements TemplateCreator {
  /**
   * Fallback used both for the table's stretch-all flag and for any column missing from a parsed
   * stretch map.
   */
  private static final boolean DEFAULT_UNDEFINED_STRETCH_MODE = false;
  /**
   * ColumnStretch value that means every column; it is also the default when ColumnStretch is
   * absent.
   */
  private static final String STRETCH_ALL_COLUMNS_TOKEN = "*";

  /**
   * Maximum number of columns a template may declare.
   */
  private static final int COLUMN_COUNT_MAX = 4;

  @Override
  public void checkTemplate(JSONObject jsonObj, boolean isRoot, boolean strict) throws TemplateException {
    TemplateActionHandler.checkAction(jsonObj);
    try {
      // ColumnCount is required, but only its upper bound of 4 is checked here.
      int columnCount = jsonObj.getInt("ColumnCount");
      if (columnCount > COLUMN_COUNT_MAX) {
        throw new TemplateException("You can only have " + COLUMN_COUNT_MAX + " number of columns, given " + columnCount);
      }

      if (jsonObj.has("Header")) {
        JSONArray headerRow = jsonObj.getJSONArray("Header");
        // A header must have exactly ColumnCount cells, so ColumnCount 3 with a 2-element Header
        // is rejected.
        if (headerRow.length() != columnCount) {
          throw new TemplateException("The \"Header\" JSON Array must match the count specified in \"ColumnCount\" " + columnCount);
        }
      }

      JSONArray rows = jsonObj.getJSONArray("ContentRows");
      for (int i=0; i<rows.length(); i++)
      {
        // Each content row must be an object with a Columns array of exactly ColumnCount objects,
        // each holding a Text string; createTemplate repeats none of these count checks.
        JSONArray cols = rows.getJSONObject(i).getJSONArray("Columns");
        if (cols.length() != columnCount) {
          throw new TemplateException("Each \"Column\" JSON Array must match the count specified in \"ColumnCount\" " + columnCount);
        }
        for (int j=0; j<cols.length(); j++) {
          JSONObject column = cols.getJSONObject(j);
          String colText = column.getString("Text");
        }
      }

    } catch (JSONException ex) {
      throw new TemplateException(ex);
    }
  }

  @Override
  public boolean isRootLayout() {
    return false;
  }

  @Override
  public View createTemplate(final TemplateVerticalFragment hostFragment, ViewGroup container, final JSONObject jsonObj) throws TemplateException {
    LayoutInflater inflater = hostFragment.getActivity().getLayoutInflater();
    final View root = inflater.inflate(R.layout.v_template_table_layout_item, container, false);
    final TableLayout tableLayout = (TableLayout)root.findViewById(R.id.table_layout);

    try {
      TemplateUtil.setTextViewText(root, R.id.tv_action, jsonObj.optString("ActionText", null), View.GONE);

      int columnCount = jsonObj.getInt("ColumnCount");

      // ContentDivider defaults to true, and when true it turns on the alternating row backgrounds
      // below.
      boolean contentDivider = jsonObj.optBoolean("ContentDivider", true);
      String sketchColumns = jsonObj.optString("ColumnStretch", STRETCH_ALL_COLUMNS_TOKEN);

      int[] backgroundColors = hostFragment.getResources().getIntArray(R.array.template_table_alternating);

      // stretchMap stays null for the all-columns token, and inflateTableRow treats null as giving
      // every cell weight 1.
      SparseBooleanArray stretchMap = null;
      tableLayout.setStretchAllColumns(DEFAULT_UNDEFINED_STRETCH_MODE);
      if (sketchColumns.equals(STRETCH_ALL_COLUMNS_TOKEN)) {
        for (int i=0; i<columnCount; i++) {
          tableLayout.setColumnStretchable(i, false);
        }
      } else {
        tableLayout.setStretchAllColumns(false);
        // For a list such as "0, 2", only listed indices within 0..ColumnCount-1 become
        // stretchable; indices outside that range are parsed but never read.
        stretchMap = parseColumns(sketchColumns, columnCount);
        for (int i=0; i<columnCount; i++) {
          tableLayout.setColumnStretchable(i, stretchMap.get(i, false));
        }
      }

      if (jsonObj.has("Header")) {
        TableRow headerRow = inflateTableRow(hostFragment, tableLayout, jsonObj.getJSONArray("Header"), true, stretchMap);
        tableLayout.addView(headerRow);
      }

      // This divider is added whether or not a header exists, and a second one closes the table
      // after the content rows.
      tableLayout.addView(inflateDivider(hostFragment, tableLayout));

      JSONArray rows = jsonObj.getJSONArray("ContentRows");
      for (int i=0; i<rows.length();i++) {
        JSONObject row = rows.getJSONObject(i);

        TableRow contentRow = inflateTableRow(hostFragment, tableLayout, row.getJSONArray("Columns"), false, stretchMap);
        tableLayout.addView(contentRow);
        if (contentDivider) {
          // Colors cycle by content-row index, so the header is never tinted; with two colors,
          // rows 0, 1 and 2 get colors 0, 1 and 0.
          int backgroundColor = backgroundColors[i % backgroundColors.length];
          contentRow.setBackgroundColor(backgroundColor);
        }
      }

      tableLayout.addView(inflateDivider(hostFragment, tableLayout));

      if (TemplateActionHandler.hasAction(jsonObj)) {
        root.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            TemplateActionHandler.performAction(hostFragment, jsonObj);
          }
        });
      }



    } catch (JSONException ex) {
      throw new TemplateException(ex);
    }
    return root;
  }

  private View inflateDivider(TemplateVerticalFragment hostFragment, ViewGroup root) {
    LayoutInflater inflater = hostFragment.getActivity().getLayoutInflater();
    // Inflated against the table for its layout params but not attached; the caller adds it.
    return inflater.inflate(R.layout.v_template_table_layout_divider, root, false);
  }

  /**
   * Builds one row from a JSON array of {Text} objects. It chooses the header or content cell
   * layout, pads the outer edges with the card indent and gives stretchable cells weight 1 in
   * their own column.
   */
  private TableRow inflateTableRow(TemplateVerticalFragment hostFragment, ViewGroup parent, JSONArray columns, boolean isHeader, SparseBooleanArray stretchMap) throws JSONException {
    LayoutInflater inflater = hostFragment.getActivity().getLayoutInflater();

    TableRow tableRow = new TableRow(hostFragment.getActivity());
    int cardMargin = hostFragment.getResources().getDimensionPixelSize(R.dimen.card_margin_with_text_indent);
    for (int i=0; i<columns.length();i++)
    {
      JSONObject column = columns.getJSONObject(i);

      String text = column.getString("Text");

      int layoutId;
      if (isHeader) {
        layoutId = R.layout.v_template_table_layout_header_text;
      } else{
        layoutId = R.layout.v_template_table_layout_content_text;
      }

      TextView contentTV = (TextView)inflater.inflate(layoutId, tableRow, false);
      contentTV.setText(text);

      // Only the first cell gets left padding and only the last gets right padding; with a single
      // column the first branch wins, so that cell gets left padding only.
      if (i == 0) {
        ViewUtil.addPadding(contentTV, cardMargin, 0, 0, 0);
      } else
      if (i == columns.length()-1) {
        ViewUtil.addPadding(contentTV, 0, 0, cardMargin, 0);
      }

      // Places each cell in column i explicitly, so its position matches the index used for
      // stretching.
      TableRow.LayoutParams trlp = new TableRow.LayoutParams(i);
      // A null map makes every cell stretch; otherwise columns not in the map fall back to
      // DEFAULT_UNDEFINED_STRETCH_MODE, which is false.
      if (stretchMap == null || stretchMap.get(i, DEFAULT_UNDEFINED_STRETCH_MODE)) {
        trlp.weight = 1f;
      }
      tableRow.addView(contentTV, trlp);
    }
    return tableRow;
  }



  /**
   * Parses a ColumnStretch value into a map from column index to true. "*" marks 0..columnCount-1;
   * any other value is split on commas with optional surrounding whitespace. For example, "0 ,
   * 2,x,-1" gives {0, 2}, because non-numeric parts are skipped and negatives dropped.
   */
  private static SparseBooleanArray parseColumns(String sequence, int columnCount)
  {
    SparseBooleanArray columns = new SparseBooleanArray();
    if (STRETCH_ALL_COLUMNS_TOKEN.equals(sequence))
    {
      for (int i=0; i<columnCount; i++)
      {
        columns.put(i, true);
      }
    } else
    {
      Pattern pattern = Pattern.compile("\\s*,\\s*");
      String[] columnDefs = pattern.split(sequence);
      for (String columnIdentifier : columnDefs)
      {
        try
        {
          final int columnIndex = Integer.parseInt(columnIdentifier);
          if (columnIndex >= 0)
            columns.put(columnIndex, true);
        } catch (NumberFormatException e)
        {
          // non-numeric column identifiers are ignored
        }
      }
    }
    return columns;
  }

}
