/*
 * Detail page that shows one calendar event inside a scrolling detail layout. The SingleEventView
 * given to newInstance is stored as a parcelable argument and handed to the SingleCalendarEvent
 * view when the content is built. The sub-type appends SingleEvent to the display-item command's
 * JSON value.
 */
package com.landarix.android.vertical.calendar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.calendar.model.SingleEventView;
import com.landarix.android.vertical.calendar.view.SingleCalendarEvent;
import com.landarix.android.vertical.common.DetailScrollViewVerticalPage;

public class SingleEventDetailPage extends DetailScrollViewVerticalPage {

    private static final String EXTRA_EVENT = "extra_event";

    public static SingleEventDetailPage newInstance(SingleEventView eventView) {
        SingleEventDetailPage frag = new SingleEventDetailPage();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_EVENT, eventView);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public String getContentType() {
        return "CalendarCommand";
    }

    @Override
    public String getSubContentType() {
        return CalendarVerticalFactory.CalendarCommandKind.DISPLAY_ITEM.getJsonValue() + "SingleEvent";
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v_calendar_single_event_detail, container, false);
        SingleCalendarEvent singleCalendarEvent = (SingleCalendarEvent) root.findViewById(R.id.single_event);
        // Read from the arguments each time the content is built, so a recreated page shows the
        // same event with no separate saved state.
        singleCalendarEvent.setEventView((SingleEventView) getArguments().getParcelable(EXTRA_EVENT), true);
        return root;
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, @Nullable Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // Set after the base preparation, so the empty title is applied last.
        actionBar.setTitle("");
    }
}
