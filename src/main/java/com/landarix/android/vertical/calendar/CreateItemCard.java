/*
 * Shows a confirmation card for a calendar event that the card itself inserts, and offers a toast
 * to undo that insertion. On first creation onCreate builds an EventInfo from the CreateItem
 * argument, inserts it through the calendar operator and keeps the returned id and a
 * SingleEventView. Both are saved and restored across recreation, so the event is inserted only
 * once. When the enter transition finishes, the undo toast is shown on first creation. Pressing
 * undo deletes the event by id on the calendar worker and replaces the card with a removal
 * confirmation.
 */
package com.landarix.android.vertical.calendar;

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
import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.android.vertical.calendar.model.SingleEventView;
import com.landarix.android.vertical.calendar.util.CalendarEventOperatorSingleton;
import com.landarix.android.domain.calendar.util.operator.CalendarWorkerHandler;
import com.landarix.android.vertical.calendar.util.EventInfoFactory;
import com.landarix.android.vertical.calendar.view.SingleCalendarEvent;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.util.CustomToast;
import com.landarix.core.model.calendar.CreateItem;
import com.landarix.core.model.common.DateAndTime;

public class CreateItemCard extends ResponseVerticalPage {
    private static final String EXTRA_MODEL = "model";
    private static final String EXTRA_EVENT_ID = "event_id";
    private static final String EXTRA_EVENT_VIEW = "event_view";

    private CreateItem createItem;
    /**
     * Id returned by the calendar operator on insertion; performUndo deletes the Events row with
     * this id, so it must survive recreation.
     */
    private long eventId;
    private SingleEventView eventView;
    /**
     * Stays null until showUndoToast runs, which happens only on first creation; it is kept so the
     * toast can be cancelled when the content view goes away.
     */
    private CustomToast customToast;

    public static CreateItemCard newInstance(CreateItem createItem) {
        CreateItemCard frag = new CreateItemCard();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(createItem));
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.WRITE_CALENDAR;
    }

    @Override
    public String getContentType() {
        return "CalendarCommand";
    }

    @Override
    public String getSubContentType() {
        return CalendarVerticalFactory.CalendarCommandKind.CREATE_ITEM.getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is unwrapped from the arguments on every creation, restored or not, because
        // the arguments bundle outlives recreation.
        createItem = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));

        // Only the first creation writes to the calendar; a restored card reuses the saved id and
        // view and does not insert a duplicate event.
        if (isFirstCreation()) {
            DateAndTime start = createItem.getStart();
            DateAndTime end = createItem.getEnd();
            // The target calendar is the one in the components config, and the start and end come
            // straight from the CreateItem.
            EventInfo event = EventInfoFactory.fromCreateItem(getContext().getContentResolver(),
                    createItem, start, end,
                    getVerticalCallbacks().getComponentsConfig().getCalendarId());

            eventId = CalendarEventOperatorSingleton.getInstance().create(event);
            // The id is copied into the event before the view is built, so the view carries the id
            // of the stored row.
            event.setEventId(eventId);
            eventView = new SingleEventView(event, true);

        } else {
            eventId = savedInstanceState.getLong(EXTRA_EVENT_ID);
            eventView = savedInstanceState.getParcelable(EXTRA_EVENT_VIEW);
        }
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();

        // Null when the card was recreated or the enter transition never finished, since no toast
        // was made then.
        if (customToast != null)
            customToast.cancel();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putLong(EXTRA_EVENT_ID, eventId);
        savedInstanceState.putParcelable(EXTRA_EVENT_VIEW, eventView);
    }

    @Override
    public void onTransactionEnterFinish() {
        super.onTransactionEnterFinish();
        // A restored card gets no undo toast, so undo is offered only once, right after insertion.
        if (isFirstCreation())
            showUndoToast();
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v_calendar_create_item, container, false);
        SingleCalendarEvent singleCalendarEvent = root.findViewById(R.id.single_event);
        singleCalendarEvent.setEventView(eventView, false);

        return root;
    }

    private void showUndoToast() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with no parent because the view becomes the toast's content and is not attached
        // to this card's hierarchy.
        View toastView = inflater.inflate(R.layout.v_calendar_create_undo_toast, null);
        customToast = CustomToast.make(getActivity(), toastView);

        toastView.findViewById(R.id.undo_create_event_button).setOnClickListener(
                new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performUndo();
                // The toast is dismissed right after undo so the button cannot be pressed a second
                // time.
                customToast.cancel();
            }
        });
        customToast.show();
    }

    private void performUndo() {
        final Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        // The resolver is taken from the activity now, on the calling thread, so the posted
        // runnable does not depend on the card still being attached.
        final ContentResolver cr = getActivity().getContentResolver();
        // The delete is posted to the calendar worker rather than run here; the conversation
        // update below does not wait for it.
        CalendarWorkerHandler.getInstance().post(new Runnable() {
            public void run() {
                cr.delete(deleteUri, null, null);
            }
        });

        ConversationTransaction ct = getVerticalCallbacks().beginConversationTransaction();
        // Quantity 1 selects the singular form, since exactly one event is removed.
        String responseText = getResources().getQuantityString(
                R.plurals.v_calendar_your_events_have_been_removed,
                1);
        ct.setWrittenResponse(responseText);
        ct.setTranscription(getTranscription());
        ct.setFixedTranscription(getFixedTranscription());
        ct.setCard(RemoveEventConfirmationCard.newInstance(false));
        ct.commit();
    }
}
