/*
 * Checks and renders a root "Table" template card: a grid of value/label cells with an optional
 * title, subtitle and footer. checkTemplate requires a TableItems array and a string Value in each
 * item. It allows a boolean SingleColumn, and it rejects a card that has both a card action and an
 * item action. createTemplate inflates the card, sizes the FlexGridLayout's columns, adds one cell
 * per item and wires click handlers. It then waits for the first layout with a real size before
 * drawing dividers, because the horizontal divider bitmap depends on the grid's pixel width.
 */
package com.landarix.android.vertical.template.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.template.TemplateActionHandler;
import com.landarix.android.vertical.template.TemplateCreator;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.android.vertical.template.TemplateVerticalFragment;
import com.landarix.android.vertical.template.util.TemplateUtil;
import com.miderio.android.utils.view.FlexGridLayout;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
{
    "CardActions": [],
    "SingleColumn": false,
    "ActionStyle": "Primary",
    "TableItems": [
        {
            "Style": "Text",
            "ActionStyle": "Primary",
            "Value": "4.12",
            "Label": "Profit Factor",
            "Actions": []
        }
    ],
    "Footer": "Test",
    "Style": "Table"
}
 */
public class TableUnitRootTemplateCreator implements TemplateCreator {

    @Override
    public void checkTemplate(JSONObject jsonObj, boolean isRoot, boolean strict)
            throws TemplateException {
        try {
            // Found once for the card, then checked against each item below.
            boolean rootHasAction = TemplateActionHandler.hasAction(jsonObj);
            TemplateActionHandler.checkAction(jsonObj);

            if (jsonObj.has("SingleColumn")) {
                // The value is read only for its exception: anything that cannot be read as a
                // boolean raises JSONException, which is turned into a TemplateException.
                jsonObj.getBoolean("SingleColumn");
            }

            // getJSONArray throws when the key is absent or not an array, so TableItems is
            // required.
            JSONArray tableItems = jsonObj.getJSONArray("TableItems");
            for (int i = 0; i < tableItems.length(); i++) {
                JSONObject itemJson = tableItems.optJSONObject(i);
                itemJson.getString("Value");
                TemplateActionHandler.checkAction(itemJson);

                // For example, a card with its own Actions plus one item with Actions fails here,
                // so a tap never has two competing handlers.
                if (rootHasAction && TemplateActionHandler.hasAction(itemJson)) {
                    throw new TemplateException(
                            "You are not allowed to have a card action and an item action at the same time");
                }
            }
        } catch (JSONException ex) {
            throw new TemplateException(ex);
        }
    }

    @Override
    public boolean isRootLayout() {
        // Marks this creator as a card-level layout, unlike item creators such as
        // TextItemTemplateCreator.
        return true;
    }

    @Override
    public View createTemplate(final TemplateVerticalFragment hostFragment, ViewGroup container,
            final JSONObject jsonObj) throws TemplateException {
        LayoutInflater inflater = hostFragment.getActivity().getLayoutInflater();
        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.v_template_table_unit, container, false);

        TemplateUtil.setTextViewText(root, R.id.tv_title, jsonObj.optString("Title"), View.GONE);
        TemplateUtil.setTextViewText(root, R.id.tv_subtitle, jsonObj.optString("Subtitle"), View.GONE);

        /*
        "TableItems": [
                       {
                         "Style": "Text",
                         "ActionStyle": "Primary",
                         "Value": "5.16",
                         "Label": "Payoff Ratio",
                         "Actions": []
                       }
                     ]
         */

        final FlexGridLayout gridLayout = (FlexGridLayout) root.findViewById(R.id.table_layout);

        // Read without a null check, so this relies on TableItems being present, as checkTemplate
        // requires.
        JSONArray tableItems = jsonObj.optJSONArray("TableItems");

        boolean singleCol = jsonObj.optBoolean("SingleColumn", false);
        if (singleCol) {
            gridLayout.setColumnCount(1);
        } else {
            // The layout's preset column count is an upper limit. With 3 columns in the layout, 2
            // items give 2 columns and 5 items give 3.
            gridLayout.setColumnCount(Math.min(tableItems.length(), gridLayout.getColumnCount()));
        }

