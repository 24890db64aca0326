/*
 * Shows the calendar events matched by a DisplayItem's event query as a card. On first creation,
 * onCreate runs the query for at most 50 events and groups the results by day in the device's
 * default time zone. Both lists are kept in fields that onSaveInstanceState writes to the bundle,
 * and later creations read them back instead of querying again. onCreateCardView picks a
 * single-event layout, a day-by-day list or an empty state from the grouped list. The list grows
 * in chunks that end at day boundaries: first up to 15 events, then a "view more" button up to 30,
 * then a button that opens the calendar app.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.two.resolver.appnative.calendar.model.EventDayGroup;
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.android.two.resolver.appnative.calendar.model.ListEventView;
import com.landarix.android.two.resolver.appnative.calendar.model.SingleEventView;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarViewUtils;
import com.landarix.android.two.resolver.appnative.calendar.util.operator.CalendarEventOperatorSingleton;
import com.landarix.android.two.view.ShowMoreButton;
import com.landarix.android.two.viewholder.calendar.view.SingleCalendarEvent;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.calendar.DisplayItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class DisplayItemCard extends ResponseVerticalPage {

    /**
     * Once the running event count reaches this at the end of a chunk, the list offers the
     * calendar app button instead of another "view more" button.
     */
    private static final int MAX_ITEMS_IN_LIST = 30;
    /**
     * Event count that ends the first chunk; it is only checked after a whole day has been added,
     * so a chunk can run past it.
     */
    private static final int LIST_LENGTH_SEGMENT_SIZE = 15;
    private static final String EXTRA_JSON = "extra_json";
    private static final String EXTRA_MODEL = "extra_model";
    private static final String EXTRA_FULL_EVENTS = "extra_events";
    private static final String EXTRA_FULL_EVENTS_BY_DAY = "extra_events_by_day";
    /**
     * Caps the number of events requested from the query in onCreate.
     */
    private static final int MAX_QUERY_SIZE = 50;

    /**
     * Unwrapped from the arguments in onCreate; its event query drives both the query and the
     * grouping by day.
     */
    private DisplayItem displayItem;
    /**
     * Flat query result, kept only so it can be saved and restored with the grouped list.
     */
    private List<EventInfo> events = new ArrayList<>();
    /**
     * The same events grouped per day; every view below is built from this list.
     */
    private List<EventDayGroup> eventsByDay = new ArrayList<>();

    /**
     * Wraps the item as a parcelable in the arguments, which onCreate reads back under the same
     * key.
     */
    static DisplayItemCard newInstance(final DisplayItem displayItem) {
        final DisplayItemCard card = new DisplayItemCard();
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(displayItem));
        card.setArguments(args);
        return card;
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.READ_CALENDAR;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every creation, including after a restore, because only the two event lists go
        // into the saved state.
        displayItem = (DisplayItem) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));

        // Only a fresh creation queries; a recreated page restores both lists from
        // onSaveInstanceState, so the keys read here must match the ones written there.
        if (isFirstCreation()) {
            events = CalendarEventOperatorSingleton.getInstance().query(displayItem.getEventQuery(), false, MAX_QUERY_SIZE);
            // Groups by day in the default time zone, so the day headers built later match local
            // dates.
            eventsByDay = CalendarUtils.segmentEventListByDays(events, displayItem.getEventQuery(), TimeZone.getDefault(), false);
        } else {
            events = HoundParcels.unwrap(savedInstanceState.getParcelableArrayList(EXTRA_FULL_EVENTS));
            eventsByDay = savedInstanceState.getParcelableArrayList(EXTRA_FULL_EVENTS_BY_DAY);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // New ArrayLists are built because Bundle.putParcelableArrayList accepts an ArrayList, not
        // any List.
        outState.putParcelableArrayList(EXTRA_FULL_EVENTS, HoundParcels.wrap(new ArrayList(events)));
        outState.putParcelableArrayList(EXTRA_FULL_EVENTS_BY_DAY, new ArrayList(eventsByDay));
    }

    @Override
    public View onCreateCardView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        // Exactly one day holding exactly one event gets the single-event layout. Any other
        // non-empty grouping, for example one day with two events, gets the list, and an empty
        // grouping gets the empty state.
        if (eventsByDay.size() == 1 && eventsByDay.get(0).getEventViews().size() == 1) {
            final SingleEventView singleEventView = eventsByDay.get(0).getEventViews().get(0).toSingleEventView();
            return setupSingleEventView(inflater, parent, singleEventView);
        } else if (eventsByDay.size() != 0) {
            return setupMultiEventView(inflater, parent, eventsByDay);
        } else {
            return setupNoEventsView(inflater, parent);
        }
    }

    private View setupSingleEventView(final LayoutInflater inflater, final ViewGroup container, final SingleEventView singleEventView) {
        final SingleCalendarEvent out = (SingleCalendarEvent) inflater.inflate(R.layout.v_calendar_display_single, container, false);
        out.setEventView(singleEventView, false);
        return out;
    }

    private View setupMultiEventView(final LayoutInflater inflater, final ViewGroup container, final List<EventDayGroup> eventsByDay) {
        final ViewGroup newContainer = (ViewGroup) inflater.inflate(R.layout.v_calendar_display_list, container, false);
        // The first chunk covers events from index 0 up to the segment size.
        fillMultiEventList(newContainer, eventsByDay, 0, LIST_LENGTH_SEGMENT_SIZE);
        return newContainer;
    }

    /**
     * Adds day blocks for events whose running index, counted across all days, is at least
     * newStart, and stops after the first day whose end reaches newEnd. Because newStart is always
     * a count taken at the end of a day, each day shows all of its events or none. Example: with
     * days of 10, 8 and 20 events and a range of 0 to 15, the first two days are shown (count 18)
     * and a button for 18 to 30 is added. Clicking it skips 18 events and adds the last day, with
     * no further button.
     */
    private void fillMultiEventList(final ViewGroup container, final List<EventDayGroup> eventsByDay, final int newStart, final int newEnd) {
        // Uses the default locale; the result is upper-cased for the day header.
        final SimpleDateFormat formatter = new SimpleDateFormat("EEE, MMMM d, yyyy");
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());

        // Counts every event passed, shown or skipped, so indices stay global across repeated
        // calls.
        int elementsTraversed = 0;
        for (final EventDayGroup eventDayGroup : eventsByDay) {
            final List<ListEventView> listEventViews = eventDayGroup.getEventViews();
            final Calendar dayStart = eventDayGroup.getDayStartCalendar();
            final View dayOutlineView = inflater.inflate(R.layout.v_calendar_display_dayblock, container, false);

            final TextView dayBlockHeaderTextView = (TextView) dayOutlineView.findViewById(R.id.day_block_header);
            dayBlockHeaderTextView.setText(formatter.format(dayStart.getTime()).toUpperCase());

            final ViewGroup dayEventList = (ViewGroup) dayOutlineView.findViewById(R.id.day_event_list);

            for (final ListEventView event : listEventViews) {
                // Events before newStart were drawn by an earlier chunk and are only counted here.
                if (elementsTraversed >= newStart) {
                    final View eventRow = inflater.inflate(R.layout.v_calendar_display_list_row, container, false);
                    CalendarViewUtils.populateEventListRow(eventRow, event);
                    CalendarViewUtils.setDurationString(container.getContext(), event, null, (TextView) eventRow.findViewById(R.id.duration_line2));
                    eventRow.findViewById(R.id.list_item_main_event_info).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping a row opens that event's detail page through a page
                            // transaction.
                            getVerticalCallbacks().beginPageTransaction().setPage(SingleEventDetailPage.newInstance(event.toSingleEventView())).commit();
                        }
                    });
                    dayEventList.addView(eventRow);
                }
                elementsTraversed++;
            }
            // Skips a day whose events were all before newStart, so no header is left without
            // rows.
            if (dayEventList.getChildCount() > 0) {
                container.addView(dayOutlineView);
            }
            if (elementsTraversed >= newEnd) {
                //reached bottom of the loading
                if (eventsByDay.indexOf(eventDayGroup) < eventsByDay.size() - 1) {
                    //there are still more day groups to be traversed through
                    if (elementsTraversed >= MAX_ITEMS_IN_LIST) {
                        // With 30 or more events counted, paging stops and the calendar app takes
                        // over.
                        addViewCalendarButton(container);
                    } else {
                        // The next chunk starts where this one stopped and runs to
                        // MAX_ITEMS_IN_LIST, not one more segment size.
                        addViewMoreButton(container, eventsByDay, elementsTraversed, MAX_ITEMS_IN_LIST);
                    }
                }
                // Also stops when this is the last day, in which case no button is added.
                break;
            }
        }
    }

    private void addViewCalendarButton(final ViewGroup container) {
        final ShowMoreButton viewCalendarButton = new ShowMoreButton(getContext());
        viewCalendarButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewCalendarButton.setTextAppearance(getContext(), R.style.Hound_Text_ButtonTextSmall);
        viewCalendarButton.setText(getString(R.string.v_calendar_view_calendar));
        viewCalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens the calendar app at the current time, not at the date of any listed event.
                CalendarUtils.startViewCalendarIntent(v.getContext(), Calendar.getInstance().getTimeInMillis());
            }
        });
        container.addView(viewCalendarButton);
    }

    private void addViewMoreButton(final ViewGroup container, final List<EventDayGroup> allEvents, final int newStart, final int newEnd) {
        final ShowMoreButton viewMoreButton = new ShowMoreButton(getContext());
        viewMoreButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewMoreButton.setTextAppearance(getContext(), R.style.Hound_Text_ButtonTextSmall);
        viewMoreButton.setText(R.string.v_calendar_view_more);
        viewMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The button is removed before the next chunk is appended, so new days and any new
                // button end up at the bottom of the container.
                requestScrollTo(v);
                container.removeView(v);
                fillMultiEventList(container, eventsByDay, newStart, newEnd);
            }
        });
        container.addView(viewMoreButton);
    }

    private View setupNoEventsView(final LayoutInflater inflater, final ViewGroup container) {
        final View out = inflater.inflate(R.layout.v_calendar_display_empty, container, false);
        out.findViewById(R.id.add_event_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty state's button starts the create-event flow from the hosting activity.
                CalendarUtils.startCreateEventIntent(getActivity());
            }
        });
        return out;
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
