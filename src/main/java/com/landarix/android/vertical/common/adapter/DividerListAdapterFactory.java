/*
 * Builds DividerListAdapter and DividerAttributedListAdapter wrappers that share one divider look,
 * chosen for each divider from the style spec the adapter passes in. An image line is drawn for
 * LEFT_NO_MARGIN and MIDDLE, and a blank spacer row for NO_DIVIDER.
 */
package com.landarix.android.vertical.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.landarix.android.R;

public class DividerListAdapterFactory {

    /**
     * Only static factory methods; no instances.
     */
    private DividerListAdapterFactory() {
    }

    public static DividerListAdapter makeConversationDividerAdapter(Context context, ListAdapter adapter) {
        DividerListAdapter.DividerFactory factory = new ListDividerFactory();
        return new DividerListAdapter(context, adapter, factory);
    }

    public static DividerAttributedListAdapter makeAttributedConversationDividerAdapter(Context context, ListAdapter adapter) {
        DividerListAdapter.DividerFactory factory = new ListDividerFactory();
        return new DividerAttributedListAdapter(context, adapter, factory);
    }

    private static class ListDividerFactory implements DividerListAdapter.DividerFactory {
        @Override
        public View makeView(Context context, ViewGroup parent, DividerListAdapter.DividerStyle.Spec dividerStyleSpec) {
            // Any spec without its own case also gets the blank spacer.
            switch (dividerStyleSpec) {
                case LEFT_NO_MARGIN:
                case MIDDLE:
                    return getDividerView(context, dividerStyleSpec);
                case NO_DIVIDER:
                    return getNoDividerView(context);
                default:
                    return getNoDividerView(context);
            }
        }

        /**
         * A full-width empty view whose height is a dimension resource, which keeps vertical
         * spacing without drawing a line.
         */
        private View getNoDividerView(Context context) {
            View view = new View(context);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.btm_margin_clpse_small_caps)));
            return view;
        }

        private View getDividerView(Context context, DividerListAdapter.DividerStyle.Spec dividerStyleSpec) {
            ImageView image = new ImageView(context);
            image.setBackgroundResource(R.drawable.list_content_bg);

            int padding = context.getResources().getDimensionPixelSize(R.dimen.card_margin_default);
            // Left padding is dropped only for LEFT_NO_MARGIN, so the line runs to the left edge.
            // The right side always keeps the card margin, so for example the padding is left 0
            // and right equal to that margin.
            image.setPadding(dividerStyleSpec == DividerListAdapter.DividerStyle.Spec.LEFT_NO_MARGIN ? 0 : padding, 0, padding, 0);

            image.setImageResource(R.drawable.divider_lt);
            return image;
        }
    }
}
