/*
 * Shows one calendar event in a scrolling detail page. newInstance stores the SingleEventView
 * parcelable in the arguments, and onCreateContentView reads it back and hands it to the
 * SingleCalendarEvent view in the layout. The action bar title is cleared after the parent has
 * prepared the bar.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.appnative.calendar.model.SingleEventView;
import com.landarix.android.two.viewholder.calendar.view.SingleCalendarEvent;
import com.landarix.android.vertical.common.DetailScrollViewVerticalPage;

public class SingleEventDetailPage extends DetailScrollViewVerticalPage {
    private static final String EXTRA_EVENT = "extra_event";

    /**
     * The event is stored as a parcelable in the arguments, so it survives fragment recreation
     * without separate saved state.
     */
    static SingleEventDetailPage newInstance(SingleEventView singleEvent) {
        SingleEventDetailPage page = new SingleEventDetailPage();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_EVENT, singleEvent);
        page.setArguments(arguments);
        return page;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v_calendar_single_event_detail, container, false);
        SingleCalendarEvent singleCalendarEvent = (SingleCalendarEvent) view.findViewById(R.id.single_event);
        // Read again on every content-view creation, so each rebuilt view shows the same event
        // passed to newInstance.
        SingleEventView event = (SingleEventView) getArguments().getParcelable(EXTRA_EVENT);
        singleCalendarEvent.setEventView(event, true);
        return view;
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // Runs after super so the empty title replaces whatever title the parent set, leaving the
        // toolbar without title text.
        actionBar.setTitle("");
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getSubContentType() {
        return null;
    }
}
