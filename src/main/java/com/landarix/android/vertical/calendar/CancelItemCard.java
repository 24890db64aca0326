package com.landarix.android.vertical.calendar;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.vertical.calendar.model.EventDayGroup;
import com.landarix.android.vertical.calendar.model.EventInfo;
import com.landarix.android.vertical.calendar.model.ListEventView;
import com.landarix.android.vertical.calendar.util.CalendarEventOperatorSingleton;
import com.landarix.android.vertical.calendar.util.CalendarUtils;
import com.landarix.android.vertical.calendar.util.CalendarViewUtils;
import com.landarix.android.domain.calendar.util.operator.CalendarWorkerHandler;
import com.landarix.android.vertical.calendar.view.SingleCalendarEvent;
import com.landarix.android.vertical.calendar.view.StyledDate;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.calendar.CancelItem;
import com.landarix.core.model.calendar.RecurringTarget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Card for cancelling items, handles displaying the event(s) to be cancelled, allowing the user to
 * deselect any and clicking the cancel button at the bottom of the cards
 *
 */
public class CancelItemCard extends ResponseVerticalPage {

    /**
     * The argument key that we expect to contain a {@link com.landarix.core.model.calendar.CancelItem} object
     */
    private static final String EXTRA_MODEL = "extra_model";

    /**
     * Bundle key for the {@link List<com.landarix.android.vertical.calendar.model.EventInfo>} list that is saved on
     * the first creation
     */
    private static final String EXTRA_EVENTS = "extra_events";

    /**
     * Bundle key for the {@link List<com.landarix.android.vertical.calendar.model.EventDayGroup>} list that is
     * saved on the first creation
     */
    private static final String EXTRA_EVENT_DAY_GROUPS = "extra_event_day_groups";

    /**
     * Bundle key for the selected indices which is saved as an ArrayList<Integer>
     */
    private static final String EXTRA_SELECTED_INDICES = "extra_selected_indices";

    /**
     * Bundle key for the "is cancelled" boolean
     */
    private static final String EXTRA_HAS_CANCELLED = "extra_has_cancelled";

    @Override
    public String getSubContentType() {
        return CalendarVerticalFactory.CalendarCommandKind.CANCEL_ITEM.getJsonValue();
    }

    /**
     * The duration, in millis, of the animation when adding the cancel/remove buttons
     */
    private static final int BUTTON_ANIMATION_DURATION = 350;

    /**
     * The maximum number of items that will be shown in the list.
     */
    private static final int MAX_ITEMS_IN_LIST = 30;

    /**
     * The model that we received via the arguments, holds the event query data from the server
     */
    private CancelItem cancelItem;

    /**
     * The events retrieved from the cp on {@link ResponseVerticalPage#onCreate(Bundle)}
     */
    private List<EventInfo> events;

    /**
     * The events from {@link #events} but placed into day groups
     */
    private List<EventDayGroup> eventsByDay;

    /**
     * The view that contains the views showing the events. This will either a list or a single event
     */
    private ViewGroup eventDisplayFrame;

    /**
     * The parent of the cancel/remove buttons
     */
    private View buttonContainer;

    /**
     * Rows in the order they were added, so a row's position here matches the eventIndex used in
     * fillMultiEventList; saved selected indices depend on this.
     */
    private final List<View> allEventRows = new ArrayList<>();

    /**
     * In list mode, holds the rows that are currently checked. Rows start out selected, and
     * unchecked rows are removed.
     */
    private final Set<View> selectedViews = new HashSet<>();

    /**
     * Row view to the event it stands for; only rows from the multi-event list are entered.
     */
    private final Map<View, EventInfo> viewModelMap = new HashMap<>();

    private final Map<View, ListEventView> eventViews = new HashMap<>();

    /**
     * Used to hold the result of clicking the checkboxes so we can save it in the case a list of
     * multiple events was displayed
     */
    private ArrayList<Integer> selectedIndices;

