/*
 * Adds bottom space under the last list item so that the trailing items fill the visible height of
 * the list when they are shorter than it. getItemOffsets applies the space only when the last
 * adapter item's type is marked decorated for this decoration by the ViewBinderResolver.
 * measureSpacer then sums the heights of attached children from the bottom up, through the first
 * top-alignable one, and returns whatever viewport height is left. Debug output goes through log,
 * which stays silent while DEBUG is false.
 */
package com.landarix.android.two.resolver.decoration;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.ViewBinderResolver;
import com.landarix.android.two.screen.chat.helper.ChatSpacerUtil;

public class SpacerDecoration extends RecyclerView.ItemDecoration {
    private final ViewBinderResolver viewBinderResolver;

    public SpacerDecoration(ViewBinderResolver viewBinderResolver) {
        this.viewBinderResolver = viewBinderResolver;
    }

    private static final String LOG_TAG = "SpacerDecoration";
    private static final boolean DEBUG = false;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);

        if (adapterPosition == RecyclerView.NO_POSITION
                || adapterPosition >= parent.getAdapter().getItemCount()) {
            return;
        }

        boolean shouldDecorate = shouldDecorate(parent, adapterPosition);
        if (shouldDecorate) {
            int spacerHeight = measureSpacer(parent, adapterPosition);
            // Only the bottom edge is offset, so the space appears beneath the last item. Every
            // other item gets an empty rect.
            outRect.set(0, 0, 0, spacerHeight);
        } else {
            outRect.setEmpty();
        }
    }

    private boolean shouldDecorate(
            RecyclerView parent, int adapterPosition) {
        if (parent.getAdapter() == null) {
            return false;
        }
        // Only the final adapter item can receive the spacer.
        boolean isLastItemInAdapter = adapterPosition == parent.getAdapter().getItemCount() - 1;
        if (!isLastItemInAdapter) {
            return false;
        }

        ConvoView.Type type;
        try {
            int typeInt = parent.getAdapter().getItemViewType(adapterPosition);
            type = ConvoView.Type.values()[typeInt];
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }

        // The view type ordinal must fall inside ConvoView.Type, otherwise the catch above returns
        // false before the resolver is asked.
        return viewBinderResolver.isDecorated(type, this);
    }

    private int measureSpacer(RecyclerView parent, int adapterPosition) {
        // Usable height excludes the list's bottom padding but not its top padding.
        int heightParent = parent.getHeight() - parent.getPaddingBottom();
        int spacerHeight = 0;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int childCount = layoutManager.getChildCount();

        log("===== START evaluation =====");
        log("recyclerView height: " + parent.getHeight() + " viewport height: " + heightParent);

        int evaluatedSpacerHeight = 0;
        int convoHeights = 0;
        // Walks the attached children from last to first, adding each child's height with its
        // margins. The loop stops after adding the first child whose type ChatSpacerUtil reports
        // as top-alignable, so that child and everything below it are counted. Children without an
        // adapter position are skipped.
        for (int i = childCount - 1; i >= 0; i--) {
            View child = layoutManager.getChildAt(i);
            int childAdapterPos = parent.getChildAdapterPosition(child);
            if (childAdapterPos == RecyclerView.NO_POSITION) {
                continue;
            }

            // Here the type ordinal comes from the layout manager and indexes ConvoView.Type
            // directly.
            ConvoView.Type type = ConvoView.Type.values()[layoutManager.getItemViewType(child)];
            int childHeight = measureBounds(child, childAdapterPos);

            log("child at adapterPos: " + childAdapterPos + " type: " + type.name()
                    + " height: " + childHeight);

            convoHeights = convoHeights + childHeight;

            if (ChatSpacerUtil.INSTANCE.isTopAlignable(type)) {
                break;
            }
        }

        // Example: a viewport of 1000 with 300 counted gives 700, which becomes the spacer. A
        // count of 0 gives 1000, which falls into the >= branch. A count above 1000 gives a
        // negative value. In both of those cases the spacer stays 0.
        evaluatedSpacerHeight = heightParent - convoHeights;

        if (evaluatedSpacerHeight > 0 && evaluatedSpacerHeight < heightParent) {
            log(String.format("SPACER at adapterPos: %d, offsetting by EVALUATED px: %d",
                    adapterPosition, evaluatedSpacerHeight));
            spacerHeight += evaluatedSpacerHeight;

        } else if (evaluatedSpacerHeight >= heightParent) {
            log(String.format("SPACER at adapterPos: %d, >= viewport, offsetting by DEFAULT px: %d",
                    adapterPosition, spacerHeight));

        } else {
            log(String.format("SPACER at adapterPos: %d, offsetting by DEFAULT px: %d",
                    adapterPosition, spacerHeight));

        }

        log("===== END evaluation =====");

        return spacerHeight;
    }

    private int measureBounds(View child, int adapterPosition) {
        // Uses the measured height plus the vertical margins. If the layout params are not
        // MarginLayoutParams, the cast throws and only the measured height is returned.
        int childHeight = child.getMeasuredHeight();
        try {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            childHeight += params.topMargin;
            childHeight += params.bottomMargin;
        } catch (Exception e) {
            log(String.format("SPACER at adapterPos: %d failed to measure margins.", adapterPosition));
        }
        return childHeight;
    }

    private void log(String s) {
        if (DEBUG) {
            Log.d(LOG_TAG, s);
        }
    }
}
