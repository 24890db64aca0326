/*
 * Shows a KeyValueTableData as a titled grid of label/value cells with a footer. bindTemplate sets
 * the titles and picks a column count capped by the layout's own count. It then inflates one cell
 * per item and wires item and whole-table actions. After the grid's first sized layout it sets up
 * dividers: a drawable between columns and a bitmap rule split per column between rows. reset
 * empties the grid before reuse.
 */
package com.landarix.android.two.viewholder.template.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.template.TemplateActionHandler;
import com.landarix.android.two.viewholder.template.TemplateUtil;
import com.landarix.core.model.template.KeyValueTableData;
import com.landarix.core.model.template.KeyValueTableItem;
import com.miderio.android.utils.view.FlexGridLayout;

import java.util.Locale;

public class TemplateKeyValueTableView extends LinearLayout {
    FlexGridLayout gridLayout;
    TextView title;
    TextView subTitle;
    TextView footer;
    // The grid's column count from its layout, the most columns any bind may use.
    private int maxColumnCount;

    public TemplateKeyValueTableView(Context context) {
        super(context);
        initialize(context);
    }

    public TemplateKeyValueTableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TemplateKeyValueTableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.two_template_table_unit_view, this);
        gridLayout = v.findViewById(R.id.table_layout);
        title = v.findViewById(R.id.tv_title);
        subTitle = v.findViewById(R.id.tv_subtitle);
        footer = v.findViewById(R.id.tv_footer);
        // Read here, before any bind changes the grid's column count, so it keeps the value from
        // the layout.
        maxColumnCount = gridLayout.getColumnCount();
    }

    /**
     * Call before this view is handed out for recycle
     */
    public void reset() {
        //Remove all previous views created
        if (gridLayout.getChildCount() > 0) {
            // Only the grid cells are removed. Titles, footer and the click listener are
            // overwritten by the next bind.
            gridLayout.removeAllViews();
        }
    }

    /**
     * Requires non-null data and a non-null item list. Cells are appended, so calling it again
     * without reset adds to the old cells.
     */
    public void bindTemplate(KeyValueTableData tableUnitRootData) {
        final Context context = gridLayout.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        //Title
        TemplateUtil.setTextViewText(title, tableUnitRootData.getTitle(), View.GONE);

        //SubTitle
        TemplateUtil.setTextViewText(subTitle, tableUnitRootData.getSubtitle(), View.GONE);

        //Set column count
        if (tableUnitRootData.getSingleColumn() == null || !tableUnitRootData.getSingleColumn()) {
            // Column count is the smaller of the item count and the layout's count, so a recycled
            // view gets its full width back. An empty list still gets 1 column, as the grid
            // divides by its column count when it measures.
            int colCount = Math.max(1, Math.min(tableUnitRootData.getTableItems().size(), maxColumnCount));
            // For example, with a layout count of 3, five items give 3 columns, two items give 2
            // and no items give 1.
            gridLayout.setColumnCount(colCount);
        } else {
            // An explicit true for singleColumn forces one column whatever the item count.
            gridLayout.setColumnCount(1);
        }

        for (KeyValueTableItem item : tableUnitRootData.getTableItems()) {
            // With attachToRoot false, the cell gets the grid's layout params without being
            // attached. It is added at the end of this loop.
            View view = inflater.inflate(R.layout.two_template_table_unit_item, gridLayout, false);
            TemplateUtil.setTextViewText(view, R.id.tv_value, item.getValue(), View.GONE);
            String label = item.getLabel();
            if (label != null) {
                // Locale.US keeps upper-casing independent of the device locale, for example for
                // the Turkish dotted i. A null label is passed on unchanged.
                label = label.toUpperCase(Locale.US);
            }
            TemplateUtil.setTextViewText(view, R.id.tv_label, label, View.GONE);

            // A cell with its own action gets a click handler and its value text colored c_blue_3.
            // Other cells keep the color from the layout.
            if (TemplateActionHandler.hasAction(item)) {
                view.setOnClickListener((View v) -> {
                    TemplateActionHandler.performAction(context, item);
                });

                Resources resources = context.getResources();
                int actionColor = resources.getColor(com.miderio.android.utils.R.color.c_blue_3);
                TextView valueTextView = view.findViewById(R.id.tv_value);
                valueTextView.setTextColor(actionColor);
            }


            gridLayout.addView(view);
        }

        TemplateUtil.setTextViewText(footer, tableUnitRootData.getFooter(), View.GONE);

        // The table-level action covers the whole view. Clearing the listener when there is no
        // action drops any listener left from an earlier bind.
        if (TemplateActionHandler.hasAction(tableUnitRootData)) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TemplateActionHandler.performAction(context, tableUnitRootData);
                }
            });
        } else {
            setOnClickListener(null);
        }

        // Dividers need the grid's real width and final column count, so they wait for a layout
        // pass with non-zero width and height. The listener removes itself after that first pass.
        // A bind adds a new listener each time.
        gridLayout.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left,
                                       int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {

                if (v.getHeight() != 0 && v.getWidth() != 0) {
                    TemplateKeyValueTableView.setFancyDividers(gridLayout);
                    gridLayout.removeOnLayoutChangeListener(this);
                }
            }
        });
    }

    private static void setFancyDividers(FlexGridLayout grid) {
        Resources res = grid.getContext().getResources();
        final int horizontalDivSize = res.getDimensionPixelSize(R.dimen.table_unit_item_div_size);
        final int dividerColor = res.getColor(R.color.two_template_divider);

        final int rowWidth = grid.getWidth();
        final int columnCount = grid.getColumnCount();
        // Rows are rounded up, so 5 cells in 3 columns make ceil(5/3) = 2 rows.
        final int rowCount = (int) Math.ceil((float) grid.getChildCount() / columnCount);

        Paint horizontalPaint = new Paint();
        horizontalPaint.setColor(dividerColor);

        // With a single column, no vertical divider is configured here.
        if (columnCount > 1) {
            // show dividers between columns only
            grid.setShowVerticalDividers(2);
            Drawable vertical = res.getDrawable(R.drawable.two_template_table_unit_root_v_divider);
            grid.setVerticalDividerDrawable(vertical);
        }

        // A horizontal rule needs at least two rows. Its drawable is built for the current width
        // and column count.
        if (rowCount > 1) {
            // show dividers between rows only
            grid.setShowHorizontalDividers(2);
            grid.setHorizontalDividerDrawable(
                    createHorizontalDiv(res,
                            rowWidth,
                            columnCount,
                            horizontalDivSize,
                            horizontalPaint)
            );
        }
    }

    private static Drawable createHorizontalDiv(Resources res,
                                                int rowWidth,
                                                int columnCount,
                                                int horizontalDivSize,
                                                Paint horizontalPaint) {

        final int marginDiv = res.getDimensionPixelSize(R.dimen.table_unit_item_div_h_side_padding);
        final int midPadding = res.getDimensionPixelSize(R.dimen.table_unit_item_div_mid_padding);
        // Side margins count once per edge and the middle padding twice per inner gap. For
        // example, width 1000, margin 16, mid padding 8 and 3 columns give a total of 32 + 32 = 64
        // and a column width of (1000 - 64) / 3 = 312.
        final int totalMargins = marginDiv * 2 +
                (midPadding * 2 * (columnCount - 1));

        final int columnWidth = (rowWidth - totalMargins) / columnCount;

        // Bitmap.createBitmap throws IllegalArgumentException on a zero size. The non-zero width
        // check in the layout listener covers rowWidth, and the divider dimension must be
        // positive.
        Bitmap bitmap = Bitmap.createBitmap(rowWidth, horizontalDivSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int xCordBuf = marginDiv;
        // Draws one segment per column, stepping by the column width plus twice the middle
        // padding. With the numbers above the segments start at x = 16, 344 and 672, and the last
        // one ends at 984.
        for (int i = 0; i < columnCount; i++) {
            int xCord = xCordBuf;
            canvas.drawRect(xCord, 0, xCord + columnWidth, horizontalDivSize, horizontalPaint);
            xCordBuf = xCord + columnWidth + (2 * midPadding);
        }

        // Passing res sets the drawable's target density from these resources.
        return new BitmapDrawable(res, bitmap);
    }
}
