/*
 * Gives RecyclerView items a right gap unless they sit in the last column and a bottom gap unless
 * they sit in the last row, where items fill columns of maxRows each; maxRows must be nonzero or
 * the divisions throw.
 */
package com.landarix.android.vertical.web.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int maxRows;
    private final int totalCount;

    public SpacingItemDecoration(int space,int maxRows,int totalCount) {
        this.space = space;
        this.maxRows = maxRows;
        this.totalCount = totalCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childPosition = parent.getChildPosition(view);
         // With maxRows 3 and totalCount 7, position 6 is in column 2 and maxPosition is 2, so it
         // gets no right gap.
         int currentPosition = (childPosition/maxRows);
         int maxPosition = totalCount/maxRows;
         if(currentPosition < maxPosition) {
             //Not Last Column
             outRect.right = space;
         }
         if((childPosition % maxRows)+1 <  maxRows) {
             //Not last Row
             outRect.bottom = space;
         }
    }
}
