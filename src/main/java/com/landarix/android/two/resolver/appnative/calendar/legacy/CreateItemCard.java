/*
 * Writes a new calendar event for a CreateItem, shows it as a card and offers to undo the write.
 * On first creation, onCreate builds an EventInfo from the item and the configured calendar id,
 * stores it through the calendar operator, and keeps the returned id and a SingleEventView. On
 * re-creation both come back from the saved state instead, so the event is not inserted again.
 * Once the enter transition finishes, a first-created card shows an undo toast whose button
 * deletes the event and commits a removal confirmation.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.android.two.resolver.appnative.calendar.model.SingleEventView;
import com.landarix.android.two.resolver.appnative.calendar.util.EventInfoFactory;
import com.landarix.android.two.resolver.appnative.calendar.util.operator.CalendarEventOperatorSingleton;
import com.landarix.android.domain.calendar.util.operator.CalendarWorkerHandler;
import com.landarix.android.two.viewholder.calendar.view.SingleCalendarEvent;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.util.CustomToast;
import com.landarix.core.model.calendar.CreateItem;

public class CreateItemCard extends ResponseVerticalPage {
    /**
     * Keys for state: the wrapped CreateItem travels in the fragment arguments, while the event id
     * and view go into the saved state.
     */
    private static final String EXTRA_MODEL = "model";
    private static final String EXTRA_EVENT_VIEW = "event_view";
    private static final String EXTRA_EVENT_ID = "event_id";

    private CreateItem createItem;
    private SingleEventView eventView;
    private long eventId;
    private CustomToast customToast;

    /**
     * The CreateItem is stored in the arguments wrapped by HoundParcels and unwrapped again in
     * onCreate.
     */
    static CreateItemCard newInstance(CreateItem createItem) {
        CreateItemCard fragment = new CreateItemCard();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(createItem));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Permission getRequiredPermission() {
        // Calendar write permission is needed because onCreate inserts the event and undo deletes
        // it.
        return Permission.WRITE_CALENDAR;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unwrapped on every creation, but only the first creation turns it into a stored event.
        createItem = (CreateItem) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));

        if(isFirstCreation()) {
            final long calendarId = getVerticalCallbacks().getComponentsConfig().getCalendarId();
            final EventInfo eventInfo = EventInfoFactory.Companion.fromCreateItem(createItem, calendarId);

            // The id returned by create is set on the EventInfo and kept in eventId, which undo
            // later uses to build the delete URI.
            eventId = CalendarEventOperatorSingleton.getInstance().create(eventInfo);
            eventInfo.setEventId(eventId);
            eventView = new SingleEventView(eventInfo, true);
        } else {
            // On re-creation, savedInstanceState holds the id and view written by
            // onSaveInstanceState.
            eventId = savedInstanceState.getLong(EXTRA_EVENT_ID);
            eventView = savedInstanceState.getParcelable(EXTRA_EVENT_VIEW);
        }
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();

        // Cancels a toast that is still showing so it does not outlive the card's view.
        if(customToast != null) {
            customToast.cancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putLong(EXTRA_EVENT_ID, eventId);
        outState.putParcelable(EXTRA_EVENT_VIEW, eventView);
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
    public void onTransactionEnterFinish() {
        super.onTransactionEnterFinish();

        if(isFirstCreation()) {
            // Only the first creation offers undo, so a restored card does not show the toast
            // again.
            showUndoToast();
        }
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.v_calendar_create_item, container, false);

        final SingleCalendarEvent singleEvent = (SingleCalendarEvent) v.findViewById(R.id.single_event);
        singleEvent.setEventView(eventView, false);

        return v;
    }

    private void showUndoToast() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.v_calendar_create_undo_toast, null);

        customToast = CustomToast.make(getActivity(), view);
        view.findViewById(R.id.undo_create_event_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performUndo();
                customToast.cancel();
            }
        });

        customToast.show();
    }

    private void performUndo() {
        // The event's row URI is the Events content URI with eventId appended. The ContentResolver
        // is fetched here on the calling thread, and only the delete itself runs on the calendar
        // worker.
        final Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        final ContentResolver cr = getActivity().getContentResolver();

        // The delete is queued, so the confirmation below is committed without waiting for it to
        // finish.
        CalendarWorkerHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                cr.delete(deleteUri, null, null);
            }
        });

        ConversationTransaction conversationTransaction = getVerticalCallbacks().beginConversationTransaction();
        // A quantity of 1 selects the singular form of the removal message.
        conversationTransaction.setWrittenResponse(getResources().getQuantityString(R.plurals.v_calendar_your_events_have_been_removed, 1));
        conversationTransaction.setTranscription(getTranscription());
        conversationTransaction.setFixedTranscription(getFixedTranscription());
        conversationTransaction.setCard(RemoveEventConfirmationCard.newInstance(false));
        conversationTransaction.commit();
    }
}
