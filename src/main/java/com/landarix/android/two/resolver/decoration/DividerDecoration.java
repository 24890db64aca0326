/*
 * Draws a drawable divider above each list row whose view type the ViewBinderResolver marks as
 * decorated for this decoration, and never above the first row. getItemOffsets reserves the gap at
 * the top of such rows, and onDraw paints the drawable into that gap. Both use the same position
 * check and type lookup, so the reserved space and the painted divider stay in step.
 */
package com.landarix.android.two.resolver.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.ViewBinderResolver;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final ViewBinderResolver viewBinderResolver;
    private final Drawable divider;
    private final int dividerHeight;

    public DividerDecoration(Context context, ViewBinderResolver viewBinderResolver) {
        this.viewBinderResolver = viewBinderResolver;

        // The drawable's intrinsic height is read once and used both as the reserved gap and as
        // the painted height.
        this.divider = ContextCompat.getDrawable(context, R.drawable.two_divider_decoration);
        this.dividerHeight = divider.getIntrinsicHeight();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, or with a position past the current item count, get no
        // offset.
        if (!isValidAdapterPosition(parent, position)) {
            return;
        }
        if (!shouldDecorate(parent, position)) {
            return;
        }

        outRect.top = dividerHeight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The canvas state is saved and restored around the loop, so drawing the dividers leaves
        // the canvas as it was for later drawing.
        canvas.save();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int adapterPosition = parent.getChildAdapterPosition(child);
            if (!isValidAdapterPosition(parent, adapterPosition)) {
                continue;
            }

            if (shouldDecorate(parent, adapterPosition)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider sits just above the child's top margin and follows translationY so
                // it moves with animating rows. For example, top 200, topMargin 8, divider height
                // 2 and translation 0 give bounds from 190 to 192.
                int top = child.getTop() - params.topMargin - dividerHeight + Math.round(child.getTranslationY());
                int bottom = top + dividerHeight;

                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
        canvas.restore();
    }

    private boolean isValidAdapterPosition(RecyclerView parent, int adapterPosition) {
        // Rejects NO_POSITION and any position at or beyond the adapter's current item count,
        // because either would make the view type lookup in shouldDecorate meaningless.
        return adapterPosition != RecyclerView.NO_POSITION && adapterPosition < parent.getAdapter().getItemCount();
    }

    private boolean shouldDecorate(RecyclerView parent, int adapterPosition) {
        if (adapterPosition == 0) {
            // edge case -> never divide the first item in the list
            return false;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        try {
            int typeInt = adapter.getItemViewType(adapterPosition);
            // The adapter's integer view type is used as an ordinal into ConvoView.Type, and an
            // out-of-range value is caught below and treated as not decorated. The decision itself
            // belongs to the resolver, keyed on this decoration instance.
            return viewBinderResolver.isDecorated(ConvoView.Type.values()[typeInt], this);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }
}
