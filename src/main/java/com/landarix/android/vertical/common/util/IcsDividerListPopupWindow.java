/*
 * Keeps the wanted divider and height in fields and pushes them to the popup's ListView whenever
 * one exists: at once from each setter, and again after every show().
 */
package com.landarix.android.vertical.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ListPopupWindow;
import android.widget.ListView;

/**
 * A ListPopupWindow whose list draws the given divider between rows. ListPopupWindow creates its
 * ListView only when shown, so the divider is applied to the list on each show().
 */
public class IcsDividerListPopupWindow extends ListPopupWindow {

    private Drawable divider;
    /**
     * -1 keeps the divider drawable's own height.
     */
    private int dividerHeight = -1;

    public IcsDividerListPopupWindow(Context context) {
        super(context);
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
        applyDivider();
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        applyDivider();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() because the list only exists from then; a setter called while
        // the popup is hidden just stores its value.
        applyDivider();
    }

    private void applyDivider() {
        ListView list = getListView();
        if (list == null) {
            return;
        }
        if (divider != null) {
            // setDivider resets the height to the drawable's, so the height is set after it.
            list.setDivider(divider);
        }
        // Any negative height, not just -1, leaves the list's height alone; 0 hides the dividers.
        if (dividerHeight >= 0) {
            list.setDividerHeight(dividerHeight);
        }
    }
}
