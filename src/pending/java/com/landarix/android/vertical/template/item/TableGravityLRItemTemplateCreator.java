/*
 * Validates and renders a two-column table card from a JSON object whose Rows array holds objects
 * with LeftText and/or RightText. checkTemplate requires the Rows array and rejects any row that
 * has neither key. createTemplate inflates the card and builds one TableRow per entry, with a left
 * cell and a right cell inflated from their own layouts. It tints the rows with colors that
 * alternate from a resource array. The optional Title and ActionText are filled in when present,
 * and an action makes the whole card clickable.
 */
package com.landarix.android.vertical.template.item;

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
import com.landarix.android.vertical.template.TemplateVerticalFragment;
import com.landarix.android.vertical.template.util.TemplateUtil;
import com.miderio.android.utils.view.ViewUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TableGravityLRItemTemplateCreator implements TemplateCreator {

  @Override
  public void checkTemplate(JSONObject jsonObj, boolean isRoot, boolean strict) throws TemplateException {
    TemplateActionHandler.checkAction(jsonObj);
    try {
      JSONArray rows = jsonObj.getJSONArray("Rows");
      for (int i=0; i<rows.length(); i++)
      {
        JSONObject row = rows.getJSONObject(i);

        String leftText;
        String rightText;
        if (row.has("LeftText")) {
          leftText = row.getString("LeftText");
        }
        if (row.has("RightText")) {
          rightText = row.getString("RightText");
        }
        // A row with neither key is rejected; having only one of the two is enough.
        if (!row.has("LeftText") && !row.has("RightText")) {
          throw new TemplateException("You must include a 'LeftText' or 'RightText' attribute");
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
    Resources res = hostFragment.getResources();
    final View root = inflater.inflate(R.layout.v_template_table_gravity_lr_item, container, false);
    final TableLayout tableLayout = (TableLayout)root.findViewById(R.id.table_layout);

    try {

      // Unlike the media card, Title is optional here; it and ActionText default to null.
      TemplateUtil.setTextViewText(root, R.id.tv_title, jsonObj.optString("Title", null), View.GONE);
      TemplateUtil.setTextViewText(root, R.id.tv_action, jsonObj.optString("ActionText", null), View.GONE);

      int[] backgroundColors = res.getIntArray(R.array.template_table_alternating);

      JSONArray rows = jsonObj.getJSONArray("Rows");
      for (int i=0; i<rows.length();i++)
      {
        JSONObject row = rows.getJSONObject(i);

        // A missing side becomes an empty string, so every row still gets both cells and the table
        // keeps two columns.
        String leftText = row.optString("LeftText", "");
        String rightText = row.optString("RightText", "");

        TableRow tableRow = new TableRow(hostFragment.getActivity());
        // The same indent pads only the outer edges of the row: left padding on the left cell and
        // right padding on the right cell.
        int cardMargin = hostFragment.getResources().getDimensionPixelSize(R.dimen.card_margin_with_text_indent);

        TextView leftTV = (TextView)inflater.inflate(R.layout.v_template_table_gravity_lr_text_left, tableRow, false);
        leftTV.setText(leftText);

        ViewUtil.addPadding(leftTV, cardMargin, 0, 0, 0);
        tableRow.addView(leftTV);


        TextView rightTV = (TextView)inflater.inflate(R.layout.v_template_table_gravity_lr_text_right, tableRow, false);
        rightTV.setText(rightText);
        ViewUtil.addPadding(rightTV, 0, 0, cardMargin, 0);

        tableRow.addView(rightTV);


        // Colors cycle by row index, so with a two-color array rows 0, 1 and 2 get colors 0, 1 and
        // 0.
        int backgroundColor = backgroundColors[i % backgroundColors.length];
        tableRow.setBackgroundColor(backgroundColor);

        tableLayout.addView(tableRow);
      }

      // Clicks anywhere on the card run the action, but only when one is defined.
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
}
