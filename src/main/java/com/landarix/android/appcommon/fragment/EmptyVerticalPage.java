/*
 * Blank vertical page that inflates the empty-page layout and returns null for both its content
 * type and its sub content type.
 */
package com.landarix.android.appcommon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.BaseVerticalPage;

import java.util.EnumSet;
import java.util.Set;

public class EmptyVerticalPage extends BaseVerticalPage {

    public static EmptyVerticalPage newInstance() {
        return new EmptyVerticalPage();
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getSubContentType() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty_page, container, false);
    }

    @Override
    protected Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        // Both flags drop the padding for the search panel and for the action bar, so the empty
        // layout starts at the page's edges.
        return EnumSet.of(VerticalPage.DisplayFlag.NO_SEARCH_PANEL_PADDING, VerticalPage.DisplayFlag.NO_ACTION_BAR_PADDING);
    }
}
