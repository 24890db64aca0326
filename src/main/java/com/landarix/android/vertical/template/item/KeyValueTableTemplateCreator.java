/*
 * Builds a key/value table with a title, subtitle and footer, and a FlexGridLayout grid holding
 * one cell per item. Each cell and the whole table can carry their own click actions. The column
 * count is fixed before any cells are added. Dividers are added later from a one-shot layout
 * listener, because the horizontal divider bitmap needs the grid's laid-out width.
 * setFancyDividers and createHorizontalDiv read the column count and child count the grid holds at
 * that moment.
 */
package com.landarix.android.vertical.template.item;

import android.app.Activity;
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
import com.landarix.core.model.template.KeyValueTableData;
import com.landarix.core.model.template.KeyValueTableItem;
import com.landarix.core.model.template.KeyValueTableTemplate;
import com.miderio.android.utils.view.FlexGridLayout;

import java.util.Locale;

import static com.landarix.android.vertical.template.util.TemplateUtil.setTextViewText;

public class KeyValueTableTemplateCreator implements TemplateCreator<KeyValueTableTemplate> {
    public KeyValueTableTemplateCreator(){

    }

    @Override
    public boolean isRootLayout() {
        return true;
    }

    @Override
    public View createTemplate(final Activity hostActivity, ViewGroup root, KeyValueTableTemplate templateModel, final int listIndex) throws TemplateException {
        final KeyValueTableData templateItem = templateModel.getTemplateData();

        LayoutInflater inflater = hostActivity.getLayoutInflater();
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.v_template_table_unit, root, false);

        setTextViewText(view, R.id.tv_title, templateItem.getTitle(), View.GONE);
        setTextViewText(view, R.id.tv_subtitle, templateItem.getSubtitle(), View.GONE);

        final FlexGridLayout flexGridLayout = (FlexGridLayout) view.findViewById(R.id.table_layout);
        if(templateItem.getSingleColumn() != null && templateItem.getSingleColumn()){
            flexGridLayout.setColumnCount(1);
        }else{
            // Caps the columns at the item count, with the layout's own count as the maximum. For
            // example, 3 layout columns and 2 items give a grid of 2 columns.
            flexGridLayout.setColumnCount(Math.min(templateItem.getTableItems().size(), flexGridLayout.getColumnCount()));
        }

        for(final KeyValueTableItem item : templateItem.getTableItems()){
            final View cellView = inflater.inflate(R.layout.v_template_table_unit_item, flexGridLayout, false);
            setTextViewText(cellView, R.id.tv_value, item.getValue(), View.GONE);

            String label = item.getLabel();
            // Labels are upper-cased with Locale.US so the result does not change with the device
            // locale, for example with Turkish dotted i. A null label stays null.
            setTextViewText(cellView, R.id.tv_label, label == null ? null : label.toUpperCase(Locale.US), View.GONE);

            // A cell with its own action gets a click listener and its value text turns c_blue_3.
            // The cell then handles its own clicks, so the table-wide listener below does not also
            // fire for them.
            if(TemplateActionHandler.hasAction(item)){
                cellView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TemplateActionHandler.performAction(hostActivity, item);
                    }
                });

                int blueColor = hostActivity.getResources().getColor(R.color.c_blue_3);
                TextView tvValue = (TextView) cellView.findViewById(R.id.tv_value);
                tvValue.setTextColor(blueColor);
            }

            flexGridLayout.addView(cellView);
        }


        setTextViewText(view, R.id.tv_footer, templateItem.getFooter(), View.GONE);

        if(TemplateActionHandler.hasAction(templateItem)){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TemplateActionHandler.performAction(hostActivity, templateItem);
                }
            });
        }

        //dividers are drawn once the grid has a size
        flexGridLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Layout can report a zero size before the grid is measured; returning here keeps
                // the listener registered for a later pass.
                if(v.getHeight() == 0 || v.getWidth() == 0){
                    //hasn't layout yet
                    return;
                }

                setFancyDividers(flexGridLayout);

                // Removing the listener after the first sized layout builds the dividers once, so
                // a later width change does not rebuild the bitmap.
                flexGridLayout.removeOnLayoutChangeListener(this);
            }
        });


        return view;
    }


    @Override
    public Class<KeyValueTableTemplate> getTemplateModelClass() {
        return KeyValueTableTemplate.class;
    }

    private static void setFancyDividers(FlexGridLayout flexGridLayout){
            Context context = flexGridLayout.getContext();
            Resources res = context.getResources();
            int shortLineHeight = res.getDimensionPixelSize(R.dimen.table_unit_item_div_size);
            int lineColor = res.getColor(R.color.grey_6);

            int availWidth = flexGridLayout.getWidth();
            int columns = flexGridLayout.getColumnCount();
            // Rows round up: 5 cells in 2 columns give ceil(2.5) = 3 rows.
            int rows = (int)(Math.ceil((float)flexGridLayout.getChildCount() / columns));

            Paint paint = new Paint();
            paint.setColor(lineColor);

            //dividers between columns
            if(columns > 1){
                // Vertical dividers are only configured when there are at least two columns, and
                // they use a drawable resource.
                flexGridLayout.setShowVerticalDividers(2);
                Drawable vertDiv = res.getDrawable(R.drawable.v_template_table_unit_root_v_divider);
                flexGridLayout.setVerticalDividerDrawable(vertDiv);
            }

            //dividers between rows
            if(rows > 1){
                // Horizontal dividers need at least two rows and use a bitmap sized from the
                // grid's current width.
                flexGridLayout.setShowHorizontalDividers(2);
                Drawable horDiv = createHorizontalDiv(res, availWidth, columns, shortLineHeight, paint);

                flexGridLayout.setHorizontalDividerDrawable(horDiv);
            }

    }

    /**
     * Draws one short bar under each column into a bitmap as wide as the grid and shortLineHeight
     * tall. It leaves side padding at both ends and twice mainItemSpacing between neighbouring
     * bars.
     */
    private static Drawable createHorizontalDiv(Resources res, int availWidth, int columns, int shortLineHeight, Paint paint){

        int horSidePadding = res.getDimensionPixelSize(R.dimen.table_unit_item_div_h_side_padding);
        int mainItemSpacing = res.getDimensionPixelSize(R.dimen.table_unit_item_div_mid_padding);

        // Example: width 1000, side padding 20, spacing 10 and 3 columns give 1000 - (40 + 4 * 10)
        // = 920. The integer division then makes itemWidth 306, so bars span 20-326, 346-652 and
        // 672-978, leaving 22 px at the right.
        int theRest = availWidth - ((horSidePadding * 2) + (columns * 2 - 2) * mainItemSpacing);
        int itemWidth = theRest / columns;

        Bitmap bitmap = Bitmap.createBitmap(availWidth, shortLineHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int currentX = horSidePadding;
        for(int i=0; i<columns; i++){
            int halfX = currentX + itemWidth;
            canvas.drawRect(currentX, 0, halfX, shortLineHeight, paint);
            currentX = halfX + mainItemSpacing * 2;
        }

        return new BitmapDrawable(res, bitmap);
    }
}
