/*
 * Reads calendar events matching the DisplayItem's query and shows them as a single event, a
 * day-grouped list, or an empty state with an add-event button. On first creation onCreate queries
 * up to 50 events and groups them by day in the default time zone. The flat list and the day
 * groups are saved and restored so recreation does not query again. The list is filled in
 * segments: the first call shows roughly 15 events, a "view more" button extends it to roughly 30,
 * and beyond that a "view calendar" button opens the calendar app. Tapping a row opens a detail
 * page for that event.
 */
package com.landarix.android.vertical.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.vertical.calendar.model.EventDayGroup;
import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.android.vertical.calendar.model.ListEventView;
import com.landarix.android.vertical.calendar.model.SingleEventView;
import com.landarix.android.vertical.calendar.util.CalendarEventOperatorSingleton;
import com.landarix.android.vertical.calendar.util.CalendarUtils;
import com.landarix.android.vertical.calendar.util.CalendarViewUtils;
import com.landarix.android.vertical.calendar.view.SingleCalendarEvent;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.view.ShowMoreButton;
import com.landarix.core.model.calendar.DisplayItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class DisplayItemCard extends ResponseVerticalPage {
    private static final String EXTRA_MODEL = "extra_model";
    private static final String EXTRA_FULL_EVENTS = "extra_events";
    private static final String EXTRA_FULL_EVENTS_BY_DAY = "extra_events_by_day";
    private static final String EXTRA_JSON = "extra_json";

    /**
     * Rough number of events in the first segment. The check runs only after a whole day is added,
     * so a segment can run past it.
     */
    private static final  int LIST_LENGTH_SEGMENT_SIZE = 15;
    /**
     * End of the second segment. A list that reaches it while more days remain gets a "view
     * calendar" button instead of another "view more".
     */
    private static final int MAX_ITEMS_IN_LIST = 30;
    /**
     * Upper bound passed to the calendar query, so the list never holds more than this many
     * events.
     */
    private static final int MAX_QUERY_SIZE = 50;

    private DisplayItem displayItem;
    private List<EventInfo> events = new ArrayList<>();
    private List<EventDayGroup> eventsByDay = new ArrayList<>();

    public static DisplayItemCard newInstance(DisplayItem displayItem) {
        DisplayItemCard frag = new DisplayItemCard();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(displayItem));
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.READ_CALENDAR;
    }

    @Override
    public String getContentType() {
        return "CalendarCommand";
    }

    @Override
    public String getSubContentType() {
        return CalendarVerticalFactory.CalendarCommandKind.DISPLAY_ITEM.getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displayItem = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));

        // First creation queries the calendar. Recreation restores both lists from saved state, so
        // the day grouping stays consistent with the saved events.
        if (isFirstCreation()) {
           events = CalendarEventOperatorSingleton.getInstance()
                    .query(displayItem.getEventQuery(), false, MAX_QUERY_SIZE);
            eventsByDay = CalendarUtils.segmentEventListByDays(events,
                    displayItem.getEventQuery(), TimeZone.getDefault(), false);

        } else {
            //noinspection unchecked
            events = HoundParcels.unwrap(savedInstanceState.getParcelableArrayList(EXTRA_FULL_EVENTS));
            eventsByDay = savedInstanceState.getParcelableArrayList(EXTRA_FULL_EVENTS_BY_DAY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Copies go into new ArrayLists because the Bundle API takes an ArrayList, and the fields
        // are typed as List.
        savedInstanceState.putParcelableArrayList(EXTRA_FULL_EVENTS, HoundParcels.wrap(new ArrayList<>(events)));
        savedInstanceState.putParcelableArrayList(EXTRA_FULL_EVENTS_BY_DAY, new ArrayList<>(eventsByDay));
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

        // Exactly one day holding exactly one event gets the single-event layout. Any other
        // non-empty grouping gets the list, for example one day with three events or two days with
        // one each. No day groups gives the empty view.
        return eventsByDay.size() == 1 && eventsByDay.get(0).getEventViews().size() == 1 ?
                setupSingleEventView(inflater, container,
                        eventsByDay.get(0).getEventViews().get(0).toSingleEventView()) :
                eventsByDay.size() != 0 ?
                        setupMultiEventView(inflater, container, eventsByDay):
                        setupNoEventsView(inflater, container);
    }

    private View setupSingleEventView(LayoutInflater inflater, ViewGroup container,
                                      SingleEventView singleEventView) {
        SingleCalendarEvent root = (SingleCalendarEvent)
                inflater.inflate(R.layout.v_calendar_display_single, container, false);
        root.setEventView(singleEventView, false);
        return root;
    }

    private View setupMultiEventView(LayoutInflater inflater, ViewGroup container,
                                     List<EventDayGroup> events) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.v_calendar_display_list, container, false);
        // First segment covers event indices 0 up to LIST_LENGTH_SEGMENT_SIZE; later segments are
        // added by the "view more" button.
        fillMultiEventList(root, events, 0, LIST_LENGTH_SEGMENT_SIZE);
        return root;
    }

    private void fillMultiEventList(final ViewGroup root, final List<EventDayGroup> eventsByDay,
                                    int start, int end) {
        SimpleDateFormat headerDateFormat = new SimpleDateFormat("EEE, MMMM d, yyyy");
        LayoutInflater inflater = LayoutInflater.from(root.getContext());

        // Counts events across all days from the start of the list on every call, so a later
        // segment skips the rows that an earlier call already added.
        int eventIndex = 0;

        for (EventDayGroup dayGroup : eventsByDay) {
            List<ListEventView> eventsForDay = dayGroup.getEventViews();
            Calendar day = dayGroup.getDayStartCalendar();

            View dayBlock = inflater.inflate(R.layout.v_calendar_display_dayblock, root, false);

            TextView dayHeader = dayBlock.findViewById(R.id.day_block_header);
            dayHeader.setText(headerDateFormat.format(day.getTime()).toUpperCase());

            ViewGroup eventListView = dayBlock.findViewById(R.id.day_event_list);

            for (final ListEventView event : eventsForDay) {

                // Events before start were rendered by an earlier call and are skipped, but they
                // are still counted.
                if (eventIndex >= start) {
                    View row = inflater.inflate(R.layout.v_calendar_display_list_row, root, false);
                    CalendarViewUtils.populateEventListRow(row, event);
                    CalendarViewUtils.setDurationString(root.getContext(), event, null,
                            (TextView) row.findViewById(R.id.duration_line2));

                    View mainEventInfo = row.findViewById(R.id.list_item_main_event_info);
                    mainEventInfo.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getVerticalCallbacks().beginPageTransaction().setPage(
                                            SingleEventDetailPage.newInstance(event.toSingleEventView())).commit();
                                }
                            });
                    eventListView.addView(row);
                }

                eventIndex++;
            }

            // A day whose events were all before start adds nothing, so its header is not shown
            // twice.
            if (eventListView.getChildCount() > 0) {
                root.addView(dayBlock);
            }

            // The end check runs only after a whole day, so a day is never split. With days of 10
            // and 8 events and end 15, day one leaves the index at 10 and the loop continues. Day
            // two brings it to 18, so the list stops after 18 rows.
            if (eventIndex < end) {
                continue;
            }

            // A button is added only if days remain after this one. indexOf finds the current
            // group's position.
            if (eventsByDay.indexOf(dayGroup) < eventsByDay.size() - 1) {
                // Continuing the example above, an index of 18 is below 30, so "view more" is
                // added with start 18 and end 30. A second pass that reaches 30 or more gets "view
                // calendar" instead.
                if (eventIndex >= MAX_ITEMS_IN_LIST)
                    addViewCalendarButton(root);
                else
                    addViewMoreButton(root, eventsByDay, eventIndex, MAX_ITEMS_IN_LIST);
            }
            // Stops after the day that reached end, whether or not a button was added.
            break;
        }
    }

    private void addViewCalendarButton(ViewGroup container) {
        ShowMoreButton viewCalendar = new ShowMoreButton(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        viewCalendar.setLayoutParams(params);
        //noinspection deprecation
        viewCalendar.setTextAppearance(getContext(), R.style.Hound_Text_ButtonTextSmall);
        viewCalendar.setText(getString(R.string.v_calendar_view_calendar));
        viewCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the calendar at the current moment, not at the date of the listed events.
                CalendarUtils.startViewCalendarIntent(v.getContext(),
                        Calendar.getInstance().getTimeInMillis());
            }
        });
        container.addView(viewCalendar);
    }

    private void addViewMoreButton(final ViewGroup container, final List<EventDayGroup> events,
                                   final int newStart, final int newEnd) {
        ShowMoreButton viewMore = new ShowMoreButton(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        viewMore.setLayoutParams(params);
        //noinspection deprecation
        viewMore.setTextAppearance(getContext(), R.style.Hound_Text_ButtonTextSmall);
        viewMore.setText(R.string.v_calendar_view_more);
        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll request uses the button while it is still in the container; the
                // button is then removed and the next segment is appended where it stood.
                requestScrollTo(v);
                container.removeView(v);
                // Rebuilds from the card's eventsByDay field, with the saved indices, for the
                // range start to end.
                fillMultiEventList(container, eventsByDay, newStart, newEnd);
            }
        });
        container.addView(viewMore);
    }

    private View setupNoEventsView(LayoutInflater inflater, ViewGroup container) {
        View noEventsView = inflater.inflate(R.layout.v_calendar_display_empty, container, false);

        View addEventButton = noEventsView.findViewById(R.id.add_event_button);
        addEventButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarUtils.startCreateEventIntent(getActivity());
            }
        });

        return noEventsView;
    }
}
