/*
 * Shows the card used when setting a default calendar is cancelled, with a button that opens the
 * default-calendar chooser again. onCreateCommentCard returns null, so this card shows no comment
 * card. The button starts a conversation transaction that replaces the card with
 * MissingDefaultCalendarCard for the current command kind. That transaction also sets a written
 * prompt to choose a default calendar and carries over this card's transcription and fixed
 * transcription.
 */
package com.landarix.android.vertical.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.vertical.common.ResponseVerticalPage;

public class MissingDefaultCalendarCancelCard extends ResponseVerticalPage {
    public static MissingDefaultCalendarCancelCard newInstance() {
        return new MissingDefaultCalendarCancelCard();
    }

    @Override
    public String getContentType() {
        return "CalendarCommand";
    }

    @Override
    public String getSubContentType() {
        return "CalendarPreferenceCancel";
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewContent = inflater.inflate(R.layout.v_calendar_missingdefault_cancel, container, false);

        View setCalendarButton = viewContent.findViewById(R.id.set_calendar_button);
        setCalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMissingDefaultCalendarCard();
            }
        });

        return viewContent;
    }

    @Override
    protected View onCreateCommentCard(ViewGroup parentContainer) {
        return null;
    }

    private void showMissingDefaultCalendarCard() {
        ConversationTransaction ct = getVerticalCallbacks().beginConversationTransaction();
        // The command kind comes from
        // CalendarVerticalFactory.CalendarCommandKind.getCommandKind(), together with the
        // "MissingCalendar" value passed as the second argument.
        ct.setCard(MissingDefaultCalendarCard.newInstance(
                CalendarVerticalFactory.CalendarCommandKind.getCommandKind(),
                "MissingCalendar"));
        ct.setWrittenResponse(getString(R.string.v_calendar_choose_a_default_calendar_response));
        ct.setTranscription(getTranscription());
        ct.setFixedTranscription(getFixedTranscription());
        ct.commit();
    }
}
