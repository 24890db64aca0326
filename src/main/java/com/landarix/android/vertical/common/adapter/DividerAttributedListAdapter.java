/*
 * Wraps a delegate ListAdapter like DividerListAdapter does, with a divider row between delegate
 * items, except that when there are at least two items the last two sit next to each other with no
 * divider. Only the count, view types and views are overridden. The inherited final getItem,
 * getItemId and isEnabled still line up: position count-2 = 2n-4 is even and maps to delegate item
 * (2n-4)/2 = n-2.
 */
package com.landarix.android.vertical.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public class DividerAttributedListAdapter extends DividerListAdapter {
    public DividerAttributedListAdapter(Context context, ListAdapter delegateAdapter, DividerFactory dividerFactory) {
        super(context, delegateAdapter, dividerFactory);
    }

    @Override
    public int getCount() {
        // Delegate count n gives 2n-2 rows (n rows when n < 2): n=4 gives 6 rows, the last two being
        // delegate items 2 and 3 with no divider between them.
        return Math.max(delegateAdapter.getCount(), delegateAdapter.getCount() * 2 - 2);
    }

    @Override
    public int getItemViewType(int position) {
        final int delegateItemViewType;
        // The two last rows are matched before the parity check. For n=3 the count is 4, so
        // position 2 shows item 1 and position 3 shows item 2.
        if (position == getCount() - 2) {
            delegateItemViewType = delegateAdapter.getItemViewType(delegateAdapter.getCount() - 2);
        } else if (position == getCount() - 1) {
            delegateItemViewType = delegateAdapter.getItemViewType(delegateAdapter.getCount() - 1);
        } else if (position % 2 == 1) {
            return 0;
        } else {
            delegateItemViewType = delegateAdapter.getItemViewType(position / 2);
        }
        return delegateItemViewType + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == getCount() - 2) {
            return delegateAdapter.getView(delegateAdapter.getCount() - 2, convertView, parent);
        } else if (position == getCount() - 1) {
            return delegateAdapter.getView(delegateAdapter.getCount() - 1, convertView, parent);
        } else if (position % 2 == 1) {
            return convertView == null ? dividerFactory.makeView(context, parent, getDividerStyle()) : convertView;
        }
        return delegateAdapter.getView(position / 2, convertView, parent);
    }
}
