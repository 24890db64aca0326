/*
 * Shows a card with one button. The button starts a conversation transaction that sets a
 * MissingDefaultCalendarCard, a written prompt to choose a default calendar, and the current
 * transcription and fixed transcription.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.vertical.common.ResponseVerticalPage;

public class MissingDefaultCalendarCancelCard extends ResponseVerticalPage {

    static MissingDefaultCalendarCancelCard newInstance() {
        return new MissingDefaultCalendarCancelCard();
    }

    @Override
    protected View onCreateCardView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        final View out = inflater.inflate(R.layout.v_calendar_missingdefault_cancel, parent, false);
        out.findViewById(R.id.set_calendar_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMissingDefaultCalendarCard();
            }
        });
        return out;
    }

    /**
     * The two string arguments go to the new card as given, and nothing is shown until commit is
     * called.
     */
    private void showMissingDefaultCalendarCard() {
        final ConversationTransaction transaction = getVerticalCallbacks().beginConversationTransaction();
        transaction.setCard(MissingDefaultCalendarCard.newInstance("CalendarCommand", "MissingCalendar"));
        transaction.setWrittenResponse(getString(R.string.v_calendar_choose_a_default_calendar_response));
        transaction.setTranscription(getTranscription());
        transaction.setFixedTranscription(getFixedTranscription());
        transaction.commit();
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getSubContentType() {
        // Reports its own sub content type while the content type stays null.
        return "CalendarPreferenceCancel";
    }

    @Override
    protected View onCreateCommentCard(ViewGroup parent) {
        return null;
    }
}
