/*
 * Shows the display name of the calendar just chosen as default, with a button that starts the
 * calendar's create-event flow. The name travels through the arguments set by newInstance and is
 * read each time the view is built. The card has no comment card and no content type, and it
 * reports a fixed sub-content type.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils;
import com.landarix.android.vertical.common.ResponseVerticalPage;

public class MissingDefaultCalendarConfirmationCard extends ResponseVerticalPage {
    private static final String EXTRAS_CALENDAR_DISPLAYNAME = "extra_cal_display_name";

    private String selectedCalendarDisplayName;


    /**
     * Package-private factory; the display name may be null, in which case the text view is simply
     * given null text.
     */
    static MissingDefaultCalendarConfirmationCard newInstance(String selectedCalendarName) {
        MissingDefaultCalendarConfirmationCard missingDefaultCalendarConfirmationCard = new MissingDefaultCalendarConfirmationCard();
        Bundle args = new Bundle();
        args.putString(EXTRAS_CALENDAR_DISPLAYNAME,selectedCalendarName);
        missingDefaultCalendarConfirmationCard.setArguments(args);
        return missingDefaultCalendarConfirmationCard;
    }

    @Override
    protected View onCreateCommentCard(ViewGroup container) {
        return null;
    }

    @Override
    protected View onCreateCardView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here rather than in onCreate, so every view rebuild rereads the name from the
        // arguments.
        selectedCalendarDisplayName = getArguments().getString(EXTRAS_CALENDAR_DISPLAYNAME);
        View view = inflater.inflate(R.layout.v_calendar_missingdefault_confirmation, container, false);
        TextView displayNameView = (TextView) view.findViewById(R.id.selected_calendar_display_name);
        View addEventButton = view.findViewById(R.id.add_event_button);
        displayNameView.setText(selectedCalendarDisplayName);
        addEventButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the inflater's context to start the create-event flow.
                CalendarUtils.startCreateEventIntent(inflater.getContext());
            }
        });
        return view;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getSubContentType() {
        return "CalendarPreferenceConfirmation";
    }
}