        for (int i = 0; i < tableItems.length(); i++) {
            final JSONObject itemJson = tableItems.optJSONObject(i);
            View tableItem = inflater.inflate(R.layout.v_template_table_unit_item, gridLayout, false);
            TemplateUtil.setTextViewText(tableItem, R.id.tv_value, itemJson.optString("Value"), View.GONE);

            String label = itemJson.optString("Label");
            if (label != null) {
                // Locale.US keeps the uppercasing independent of the device locale, so letters
                // such as 'i' map the same everywhere.
                label = label.toUpperCase(Locale.US);
            }
            TemplateUtil.setTextViewText(tableItem, R.id.tv_label, label, View.GONE);

            // Only items that have an action become clickable, and their value text turns blue to
            // mark them.
            if (TemplateActionHandler.hasAction(itemJson)) {
                tableItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TemplateActionHandler.performAction(hostFragment, itemJson);
                    }
                });

                int actionableValueTextColor = hostFragment.getActivity().getResources()
                        .getColor(com.android.ex.chips.R.color.c_blue_3);
                ((TextView) tableItem.findViewById(R.id.tv_value)).setTextColor(actionableValueTextColor);
            }


            gridLayout.addView(tableItem);
        }

        TemplateUtil.setTextViewText(root, R.id.tv_footer,
                jsonObj.optString("Footer", null), View.GONE);

        // checkTemplate forbids card and item actions together, so either this handler or the item
        // handlers exist, not both.
        if (TemplateActionHandler.hasAction(jsonObj)) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TemplateActionHandler.performAction(hostFragment, jsonObj);
                }
            });
        }

        //setFancyDividers needs the FlexGridLayout to have a size,
        // so we setup an additional layout change listener to take care of that:
        gridLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Layout can fire before the grid has a size. The dividers are built on the first
                // pass with nonzero width and height, and the listener then removes itself so they
                // are built only once.
                if (v.getHeight() != 0 && v.getWidth() != 0) {
                    setFancyDividers(gridLayout);
                    gridLayout.removeOnLayoutChangeListener(this);
                }
            }
        });

        return root;
    }

    /**
     * Adds a vertical divider drawable when there is more than one column and a horizontal one
     * when there is more than one row. Their thickness and color come from resources.
     */
    private static void setFancyDividers(FlexGridLayout flexGridLayout) {
        Context ctx = flexGridLayout.getContext();

        //Divider sizes and color come from the global resources:
        Resources res = ctx.getResources();
        int divThickness = res.getDimensionPixelSize(R.dimen.table_unit_item_div_size);
        int divColor = res.getColor(com.android.ex.chips.R.color.grey_6);

        int flexGridWidth = flexGridLayout.getWidth();
        int colCount = flexGridLayout.getColumnCount();

        // Rounds up so a partly filled last row counts: for example, 5 children in 2 columns give
        // ceil(2.5) = 3 rows.
        int rowCount = (int) Math.ceil((float) flexGridLayout.getChildCount() / (float) colCount);

        //----------------------------
        //Set the Drawables:
        Paint paint = new Paint();
        paint.setColor(divColor);

        //we can use a single vDiv for the whole widget, not dependent on size :-)
        // 2: show dividers between items only
        if (colCount > 1) {
            flexGridLayout.setShowVerticalDividers(2);
            flexGridLayout.setVerticalDividerDrawable(res.getDrawable(R.drawable.v_template_table_unit_root_v_divider));
        }

        if (rowCount > 1) {
            flexGridLayout.setShowHorizontalDividers(2);
            // The horizontal divider is rebuilt from the measured width, which is why this must
            // wait for layout.
            flexGridLayout.setHorizontalDividerDrawable(createHorizontalDiv(res, flexGridWidth, colCount, divThickness, paint));
        }
    }

    /**
     * Draws one line segment under each column into a bitmap as wide as the grid. Side padding
     * sits at both ends, and there is a gap of twice the middle padding between segments. Example:
     * width 1000, 3 columns, side 20, middle 10 gives total padding 40 + 4*10 = 80 and segments of
     * 920/3 = 306. The segments span 20–326, 346–652 and 672–978.
     */
    private static Drawable createHorizontalDiv(Resources res, int gridWidth, int colCount, int divThickness, Paint paint) {
        //----------------------------
        //For the horizontal divider, we have to build using a bitmap since the divider varies with the size of the layout:
        int divSidePadding = res.getDimensionPixelSize(R.dimen.table_unit_item_div_h_side_padding);
        int divMidPadding = res.getDimensionPixelSize(R.dimen.table_unit_item_div_mid_padding);
        int totalPadding = divSidePadding * 2 + (colCount * 2 - 2) * divMidPadding;
        int totalLineLength = gridWidth - totalPadding;
        // Integer division drops the remainder, so the last segment can end a few pixels short of
        // the right padding.
        int horizDividerLineLen = totalLineLength / colCount;
        Bitmap horizDivBitmap = Bitmap.createBitmap(gridWidth, divThickness, Bitmap.Config.ARGB_8888);
        Canvas horizDivCanvas = new Canvas(horizDivBitmap);
        int leftPos = divSidePadding;
        for (int i = 0; i < colCount; i++) {
            int rightPos = leftPos + horizDividerLineLen;
            horizDivCanvas.drawRect(leftPos, 0, rightPos, divThickness, paint);

            // Skips the middle padding on both sides of the column boundary before starting the
            // next segment.
            leftPos = rightPos + (divMidPadding * 2);
        }
        // Passing Resources lets the drawable use the display's density.
        return new BitmapDrawable(res, horizDivBitmap);
    }
}
