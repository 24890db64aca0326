/*
 * Drives a ListView from a list of ViewCreator objects, each of which creates and then binds its
 * own row. Every position is declared as its own view type, so a recycled view passed back for a
 * position was built by that same creator. getView creates a view only when none is recycled and
 * always binds it.
 */
package com.landarix.android.vertical.ent.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class HeteroListAdapter extends BaseAdapter {

    private final List<ViewCreator> viewCreators;

    public HeteroListAdapter(List<ViewCreator> viewCreators) {
        this.viewCreators = viewCreators;
    }

    @Override
    public int getCount() {
        return viewCreators.size();
    }

    @Override
    public Object getItem(int position) {
        return viewCreators.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // There is one view type per entry, matching getItemViewType returning the position
        // itself.
        return viewCreators.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewCreator viewCreator = viewCreators.get(position);

        // Since the type equals the position, a non-null convertView was produced by this same
        // ViewCreator, so it is safe to rebind it directly.
        if (convertView == null) {
            convertView = viewCreator.getView(parent);
        }

        // Binding runs for both new and recycled views, so bindView must fully reset any state it
        // sets.
        viewCreator.bindView(convertView);

        return convertView;
    }

    public interface ViewCreator {
        View getView(ViewGroup parent);

        void bindView(View view);
    }
}
