/*
 * Builds a fragment page whose content is a ContentRootListView, with the header view and adapter
 * supplied by subclasses through the two abstract factory methods. onCreateView inflates the root
 * layout, finds the list, and asks for the header and adapter, but it only stores them.
 * onViewCreated later attaches both to the list. The list is exposed as the scroll-tracked view,
 * and its vertical scroll offset is written into the saved view state.
 */
package com.landarix.android.vertical.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.landarix.android.R;
import com.landarix.android.comp.util.ScrollableContentRoot;
import com.landarix.android.vertical.common.view.ContentRootListView;

public abstract class ListViewVerticalPage extends BaseVerticalPage {
    private static final String EXTRA_LAST_SCROLL_Y = "scrollable_last_scroll_y";
    private View root;
    private ContentRootListView listView;
    private View headerView;
    private ListAdapter listAdapter;


    /**
     * Subclasses may swap the root layout, but it must still contain a ContentRootListView with id
     * list_view, because onCreateView casts that lookup.
     */
    protected int getRootLayoutId() {
        return R.layout.v_page_listview_vertical_content;
    }

    /**
     * Final, so subclasses customise the page only through getRootLayoutId and the two factory
     * methods. The returned root is the view that onViewCreated later receives.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(getRootLayoutId(), container, false);
        listView = (ContentRootListView) root.findViewById(R.id.list_view);
        // The header is given the list as its container argument but is not attached here. Both
        // the header and the adapter are held in fields until onViewCreated.
        headerView = onCreateListHeaderView(inflater, listView, savedInstanceState);
        listAdapter = onCreateListAdapter(savedInstanceState);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is added before setAdapter, so it exists on the list by the time the adapter
        // is set.
        listView.addHeaderView(headerView);
        listView.setAdapter(listAdapter);
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        outState.putInt(EXTRA_LAST_SCROLL_Y, listView.getScrollY());
    }

    /**
     * Returns the underlying {@link ListAdapter} for this vertical page.
     */
    protected ListAdapter getListAdapter() {
        return listAdapter;
    }


    @Override
    public ScrollableContentRoot getScrollTrackableView() {
        return listView;
    }


    /**
     * Returns a new {@link ListAdapter} for this vertical page.
     */
    public abstract ListAdapter onCreateListAdapter(Bundle savedInstanceState);

    /**
     * Returns the header view for this vertical page.
     */
    public abstract View onCreateListHeaderView(LayoutInflater inflater, ViewGroup container, Bundle state);
}
