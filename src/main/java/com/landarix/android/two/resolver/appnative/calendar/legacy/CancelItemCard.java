/*
 * Shows the calendar events matched by a cancel request and lets the user pick which to delete.
 * onCreate either queries the events and groups them by day, or restores them from saved state.
 * onCreateCardView then builds a single-event view or a list capped at thirty rows, with the
 * buttons hidden and the frame shifted up by their height; onTransactionEnterFinish slides it
 * back. Selection lives in selectedViews, whose row views map to their EventInfo and
 * ListEventView. Remove deletes the chosen events on a worker handler and confirms; cancel makes
 * every row a read-only link to its detail page.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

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
import com.landarix.android.two.resolver.appnative.calendar.model.EventDayGroup;
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo;
import com.landarix.android.two.resolver.appnative.calendar.model.ListEventView;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarViewUtils;
import com.landarix.android.two.resolver.appnative.calendar.util.operator.CalendarEventOperatorSingleton;
import com.landarix.android.domain.calendar.util.operator.CalendarWorkerHandler;
import com.landarix.android.two.viewholder.calendar.view.SingleCalendarEvent;
import com.landarix.android.two.viewholder.calendar.view.StyledDate;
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
 * Its arguments hold only the wrapped CancelItem; events, day groups, selection and the cancelled
 * flag travel in saved instance state.
 */
public class CancelItemCard extends ResponseVerticalPage {

    private static final String EXTRA_MODEL = "extra_model";
    private static final String EXTRA_EVENTS = "extra_events";
    private static final String EXTRA_EVENT_DAY_GROUPS = "extra_event_day_groups";
    private static final String EXTRA_SELECTED_INDICES = "extra_selected_indices";
    private static final String EXTRA_HAS_CANCELLED = "extra_has_cancelled";
    /**
     * Caps the multi-event list across all day blocks combined; events past the thirtieth are
     * neither shown nor selectable.
     */
    private static final int MAX_ITEMS_IN_LIST = 30;
    /**
     * Duration in milliseconds of both frame slide animations.
     */
    private static final int BUTTON_ANIMATION_DURATION = 350;

    /**
     * Only the CancelItem goes into the arguments, wrapped by HoundParcels and unwrapped again in
     * onCreate.
     */
    static CancelItemCard newInstance(CancelItem cancelItem) {
        CancelItemCard fragment = new CancelItemCard();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(cancelItem));

