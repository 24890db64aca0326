/*
 * Shows a one-line result after calendar events are removed. It picks a singular or plural message
 * from a boolean stored in the arguments. Its sub-type is the cancel-item command's JSON value
 * followed by EventRemoved, and it has no comment card.
 */
package com.landarix.android.vertical.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;

public class RemoveEventConfirmationCard extends ResponseVerticalPage {

    private static final String ARG_MULTI_EVENTS = "argument_multiple_events";


    public static RemoveEventConfirmationCard newInstance(boolean multipleEvents) {
        RemoveEventConfirmationCard card = new RemoveEventConfirmationCard();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MULTI_EVENTS, multipleEvents);
        card.setArguments(args);
        return card;
    }


    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing key counts as false, which gives the single-event message.
        boolean multipleEvents = (getArguments().containsKey(ARG_MULTI_EVENTS) && getArguments().getBoolean(ARG_MULTI_EVENTS));
        View root = inflater.inflate(R.layout.v_calendar_simple_text, container, false);
        TextView text = (TextView) root.findViewById(R.id.simple_text);
        // The boolean only picks the plural or singular string resource; no count is shown.
        text.setText(getString(multipleEvents ? R.string.v_calendar_events_removed : R.string.v_calendar_event_removed));
        return root;
    }


    @Override
    protected View onCreateCommentCard(ViewGroup parentContainer) {
        return null;
    }


    @Override
    public String getContentType() {
        return "CalendarCommand";
    }


    @Override
    public String getSubContentType() {
        return CalendarVerticalFactory.CalendarCommandKind.CANCEL_ITEM.getJsonValue() + "EventRemoved";
    }
}
