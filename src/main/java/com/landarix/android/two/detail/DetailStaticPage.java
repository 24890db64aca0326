/*
 * Base page whose detail view is a fixed layout around one container, with the inner view supplied
 * by the subclass. The subclass builds it once through onCreateContent, and the page inserts it
 * into that container.
 */
package com.landarix.android.two.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.landarix.android.R;

/**
 * Use this for building a page where the content is completely set from the previous conversation
 */
public abstract class DetailStaticPage extends DetailPage {

    private static final boolean LOG_DEBUG = false;
    private static final String LOG_TAG = "DetailConvoPage";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateDetailView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate page and container
        View rootView = inflater.inflate(R.layout.two_detail_convo_page_static, container, false);
        // Passed to subclasses as the parent for their content, and then receives that content.
        ViewGroup staticViewContent = rootView.findViewById(R.id.static_view_content);

        // Get content to insert into container
        View contentView = onCreateContent(inflater, staticViewContent, savedInstanceState);
        // The returned view is added here, so onCreateContent must return a view with no parent
        // yet; addView throws if it already has one.
        staticViewContent.addView(contentView);

        return rootView;
    }

    public abstract View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
