/*
 * Shows a one-line text card confirming that calendar events were removed. A boolean argument set
 * by newInstance chooses between the plural and the singular message.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;

public class RemoveEventConfirmationCard extends ResponseVerticalPage {
    private static final String ARG_MULTI_EVENTS = "argument_multiple_events";

    static RemoveEventConfirmationCard newInstance(boolean multipleEvents) {
        RemoveEventConfirmationCard card = new RemoveEventConfirmationCard();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MULTI_EVENTS, multipleEvents);
        card.setArguments(args);
        return card;
    }

    @Override
    protected View onCreateCommentCard(ViewGroup container) {
        return null;
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to the singular message when the arguments lack the flag, for example when
        // the card was built without newInstance's bundle.
        boolean multipleEvents = false;
        if (getArguments().containsKey(ARG_MULTI_EVENTS)) {
            multipleEvents = getArguments().getBoolean(ARG_MULTI_EVENTS);
        }

        View view = inflater.inflate(R.layout.v_calendar_simple_text, container, false);
        TextView simpleTextView = (TextView)view.findViewById(R.id.simple_text);

        // True selects the events-removed string and false the event-removed string; the choice is
        // made from the flag alone, not from any event count.
        String text = getString(multipleEvents ?
                R.string.v_calendar_events_removed :
                R.string.v_calendar_event_removed
        );
        simpleTextView.setText(text);

        return view;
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
