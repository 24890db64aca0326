/*
 * Draws a flat colored line under list rows whose type the ViewBinderResolver marks as decorated
 * for this decoration, but only between two adjacent rows of the same type. getItemOffsets
 * reserves space below every decorated row, while onDraw also checks the next adapter position. As
 * a result, the last row of a run keeps an empty gap of the same height. Line color, thickness and
 * side inset come from resources read once in the constructor.
 */
package com.landarix.android.two.resolver.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.ViewBinderResolver;

public class ListItemDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint;
    private ViewBinderResolver viewBinderResolver;

    /**
     * Line thickness in pixels, used both as the reserved bottom gap and as the drawn height.
     */
    private int dividerHeight;
    /**
     * Extra inset in pixels added on each side of the line, on top of the child's own horizontal
     * padding.
     */
    private int dividerPadding;

    public ListItemDividerDecoration(Context context, ViewBinderResolver viewBinderResolver) {
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(ContextCompat.getColor(context, R.color.divider_fill));

        this.dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.two_divider_horizontal_height);
        this.dividerPadding = context.getResources().getDimensionPixelSize(R.dimen.two_divider_horizontal_padding);

        this.viewBinderResolver = viewBinderResolver;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if (isIndexInvalid(adapterPosition, itemCount)) {
            return;
        }

        ConvoView.Type type = getConvoViewType(adapterPosition, parent);
        if (type == null) {
            return;
        }

        boolean decorated = viewBinderResolver.isDecorated(type, this);
        if (decorated) {
            // The gap is reserved whatever type the next row has, so row spacing does not change
            // when neighbors change.
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter().getItemCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (isIndexInvalid(adapterPosition, itemCount)) {
                continue;
            }

            ConvoView.Type type = getConvoViewType(adapterPosition, parent);
            if (type == null) {
                continue;
            }

            // Rows of a type the resolver does not decorate get neither a gap nor a line.
            boolean decorated = viewBinderResolver.isDecorated(type, this);
            if (!decorated) {
                continue;
            }

            // if the next view bind to the same view type, then draw a divider
            if (isIndexInvalid(adapterPosition + 1, itemCount)
                    || type != getConvoViewType(adapterPosition + 1, parent)) {
                continue;
            }

            // The line fills exactly the gap reserved below the child, measured from its bottom
            // edge without margins or translation.
            int top = child.getBottom();
            int bottom = child.getBottom() + dividerHeight;
            int left = child.getPaddingLeft() + dividerPadding;
            // The line is inset by the child's padding plus dividerPadding. For example, width
            // 400, paddings of 16 and a dividerPadding of 24 give left 40 and right 360.
            int right = child.getWidth() - child.getPaddingRight() - dividerPadding;

            canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    private ConvoView.Type getConvoViewType(int adapterPosition, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Maps the adapter's integer view type to a ConvoView.Type by ordinal. An out-of-range
        // value yields null, which both callers treat as "skip this row".
        int typeInt = adapter.getItemViewType(adapterPosition);
        try {
            return ConvoView.Type.values()[typeInt];
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    private boolean isIndexInvalid(int index, int itemCount) {
        // True for NO_POSITION or any index at or past the end, which also covers the check of
        // adapterPosition + 1 on the last row.
        return index == RecyclerView.NO_POSITION || index >= itemCount;
    }
}
