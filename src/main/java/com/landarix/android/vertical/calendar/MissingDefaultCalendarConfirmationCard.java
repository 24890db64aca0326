/*
 * Confirms which calendar became the default after the picker's confirm step. The display name
 * given to newInstance is stored in the arguments, read back when the view is built, and shown in
 * the layout. The card's button starts the create-event flow through CalendarUtils, and no comment
 * card is shown.
 */
package com.landarix.android.vertical.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.calendar.util.CalendarUtils;
import com.landarix.android.vertical.common.ResponseVerticalPage;

public class MissingDefaultCalendarConfirmationCard extends ResponseVerticalPage {

    private static final String EXTRAS_CALENDAR_DISPLAYNAME = "extra_cal_display_name";

    private String selectedCalendarDisplayName;

    public static MissingDefaultCalendarConfirmationCard newInstance(String selectedCalendarDisplayName) {
        MissingDefaultCalendarConfirmationCard cardFrag = new MissingDefaultCalendarConfirmationCard();
        Bundle args = new Bundle();
        args.putString(EXTRAS_CALENDAR_DISPLAYNAME, selectedCalendarDisplayName);
        cardFrag.setArguments(args);
        return cardFrag;
    }



    @Override
    public String getContentType() {
        return "CalendarCommand";
    }


    @Override
    public String getSubContentType() {
        return "CalendarPreferenceConfirmation";
    }


    @Override
    protected View onCreateCardView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Read in onCreateCardView rather than onCreate, so the field stays null until the view is
        // first built; a null name leaves the text view empty.
        selectedCalendarDisplayName = args.getString(EXTRAS_CALENDAR_DISPLAYNAME);
        View viewContent = inflater.inflate(R.layout.v_calendar_missingdefault_confirmation, container, false);
        TextView selectedCalendarName = (TextView) viewContent.findViewById(R.id.selected_calendar_display_name);
        View addEventButton = viewContent.findViewById(R.id.add_event_button);

        selectedCalendarName.setText(selectedCalendarDisplayName);

        addEventButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched with the inflater's context, the same context the card view was
                // inflated with.
                CalendarUtils.startCreateEventIntent(inflater.getContext());
            }
        });
        return viewContent;
    }


    @Override
    protected View onCreateCommentCard(ViewGroup parentContainer) {
        return null;
    }

}