    /**
     * When true, a delete removes every event in the first day group, and selectedViews is
     * ignored.
     */
    private boolean singleEvent;

    /**
     * A flag that is set when the user clicks 'cancel' instead of 'remove'
     */
    private boolean cancelled = false;

    /**
     * Set in onCreateCardView when there is nothing to cancel. The button setup and the enter
     * animation are then skipped, since their views were never inflated.
     */
    private boolean noEvents = false;

    /**
     * Instantiates a new {@link CancelItemCard} and populates its arguments with the values from
     * the supplied {@link CancelItem} model
     */
    public static CancelItemCard newInstance(final CancelItem model) {
        CancelItemCard fragment = new CancelItemCard();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(model));

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.WRITE_CALENDAR;
    }

    @Override
    public String getContentType() {
        return CalendarVerticalFactory.commandKind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Parcelable extra = getArguments().getParcelable(EXTRA_MODEL);
        cancelItem = (CancelItem) HoundParcels.unwrap(extra);

        // The calendar is queried only on first creation; later re-creations restore the query
        // result from the bundle, so the displayed list does not change under the user.
        if (isFirstCreation()) {
            // Query the events matching the request
            events = CalendarEventOperatorSingleton.getInstance().query(cancelItem.getEventQuery(), true);
            eventsByDay = CalendarUtils.segmentEventListByDays(events, cancelItem.getEventQuery(), TimeZone.getDefault(), true);
        } else {
            // Pull the previous result from our bundle
            events = HoundParcels.unwrap(savedInstanceState.getParcelableArrayList(EXTRA_EVENTS));
            eventsByDay = savedInstanceState.getParcelableArrayList(EXTRA_EVENT_DAY_GROUPS);
            // Stays null on first creation, which fillMultiEventList treats as "all rows
            // selected".
            selectedIndices = savedInstanceState.getIntegerArrayList(EXTRA_SELECTED_INDICES);
            cancelled = savedInstanceState.getBoolean(EXTRA_HAS_CANCELLED);

        }
    }

    @Override
    public void onTransactionEnterFinish() {
        // If we've already cancelled, we want the page enter animation to complete without change
        if (cancelled || noEvents) {
            return;
        }

        buttonContainer.setVisibility(View.VISIBLE);

        // The frame was shifted up by the button height in setupButtonInitialPosition. Animating
        // it back to 0 reveals the buttons.
        eventDisplayFrame.animate()
                .translationY(0.0f)
                .setDuration(BUTTON_ANIMATION_DURATION)
                .setInterpolator(new DecelerateInterpolator()) // Come in fast, slow down at the end
                .start();
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // eventsByDay must already be set by onCreate; an empty result shows the empty layout, and
        // the button views stay null.
        if (eventsByDay.isEmpty()) {
            noEvents = true;
            rootView = inflater.inflate(R.layout.v_calendar_cancel_item_empty, container, false);
        } else {
            rootView = inflater.inflate(R.layout.v_calendar_cancel_item, container, false);

            eventDisplayFrame = (ViewGroup) rootView.findViewById(R.id.cancel_event_frame);

            buttonContainer = rootView.findViewById(R.id.button_container);
            buttonContainer.setVisibility(View.GONE); // Hidden until onTransactionEnterFinish is
            // called or there is a saved instance and it wasn't cancelled

            View cancelButton = rootView.findViewById(R.id.cancel_button);
            View removeButton = rootView.findViewById(R.id.remove_button);
            configureButtons(cancelButton, removeButton);

            // Must run after eventDisplayFrame and buttonContainer are assigned, because it moves
            // and shows them.
            setupButtonInitialPosition(savedInstanceState != null);

            // Exactly one day holding exactly one event uses the single event layout, and every
            // other count uses the list.
            if (eventsByDay.size() == 1 && eventsByDay.get(0).getEventViews().size() == 1) {
                // Display a single event view
                SingleCalendarEvent singleCalendarEvent =
                        (SingleCalendarEvent) inflater.inflate(R.layout.v_calendar_cancel_item_single_event,
                                container, false);
                singleCalendarEvent.setEventView(eventsByDay.get(0).getEventViews().get(0)
                                .toSingleEventView(),
                        false);
                eventDisplayFrame.addView(singleCalendarEvent);

                singleEvent = true;
            } else {
                // Create a list using the event day groups
                ViewGroup eventListContainer = (ViewGroup) inflater.inflate(R.layout.v_calendar_display_list,
                        container, false);
                fillMultiEventList(eventListContainer, eventsByDay);
                eventDisplayFrame.addView(eventListContainer);

                singleEvent = false;
            }
        }
        return rootView;
    }

    private void fillMultiEventList(ViewGroup root, List<EventDayGroup> eventsByDay) {
        // Header example: "Mon, March 3, 2014", upper-cased to "MON, MARCH 3, 2014". The pattern
        // uses the default locale.
        SimpleDateFormat headerDateFormat = new SimpleDateFormat("EEE, MMMM d, yyyy");
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        // Counts rows across all day groups. It increases by one per row added, so it stays equal
        // to the row's position in allEventRows.
        int eventIndex = 0;
        for (EventDayGroup dayGroup : eventsByDay) {
            final Map<ListEventView, EventInfo> eventViewsToEventInfo =
                    dayGroup.getEventViewsMappedEventInfo();
            Calendar day = dayGroup.getDayStartCalendar();

            // Create the wrapper for the list of events belonging to the day
            View dayBlock = inflater.inflate(R.layout.v_calendar_display_dayblock, root, false);

            // Set the text of the header TextView
            TextView dayHeader = (TextView) dayBlock.findViewById(R.id.day_block_header);
            dayHeader.setText(headerDateFormat.format(day.getTime()).toUpperCase());

            final ViewGroup eventListView = (ViewGroup) dayBlock.findViewById(R.id.day_event_list);

            for (final ListEventView event : eventViewsToEventInfo.keySet()) {
                // At most MAX_ITEMS_IN_LIST (30) rows are built in total, across all days; with 45
                // events only the first 30 appear.
                if (eventIndex < MAX_ITEMS_IN_LIST) {

                    // If we've already done the deed, show a display list instead of the cancel list
                    final View row;
                    // After a cancel, re-created views show the plain display row with a detail
                    // click instead of a checkbox row.
                    if (cancelled) {
                        row = inflater.inflate(R.layout.v_calendar_display_list_row,
                                root, false);
                    } else {
                        row = inflater.inflate(R.layout.v_calendar_cancel_list_row,
                                root, false);
                    }

                    StyledDate styledDate = (StyledDate) row.findViewById(R.id.styled_date);
                    styledDate.setDateClickable(cancelled);

                    CalendarViewUtils.populateEventListRow(row, event);
                    CalendarViewUtils.setDurationString(root.getContext(), event, null,
                            (TextView) row.findViewById(R.id.duration_line2));

                    viewModelMap.put(row, eventViewsToEventInfo.get(event));
                    eventViews.put(row, event);

                    allEventRows.add(row);

                    if (cancelled) {
                        // Set the click listener to view the event details
                        View mainEventInfo = row.findViewById(R.id.list_item_main_event_info);
                        mainEventInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getVerticalCallbacks()
                                        .beginPageTransaction()
                                        .setPage(SingleEventDetailPage.newInstance(event.toSingleEventView()))
                                        .commit();
                            }
                        });
                    } else {

                        // Each row is added as selected first, so the toggle below can switch off
                        // the rows that were unchecked before the state was saved.
                        selectedViews.add(row);

                        if (selectedIndices != null) {
                            if (!selectedIndices.contains(eventIndex)) {
                                // If this index was NOT selected, unselect it
                                toggleSelectedState(row);
                            }
                        } // else ALL were selected

                        View tapTarget = row.findViewById(R.id.row_tap_area);
                        tapTarget.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toggleSelectedState(row);
                            }
                        });

                    }

                    eventListView.addView(row);
                }

                // Stop once the cap is hit, so eventIndex never goes past MAX_ITEMS_IN_LIST.
                if (eventIndex >= MAX_ITEMS_IN_LIST) {
                    break;
                }

                eventIndex++;
            }

            // Day blocks whose events were all cut off by the cap are left out, so no header is
            // shown without rows.
            if (eventListView.getChildCount() > 0) {
                root.addView(dayBlock);
            }

            // Also leave the outer loop over day groups once the cap is reached.
            if (eventIndex >= MAX_ITEMS_IN_LIST) {
                break;
            }

        }
    }

    /**
     * Whenever an event view row is tapped, toggle its checkbox selected state
     * @param view
     */
    private void toggleSelectedState(View view) {
        // Flips both the membership in selectedViews and the look of the row, so calling it twice
        // restores the original state.
        boolean selected;

        if (selectedViews.contains(view)) {
            selectedViews.remove(view);
            selected = false;
        } else {
            selectedViews.add(view);
            selected = true;
        }

        StyledDate styledDate = (StyledDate) view.findViewById(R.id.styled_date);
        ImageView checkmark = (ImageView) view.findViewById(R.id.cancel_list_row_checkmark);
        TextView title = (TextView) view.findViewById(R.id.create_event_event_title);
        TextView duration = (TextView) view.findViewById(R.id.duration_line2);
        TextView location = (TextView) view.findViewById(R.id.display_list_row_location);

        styledDate.setDesaturated(!selected);
        checkmark.setImageDrawable(getResources().getDrawable(selected ? R.drawable.btn_checked
                : R.drawable.btn_unchecked));

        int titleTextColor = getResources().getColor(selected ? R.color.black : R.color.grey_2);
        int subTextColor = getResources().getColor(selected ? R.color.grey_3 : R.color.grey_4);

        title.setTextColor(titleTextColor);
        duration.setTextColor(subTextColor);
        location.setTextColor(subTextColor);
    }

    private void configureButtons(View cancelButton, View removeButton) {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cancel button leaves selection mode for good. This flag is saved, so a
                // re-created page shows plain rows.
                cancelled = true;

                int buttonContainerHeightPixels =
                        getResources().getDimensionPixelSize(R.dimen.v_calendar_cancel_buttons_height);
                // Slides the frame up over the buttons, and then at the end hides the buttons and
                // resets the offset, so the layout does not jump.
                eventDisplayFrame.animate()
                        .translationY(-buttonContainerHeightPixels)
                        .setInterpolator(new DecelerateInterpolator())
                        .setStartDelay(0L)
                        .setDuration(BUTTON_ANIMATION_DURATION)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Hide the buttons and reset the frame position
                                buttonContainer.setVisibility(View.GONE);
                                eventDisplayFrame.setTranslationY(0.0f);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .start();

                // Set all event items to "plain" mode
                for (View eventRow : allEventRows) {
                    hideSelectableState(eventRow);
                }
            }
        });

        // Click deletes the single event or the selected events
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Collected before posting, so the worker deletes this snapshot even if the
                // selection changes afterwards.
                final List<EventInfo> eventInfosToDelete = eventInfosToDelete();

                // Do the deed
                CalendarWorkerHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        RecurringTarget recurringTarget = cancelItem.getEventQuery().getRecurringTarget();
                        CalendarEventOperatorSingleton.getInstance()
                                .delete(eventInfosToDelete, recurringTarget);
                    }
                });

                // Go to the confirmation page!
                ConversationTransaction ct =
                        getVerticalCallbacks().beginConversationTransaction();

                // The plural is chosen by count; an empty selection still goes through and reports
                // zero.
                String responseText = getResources().getQuantityString(R.plurals.v_calendar_your_events_have_been_removed,
                        eventInfosToDelete.size());

                ct.setWrittenResponse(responseText);
                ct.setSpokenResponse(responseText);
                // The flag is true only when more than one event was removed.
                ct.setCard(RemoveEventConfirmationCard.newInstance(eventInfosToDelete.size() > 1));
                ct.commit();

            }
        });
    }

    /**
     * Hide the checkbox and gradient after leaving list editting mode
     */
    private void hideSelectableState(View eventRowView) {
        // Restore the selected look on unselected rows
        if (!selectedViews.contains(eventRowView)) {
            toggleSelectedState(eventRowView);
        }

        ((StyledDate) eventRowView.findViewById(R.id.styled_date)).setDateClickable(true);
        // Set the click listener to view the event details
        View mainEventInfo = eventRowView.findViewById(R.id.list_item_main_event_info);
        mainEventInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerticalCallbacks()
                        .beginPageTransaction()
                        .setPage(SingleEventDetailPage.newInstance(eventViews.get(eventRowView).toSingleEventView()))
                        .commit();
            }
        });

        // Remove tap listener and gray
        View tapTarget = eventRowView.findViewById(R.id.row_tap_area);
        // Both the listener and the view are cleared, so the overlay stops catching taps and the
        // detail click underneath can work.
        tapTarget.setOnClickListener(null);
        tapTarget.setVisibility(View.GONE);

        // Hide the checkbox
        ImageView checkmark = (ImageView) eventRowView.findViewById(R.id.cancel_list_row_checkmark);
        View gradient = eventRowView.findViewById(R.id.gradient);

        gradient.setVisibility(View.GONE);
        checkmark.setVisibility(View.GONE);
    }

    private void setupButtonInitialPosition(boolean fromSavedInstance) {
        if (noEvents) {
            return;
        }

        int buttonContainerHeightPixels =
                getResources().getDimensionPixelSize(R.dimen.v_calendar_cancel_buttons_height);
        // A restored page is never animated in; buttons are shown at once unless the page was
        // cancelled.
        if (fromSavedInstance) {
            buttonContainer.setVisibility(cancelled ? View.GONE : View.VISIBLE);
            eventDisplayFrame.setTranslationY(0.0f);
        } else {
            // Start shifted up by the button height so the frame can animate down
            eventDisplayFrame.setTranslationY(buttonContainerHeightPixels * -1);
        }
    }

    /**
     * Positions refer to allEventRows order, which is rebuilt in the same order when the page is
     * re-created, as long as events and the 30 row cap stay the same.
     */
    private ArrayList<Integer> createSelectedIndicesArrayList() {
        ArrayList<Integer> selectedIndices = new ArrayList<>();
        for (int i = 0; i < allEventRows.size(); i++) {
            if (selectedViews.contains(allEventRows.get(i))) {
                selectedIndices.add(i);
            }
        }

        return selectedIndices;
    }

    /**
     * Used to determine the events we should delete based on the selected rows
     *
     * @return The list
     */
    private List<EventInfo> eventInfosToDelete() {
        List<EventInfo> eventsToDelete = new ArrayList<>();

        // A single event view has no rows in selectedViews, so all events of the only day group
        // are taken.
        if (singleEvent) {
            for (EventInfo eventInfo : eventsByDay.get(0).getEventViewsMappedEventInfo().values()) {
                eventsToDelete.add(eventInfo);
            }
        } else {

            // Order follows HashSet iteration, not the display order.
            for (View rowView : selectedViews) {
                eventsToDelete.add(viewModelMap.get(rowView));
            }
        }

        return eventsToDelete;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Events are wrapped to parcel them. Day groups are stored directly, since onCreate reads
        // them back without unwrapping.
        outState.putParcelableArrayList(EXTRA_EVENTS, HoundParcels.wrap(new ArrayList<>(events)));
        outState.putParcelableArrayList(EXTRA_EVENT_DAY_GROUPS, new ArrayList<>(eventsByDay));
        outState.putIntegerArrayList(EXTRA_SELECTED_INDICES, createSelectedIndicesArrayList());
        outState.putBoolean(EXTRA_HAS_CANCELLED, cancelled);
    }
}