        fragment.setArguments(args);
        return fragment;
    }

    private CancelItem cancelItem;
    private List<EventInfo> events;
    private List<EventDayGroup> eventsByDay;
    /**
     * True when the card shows one SingleCalendarEvent instead of a list; eventInfosToDelete then
     * takes the event from the first day group rather than from selectedViews.
     */
    private boolean singleEvent;

    private View buttonContainer;
    private ViewGroup eventDisplayFrame;

    /**
     * Rows in display order; a row's index here is the position saved under EXTRA_SELECTED_INDICES
     * and compared against eventsSoFar on restore.
     */
    private final List<View> allEventRows = new ArrayList<View>();
    /**
     * Rows currently checked for removal; every selectable row starts in this set.
     */
    private final Set<View> selectedViews = new HashSet<View>();
    /**
     * Both maps are keyed by row view and are filled only for rows actually built.
     */
    private final Map<View, EventInfo> viewModelMap = new HashMap<View, EventInfo>();
    private final Map<View, ListEventView> eventViews = new HashMap<View, ListEventView>();

    /**
     * Null on first creation; after a restore it lists the row positions that were still selected.
     */
    private ArrayList<Integer> selectedIndices;
    private boolean cancelled = false;
    /**
     * Set in onCreateCardView when there are no day groups; it guards code that touches
     * buttonContainer and eventDisplayFrame, which are never assigned in that case.
     */
    private boolean noEvents = false;

    @Override
    public Permission getRequiredPermission() {
        // Removing events requires calendar write permission.
        return Permission.WRITE_CALENDAR;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // The model is always read from the arguments, on restore as well.
        cancelItem = HoundParcels.unwrap(args.<Parcelable>getParcelable(EXTRA_MODEL));

        // On first creation the query result is grouped by day in the default time zone; on later
        // creations the saved copies are used and the calendar is not queried.
        if (isFirstCreation()) {
            events = CalendarEventOperatorSingleton.getInstance()
                    .query(cancelItem.getEventQuery(), true);
            eventsByDay = CalendarUtils.segmentEventListByDays(events, cancelItem.getEventQuery(), TimeZone.getDefault(), true);
        } else {
            events = HoundParcels.unwrap(savedInstanceState.<Parcelable>getParcelableArrayList(EXTRA_EVENTS));
            eventsByDay = savedInstanceState.getParcelableArrayList(EXTRA_EVENT_DAY_GROUPS);
            selectedIndices = savedInstanceState.getIntegerArrayList(EXTRA_SELECTED_INDICES);
            cancelled = savedInstanceState.getBoolean(EXTRA_HAS_CANCELLED);
        }
    }

    @Override
    public void onTransactionEnterFinish() {
        // The frame starts shifted up by the buttons' height, so sliding it to zero reveals the
        // now visible buttons. This is skipped after cancel and for the empty layout, where
        // buttonContainer is never assigned.
        if (!cancelled && !noEvents) {
            buttonContainer.setVisibility(View.VISIBLE);
            eventDisplayFrame.animate()
                    .translationY(0)
                    .setDuration(BUTTON_ANIMATION_DURATION)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // With no day groups the empty layout is returned and none of the view fields below are
        // set.
        if (eventsByDay.isEmpty()) {
            v = inflater.inflate(R.layout.v_calendar_cancel_item_empty, container, false);
            noEvents = true;
            return v;
        }
        v = inflater.inflate(R.layout.v_calendar_cancel_item, container, false);

        eventDisplayFrame = (ViewGroup) v.findViewById(R.id.cancel_event_frame);
        buttonContainer = v.findViewById(R.id.button_container);
        // Buttons stay hidden until onTransactionEnterFinish, unless setupButtonInitialPosition
        // restores their visibility.
        buttonContainer.setVisibility(View.GONE);
        View cancelButton = v.findViewById(R.id.cancel_button);
        View removeButton = v.findViewById(R.id.remove_button);
        configureButtons(cancelButton, removeButton);

        // A non-null state means the view is rebuilt after a restore, so the frame is placed
        // straight at its final position.
        final boolean isRestoring = savedInstanceState != null;
        setupButtonInitialPosition(isRestoring);

        // Only one day holding exactly one event gets the single-event layout; one day with two
        // events, or two days with one each, goes to the list.
        if (eventsByDay.size() == 1 && eventsByDay.get(0).getEventViews().size() == 1) {
            SingleCalendarEvent sevView =
                    (SingleCalendarEvent) inflater.inflate(R.layout.v_calendar_cancel_item_single_event, container, false);
            sevView.setEventView(eventsByDay.get(0).getEventViews().get(0).toSingleEventView(), false);
            eventDisplayFrame.addView(sevView);
            singleEvent = true;
        } else {
            ViewGroup multiEventFrame = (ViewGroup) inflater.inflate(R.layout.v_calendar_display_list, container, false);
            fillMultiEventList(multiEventFrame, eventsByDay);
            eventDisplayFrame.addView(multiEventFrame);
            singleEvent = false;
        }

        return v;
    }

    private void fillMultiEventList(ViewGroup rootFrame, List<EventDayGroup> dayBlocks) {
        // Headers use the default locale and are upper-cased, showing weekday, full month name,
        // day and year.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMMM d, yyyy");
        LayoutInflater inflater = LayoutInflater.from(rootFrame.getContext());
        // Counts events across all days and always equals the index the next added row will get in
        // allEventRows, which keeps saved selection positions aligned.
        int eventsSoFar = 0;
        for (EventDayGroup day : dayBlocks) {
            Map<ListEventView, EventInfo> eventViewsWithModels = day.getEventViewsMappedEventInfo();
            Calendar dayStart = day.getDayStartCalendar();
            View dayBlockView = inflater.inflate(R.layout.v_calendar_display_dayblock, rootFrame, false);
            TextView dayBlockHeader = (TextView) dayBlockView.findViewById(R.id.day_block_header);
            dayBlockHeader.setText(dateFormat.format(dayStart.getTime()).toUpperCase());
            ViewGroup dayEventList = (ViewGroup) dayBlockView.findViewById(R.id.day_event_list);
            // Row order follows the key iteration order of the map returned by
            // getEventViewsMappedEventInfo.
            for (final ListEventView lev : eventViewsWithModels.keySet()) {
                if (eventsSoFar < MAX_ITEMS_IN_LIST) {
                    final View eventRow;
                    // A card restored after cancel gets read-only rows that open event details;
                    // otherwise rows are selectable.
                    if (cancelled) {
                        eventRow = inflater.inflate(R.layout.v_calendar_display_list_row, rootFrame, false);
                    } else {
                        eventRow = inflater.inflate(R.layout.v_calendar_cancel_list_row, rootFrame, false);
                    }

                    StyledDate styledDate = (StyledDate) eventRow.findViewById(R.id.styled_date);
                    styledDate.setDateClickable(cancelled);

                    CalendarViewUtils.populateEventListRow(eventRow, lev);
                    CalendarViewUtils.setDurationString(rootFrame.getContext(), lev, null,
                            (TextView) eventRow.findViewById(R.id.duration_line2));

                    viewModelMap.put(eventRow, eventViewsWithModels.get(lev));
                    eventViews.put(eventRow, lev);
                    allEventRows.add(eventRow);

                    if (cancelled) {
                        eventRow.findViewById(R.id.list_item_main_event_info)
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getVerticalCallbacks().beginPageTransaction()
                                        .setPage(SingleEventDetailPage
                                                .newInstance(lev.toSingleEventView()))
                                        .commit();
                            }
                        });
                    } else {
                        // Each selectable row starts selected; on restore, rows whose position is
                        // missing from selectedIndices are toggled off, which removes them from
                        // selectedViews and greys them out.
                        selectedViews.add(eventRow);
                        if (selectedIndices != null && !selectedIndices.contains(eventsSoFar)) {
                            toggleSelectedState(eventRow);
                        }
                        eventRow.findViewById(R.id.row_tap_area)
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                toggleSelectedState(eventRow);
                            }
                        });
                    }
                    dayEventList.addView(eventRow);
                }
                // Worked cap: when the thirtieth event is added eventsSoFar becomes 30, the inner
                // loop breaks, that day block is still attached below, and the outer loop stops.
                eventsSoFar++;
                if (eventsSoFar >= MAX_ITEMS_IN_LIST) {
                    break;
                }
            }
            // Day blocks that produced no rows are not attached.
            if (dayEventList.getChildCount() > 0) {
                rootFrame.addView(dayBlockView);
            }
            if (eventsSoFar >= MAX_ITEMS_IN_LIST) {
                break;
            }
        }
    }

    /**
     * Flips membership in selectedViews and restyles the row: selected rows get a saturated date,
     * a checked icon, a black title and grey_3 secondary text; deselected rows get a desaturated
     * date, an unchecked icon and lighter greys.
     */
    private void toggleSelectedState(View eventListRow) {
        boolean isSelected;
        if (selectedViews.contains(eventListRow)) {
            selectedViews.remove(eventListRow);
            isSelected = false;
        } else {
            selectedViews.add(eventListRow);
            isSelected = true;
        }

        StyledDate styledDate = (StyledDate) eventListRow.findViewById(R.id.styled_date);
        ImageView cancelCheckmark = (ImageView) eventListRow.findViewById(R.id.cancel_list_row_checkmark);
        TextView title = (TextView) eventListRow.findViewById(R.id.create_event_event_title);
        TextView duration = (TextView) eventListRow.findViewById(R.id.duration_line2);
        TextView location = (TextView) eventListRow.findViewById(R.id.display_list_row_location);

        styledDate.setDesaturated(!isSelected);
        cancelCheckmark.setImageDrawable(getResources().getDrawable(isSelected ? R.drawable.btn_checked : R.drawable.btn_unchecked));
        int primaryColor = getResources().getColor(isSelected ? R.color.black : R.color.grey_2);
        int secondaryColor = getResources().getColor(isSelected ? com.android.ex.chips.R.color.grey_3 : R.color.grey_4);
        title.setTextColor(primaryColor);
        duration.setTextColor(secondaryColor);
        location.setTextColor(secondaryColor);
    }

    private void configureButtons(View cancelButton, View removeButton) {
        // Cancel leaves selection mode: it slides the frame up by the buttons' height, hides the
        // buttons when the slide ends, and converts every row to read-only at once.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelled = true;
                int eventDisplayLength = getResources().getDimensionPixelSize(R.dimen.v_calendar_cancel_buttons_height);
                eventDisplayFrame.animate()
                        .translationY(-eventDisplayLength)
                        .setInterpolator(new DecelerateInterpolator())
                        .setStartDelay(0)
                        .setDuration(BUTTON_ANIMATION_DURATION)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Clearing the offset after hiding the container leaves the frame
                                // at its normal layout position with no leftover translation.
                                buttonContainer.setVisibility(View.GONE);
                                eventDisplayFrame.setTranslationY(0f);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        })
                        .start();

                // This loop runs immediately, not after the animation ends.
                for (final View v : allEventRows) {
                    hideSelectableState(v);
                }
            }
        });

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is built on the UI thread at tap time, so later selection changes
                // cannot alter what the worker deletes.
                final List<EventInfo> eventInfosToDelete = eventInfosToDelete();

                // Deletion runs on the calendar worker handler, along with the RecurringTarget
                // from the original query; the confirmation below is committed without waiting for
                // it.
                CalendarWorkerHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        RecurringTarget recurringTarget = cancelItem.getEventQuery().getRecurringTarget();
                        CalendarEventOperatorSingleton.getInstance().delete(eventInfosToDelete, recurringTarget);
                    }
                });

                ConversationTransaction transaction = getVerticalCallbacks().beginConversationTransaction();
                // The same plural string is both written and spoken; the card's flag is true only
                // for more than one event, so two events give true while one or zero give false.
                String speech = getResources().getQuantityString(R.plurals.v_calendar_your_events_have_been_removed,
                        eventInfosToDelete.size());
                transaction.setWrittenResponse(speech);
                transaction.setSpokenResponse(speech);
                transaction.setCard(RemoveEventConfirmationCard.newInstance(eventInfosToDelete.size() > 1));
                transaction.commit();
            }
        });
    }

    /**
     * Turns a selectable row into a read-only one after cancel. A deselected row is first toggled
     * back, so it ends up in selectedViews with full styling. Then the tap area is detached and
     * hidden, the checkmark and gradient are hidden, and the main info area opens the event's
     * detail page via eventViews.
     */
    private void hideSelectableState(final View eventRowView) {
        if (!selectedViews.contains(eventRowView)) {
            toggleSelectedState(eventRowView);
        }

        StyledDate styledDate = (StyledDate) eventRowView.findViewById(R.id.styled_date);
        styledDate.setDateClickable(true);

        eventRowView.findViewById(R.id.list_item_main_event_info)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(SingleEventDetailPage.newInstance(eventViews.get(eventRowView).toSingleEventView()))
                        .commit();
            }
        });

        View tapArea = eventRowView.findViewById(R.id.row_tap_area);
        tapArea.setOnClickListener(null);
        tapArea.setVisibility(View.GONE);

        ImageView cancelCheckmark = (ImageView) eventRowView.findViewById(R.id.cancel_list_row_checkmark);
        eventRowView.findViewById(R.id.gradient).setVisibility(View.GONE);
        cancelCheckmark.setVisibility(View.GONE);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private void setupButtonInitialPosition(boolean isRestoring) {
        if (!noEvents) {
            int eventDisplayLength = getResources().getDimensionPixelSize(R.dimen.v_calendar_cancel_buttons_height);
            if (isRestoring) {
                int visibility = cancelled ? View.GONE : View.VISIBLE;
                buttonContainer.setVisibility(visibility);
                eventDisplayFrame.setTranslationY(0f);
            } else {
                eventDisplayFrame.setTranslationY(eventDisplayLength * -1);
            }
        }
    }

    /**
     * Returns the positions in allEventRows whose rows are selected; three rows with the middle
     * one deselected give [0, 2]. In the single-event layout allEventRows is empty, so the list is
     * empty.
     */
    private ArrayList<Integer> createSelectedIndicesArrayList() {
        ArrayList<Integer> selectedIndices = new ArrayList<Integer>();
        for (int i = 0; i < allEventRows.size(); i++) {
            if (selectedViews.contains(allEventRows.get(i))) {
                selectedIndices.add(i);
            }
        }
        return selectedIndices;
    }

    private List<EventInfo> eventInfosToDelete() {
        List<EventInfo> eventInfosToDelete = new ArrayList<EventInfo>();
        // The single-event layout has no selectable rows, so every EventInfo of the first, and
        // only, day group is taken.
        if (singleEvent) {
            for (EventInfo eventInfo :
                    eventsByDay.get(0).getEventViewsMappedEventInfo().values()) {
                eventInfosToDelete.add(eventInfo);
            }
        }
        else {
            // Order follows HashSet iteration, not display order.
            for (View v : selectedViews) {
                eventInfosToDelete.add(viewModelMap.get(v));
            }
        }
        return eventInfosToDelete;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lists are copied into ArrayLists for the Bundle, and events are wrapped with
        // HoundParcels like the model; onCreate reads all four keys back.
        outState.putParcelableArrayList(EXTRA_EVENTS, HoundParcels.wrap(new ArrayList<EventInfo>(events)));
        outState.putParcelableArrayList(EXTRA_EVENT_DAY_GROUPS, new ArrayList<EventDayGroup>(eventsByDay));
        outState.putIntegerArrayList(EXTRA_SELECTED_INDICES, createSelectedIndicesArrayList());
        outState.putBoolean(EXTRA_HAS_CANCELLED, cancelled);
    }

    /**
     * Both content type getters return null for this card.
     */
    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getSubContentType() {
        return null;
    }
}
