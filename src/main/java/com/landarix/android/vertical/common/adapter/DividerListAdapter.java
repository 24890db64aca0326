/*
 * Presents a delegate ListAdapter with a divider row between consecutive items: delegate item i
 * sits at even position 2i, and odd positions are dividers built by a DividerFactory. Every call
 * works the mapping out again from the delegate's current count. Observers are registered straight
 * on the delegate, so its change notifications reach the list without any state kept here. View
 * types are shifted by one, so type 0 is the divider and delegate type t becomes t+1. The divider
 * style comes from the delegate when it implements DividerStyle.
 */
package com.landarix.android.vertical.common.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.landarix.android.R;

public class DividerListAdapter implements ListAdapter {
    protected Context context;
    protected final DividerFactory dividerFactory;
    protected final ListAdapter delegateAdapter;

    /**
     * Uses the inset divider drawable from resources.
     */
    public DividerListAdapter(Context context, ListAdapter delegateAdapter) {
        this(context, delegateAdapter, R.drawable.divider_lt_inset);
    }

    public DividerListAdapter(Context context, ListAdapter delegateAdapter, final int dividerResId) {
        this(context, delegateAdapter, context.getResources().getDrawable(dividerResId));
    }

    /**
     * The factory built here ignores the requested style spec and always shows the given drawable
     * over the list content background.
     */
    public DividerListAdapter(Context context, ListAdapter delegateAdapter, final Drawable dividerDrawable) {
        this(context, delegateAdapter, new DividerFactory() {
            @Override
            public View makeView(Context context, ViewGroup parent, DividerStyle.Spec dividerStyleSpec) {
                ImageView dividerImage = new ImageView(context);
                dividerImage.setBackgroundResource(R.drawable.list_content_bg);
                dividerImage.setImageDrawable(dividerDrawable);
                return dividerImage;
            }
        });
    }

    public DividerListAdapter(Context context, ListAdapter delegateAdapter, DividerFactory dividerFactory) {
        this.delegateAdapter = delegateAdapter;
        this.context = context;
        this.dividerFactory = dividerFactory;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return delegateAdapter.areAllItemsEnabled();
    }

    @Override
    public final boolean isEnabled(int position) {
        // The last row is the delegate's last item. Other odd positions are dividers and report
        // enabled, whatever the delegate says for its rows.
        if (position == getCount() - 1) {
            return delegateAdapter.isEnabled(delegateAdapter.getCount() - 1);
        } else if (position % 2 == 1) {
            return true;
        }

        return delegateAdapter.isEnabled(position / 2);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        delegateAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        delegateAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        // Delegate count n gives 2n-1 rows, for example n=3 gives 5 rows. The last row is item n-1
        // and no divider trails it. Zero items gives zero rows.
        return Math.max(0, delegateAdapter.getCount() * 2 - 1);
    }

    @Override
    public final Object getItem(int position) {
        // The last row is matched first, as in getView: a subclass's count can put it at an odd
        // position.
        if (position == getCount() - 1) {
            return delegateAdapter.getItem(delegateAdapter.getCount() - 1);
        } else if (position % 2 == 1) {
            // Divider rows carry no item.
            return null;
        }
        return delegateAdapter.getItem(position / 2);
    }

    @Override
    public final long getItemId(int position) {
        if (position == getCount() - 1) {
            return delegateAdapter.getItemId(delegateAdapter.getCount() - 1);
        } else if (position % 2 == 1) {
            // Divider rows all share id 0, and hasStableIds reports false.
            return 0;
        }
        return delegateAdapter.getItemId(position / 2);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The last row always shows the delegate's last item, so it is matched before the parity
        // check.
        if (position == getCount() - 1) {
            return delegateAdapter.getView(delegateAdapter.getCount() - 1, convertView, parent);
        } else if (position % 2 == 1) {
            // Divider rows all have view type 0, so a recycled convertView offered for a divider
            // position is already a divider and is reused without calling the factory.
            return convertView == null ? dividerFactory.makeView(context, parent, getDividerStyle()) : convertView;
        }
        return delegateAdapter.getView(position / 2, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        final int delegateItemViewType;
        if (position == getCount() - 1) {
            delegateItemViewType = delegateAdapter.getItemViewType(delegateAdapter.getCount() - 1);
        } else if (position % 2 == 1) {
            // Type 0 is reserved for dividers, which is why delegate types are returned plus one
            // and getViewTypeCount adds one.
            return 0;
        } else {
            delegateItemViewType = delegateAdapter.getItemViewType(position / 2);
        }
        return delegateItemViewType + 1;

    }

    @Override
    public final int getViewTypeCount() {
        return delegateAdapter.getViewTypeCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Asks the delegate for its style when it implements DividerStyle, otherwise uses MIDDLE. The
     * result is passed to the factory each time a divider view is created.
     */
    protected DividerStyle.Spec getDividerStyle() {
        if (delegateAdapter instanceof DividerStyle) {
            return ((DividerStyle) delegateAdapter).getDividerStyleSpec();
        }
        return DividerStyle.Spec.MIDDLE;
    }

    /**
     * Builds the view for one divider row; getView calls it only when no recycled view is offered.
     */
    public interface DividerFactory {
        View makeView(Context context, ViewGroup parent, DividerStyle.Spec dividerStyleSpec);
    }

    /**
     * Implemented by a delegate adapter to choose how its dividers look. The spec is read again
     * for each divider view created.
     */
    public interface DividerStyle {
        enum Spec {
            NO_DIVIDER,
            LEFT_NO_MARGIN,
            MIDDLE
        }

        Spec getDividerStyleSpec();
    }
}
