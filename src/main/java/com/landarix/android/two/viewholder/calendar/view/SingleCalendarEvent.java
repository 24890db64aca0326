/*
 * Renders one calendar event as a detail card. `setEventView` inflates one of two layouts into
 * this frame and fills in the date badge, title, location, duration, recurrence marker and action
 * buttons. It also adds collapsible description, guest and reminder sections. Each collapsible
 * section puts a toggle listener on its container, and expanded state is kept per container in a
 * shared map. `reset` removes the inflated children so the view can be filled again.
 */
package com.landarix.android.two.viewholder.calendar.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.appnative.calendar.model.SingleEventView;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarViewUtils;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Reminder;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.FlexGridLayout;
import com.miderio.android.utils.view.ViewUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleCalendarEvent extends FrameLayout {

    /**
     * Collapsed limit used three ways: description lines, guest grid rows and reminder entries.
     */
    private static final int MAX_COLLAPSED_LINES = 3;

    private final LayoutInflater layoutInflater;

    /**
     * Base click handler for collapsible sections. It flips the expanded flag stored for the
     * clicked view, swaps the arrow icon, and passes the new state to `onSectionClick`.
     */
    private abstract class OnEventSectionClickListener implements View.OnClickListener {

        private final ImageView expandCollapseIcon;

        /**
         * Every section starts collapsed, so the icon is set to the down arrow when the listener
         * is made.
         */
        public OnEventSectionClickListener(ImageView expandCollapseIcon) {
            this.expandCollapseIcon = expandCollapseIcon;
            this.expandCollapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_card_down_carrot));
        }

        @Override
        public void onClick(View view) {
            // A view with no map entry counts as collapsed, so its first click expands it.
            if (sectionIsExpanded.get(view) == null) {
                sectionIsExpanded.put(view, false);
            }
            // State is keyed by the clicked view, which is the section's container. Sections with
            // different containers therefore toggle on their own.
            boolean isNowExpanded = !sectionIsExpanded.get(view);
            sectionIsExpanded.put(view, isNowExpanded);

            expandCollapseIcon.setImageDrawable(getResources().getDrawable(isNowExpanded ? R.drawable.ic_card_up_carrot : R.drawable.ic_card_down_carrot));

            onSectionClick(view, isNowExpanded);
        }

        /**
         * Called after the icon has already switched; `isNowExpanded` is the state just entered.
         */
        abstract void onSectionClick(View sectionView, boolean isNowExpanded);
    }

    /**
     * Flipped by each title tap. The first tap sets it to false and lets the title wrap.
     */
    private boolean titleIsSingleLine = true;
    /**
     * Shared by all collapsible sections; entries appear only after a section's first click.
     */
    private final Map<View, Boolean> sectionIsExpanded = new HashMap<View, Boolean>();

    public SingleCalendarEvent(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    public SingleCalendarEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Removes every child, including the layout added by `setEventView`.
     */
    public void reset() {
        removeAllViews();
    }

    /**
     * `isFbEvent` picks both the card layout and the action-button layout. With a null event the
     * layout is still inflated, but nothing is filled in.
     */
    public void setEventView(final SingleEventView eventView, boolean isFbEvent) {
        // The layout is attached directly to this frame, so the `findViewById` calls below search
        // it.
        LayoutInflater.from(getContext()).inflate(isFbEvent ? R.layout.v_calendar_single_event_detail_page
                : R.layout.v_calendar_single_event, this, true);

        if (eventView == null) {
            return;
        }

        // Taken before the listener is made, so date clicks open the calendar at this start time.
        final Calendar startCal = eventView.getContextualStartTime();
        eventView.getContextualEndTime();

        StyledDate styledDate = (StyledDate)findViewById(R.id.styled_date);
        styledDate.setEventView(eventView);
        // Replaces the click listener the date badge installed in its own `setEventView`.
        styledDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarUtils.startViewCalendarIntent(getContext(), startCal.getTimeInMillis());
            }
        });

        final TextView eventTitleView = (TextView)findViewById(R.id.create_event_event_title);
        // An empty or null title shows a placeholder string instead.
        eventTitleView.setText(!Strings.isNullOrEmpty(eventView.getTitle()) ? eventView.getTitle()
                : getContext().getResources().getString(R.string.v_calendar_title_unknown));
        eventTitleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                titleIsSingleLine = !titleIsSingleLine;
                eventTitleView.setSingleLine(titleIsSingleLine);
            }
        });

        // The listener below stays attached even when the text is empty, but the view is hidden in
        // that case.
        ViewUtil.setTextViewText(SingleCalendarEvent.this, R.id.create_event_location, eventView.getLocation());
        TextView location = (TextView)findViewById(R.id.create_event_location);
        location.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a geo query URI by replacing spaces with plus signs. For example, "1 Main
                // St" becomes "geo:0,0?q=1+Main+St".
                String uriStr = "geo:0,0?q=" + eventView.getLocation().replace(' ', '+');
                Uri locationUri = Uri.parse(uriStr);

                Intent mapsIntent = new Intent(Intent.ACTION_VIEW, locationUri);
                getContext().startActivity(mapsIntent);
            }
        });
        location.setVisibility(Strings.isNullOrEmpty(eventView.getLocation()) ? View.GONE : View.VISIBLE);

        TextView durationFirstLine = (TextView)findViewById(R.id.create_event_timerange_text_line1);
        TextView durationSecondLine = (TextView)findViewById(R.id.duration_line2);
        // Duration text is split over two text views; the helper decides what goes on each line.
        CalendarViewUtils.setDurationString(getContext(), eventView, durationFirstLine, durationSecondLine);

        ImageView recurringIcon = (ImageView)findViewById(R.id.create_event_recurring_icon);
        // The recurring icon and its divider share the same visibility rule.
        recurringIcon.setVisibility(eventView.isRecurring() ? View.VISIBLE : View.GONE);

        View divider = findViewById(R.id.create_event_timerange_divider);
        divider.setVisibility(eventView.isRecurring() ? View.VISIBLE : View.GONE);

        ViewGroup actionButtonContainer = (ViewGroup)findViewById(R.id.button_container);
        // The button view is inflated with attach set to false, so it is added here explicitly.
        actionButtonContainer.addView(createAndConfigureActionButtons(actionButtonContainer, eventView, isFbEvent));

        // A section with no content hides its whole block, not only its inner container.
        if (!Strings.isNullOrEmpty(eventView.getDescription())) {
            ViewGroup descriptionContainer = (ViewGroup)findViewById(R.id.description_container);
            descriptionContainer.addView(createDescriptionView(descriptionContainer, eventView.getDescription()));
        } else {
            findViewById(R.id.description_block).setVisibility(View.GONE);
        }

        if (!eventView.getGuestsList().isEmpty()) {
            ViewGroup guestsContainer = (ViewGroup)findViewById(R.id.guests_container);
            guestsContainer.addView(createGuestsView(guestsContainer, eventView.getGuestsList()));
        } else {
            findViewById(R.id.guests_block).setVisibility(View.GONE);
        }

        if (!eventView.getReminderList().isEmpty()) {
            ViewGroup remindersContainer = (ViewGroup)findViewById(R.id.reminders_container);
            remindersContainer.addView(createRemindersView(remindersContainer, eventView.getReminderList()));
        } else {
            findViewById(R.id.reminders_block).setVisibility(View.GONE);
        }
    }

    /**
     * Both layouts get the same listener, which opens the event through the calendar helper. Only
     * the button layout differs.
     */
    private View createAndConfigureActionButtons(ViewGroup buttonContainer, final SingleEventView eventView,
            boolean isFbEvent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View.OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarUtils.startViewEventIntent(getContext(), eventView);
            }
        };

        if (isFbEvent) {
            View buttons = layoutInflater.inflate(R.layout.v_calendar_view_button_fb, buttonContainer, false);
            buttons.findViewById(R.id.view_in_calendar_button).setOnClickListener(clickListener);
            return buttons;
        } else {
            View buttons = layoutInflater.inflate(R.layout.v_calendar_view_button, buttonContainer, false);
            buttons.findViewById(R.id.view_in_calendar_button).setOnClickListener(clickListener);
            return buttons;
        }
    }

    /**
     * Wraps the description in a content block. The text starts capped at `MAX_COLLAPSED_LINES`,
     * and expansion is wired up only after layout, once the real line count is known.
     */
    private View createDescriptionView(final ViewGroup parentContainer, String descriptionText) {
        final View contentBlock = layoutInflater.inflate(R.layout.v_calendar_content_block, parentContainer, false);
        ViewGroup dataFrame = (ViewGroup)contentBlock.findViewById(R.id.data_frame);
        final TextView descriptionView = (TextView)LayoutInflater.from(parentContainer.getContext())
                .inflate(R.layout.v_calendar_event_description_text, parentContainer, false);

        descriptionView.setText(descriptionText);

        // show max 3 lines by default, and only add the expand listener if there are more than 3 lines
        descriptionView.setMaxLines(MAX_COLLAPSED_LINES);
        // Line count is not known until the text view has been laid out, so the check waits for
        // the global layout pass.
        descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // With three lines or fewer, no toggle listener is set and clicking the container
                // does nothing.
                if (descriptionView.getLineCount() > MAX_COLLAPSED_LINES) {
                    parentContainer.setOnClickListener(new OnEventSectionClickListener(
                            (ImageView)contentBlock.findViewById(R.id.expand_toggle)) {
                        @Override
                        void onSectionClick(View sectionView, boolean isNowExpanded) {
                            // Expanding raises the cap to the current line count; collapsing
                            // restores the three-line cap.
                            descriptionView.setMaxLines(isNowExpanded ? descriptionView.getLineCount() : MAX_COLLAPSED_LINES);
                        }
                    });
                }

                // Removed on its first run, so the listener is added at most once even when later
                // layouts happen.
                descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        dataFrame.addView(descriptionView);
        return contentBlock;
    }

    /**
     * Lays guest names out in a grid with a column count taken from resources. Only the first
     * `columns * MAX_COLLAPSED_LINES` guests are visible until the section is expanded.
     */
    private View createGuestsView(final ViewGroup parentContainer, List<Guest> guestList) {
        View contentBlock = layoutInflater.inflate(R.layout.v_calendar_content_block, parentContainer, false);
        ViewGroup dataFrame = (ViewGroup)contentBlock.findViewById(R.id.data_frame);

        LayoutInflater layoutInflater = LayoutInflater.from(parentContainer.getContext());
        final FlexGridLayout guestsView = (FlexGridLayout)layoutInflater.inflate(R.layout.v_calendar_guests_container,
                parentContainer, false);
        // Read from resources, so the column count can vary by configuration.
        final int columns = getResources().getInteger(R.integer.v_calendar_num_guest_columns);
        guestsView.setColumnCount(columns);

        // For example, 2 columns gives 6 visible guests. A list of 8 guests then hides the guests
        // at positions 6 and 7.
        final int initiallyVisibleCount = columns * MAX_COLLAPSED_LINES;
        for (Guest guestInfo : guestList) {
            TextView guestName = (TextView)layoutInflater.inflate(R.layout.v_calendar_guest_item, guestsView, false);
            // Falls back to the guest's email when the name is null or empty.
            String name = Strings.isNullOrEmpty(guestInfo.getName()) ? guestInfo.getEmail() : guestInfo.getName();
            guestName.setText(name);
            guestsView.addView(guestName);
            // The index is read after adding, so the guest's position in the grid decides whether
            // it starts hidden.
            guestName.setVisibility(guestsView.indexOfChild(guestName) < initiallyVisibleCount ? VISIBLE : GONE);
        }

        // The toggle is added only when something is hidden; with exactly the visible count,
        // clicks do nothing.
        if (guestList.size() > initiallyVisibleCount) {
                parentContainer.setOnClickListener(new OnEventSectionClickListener((ImageView)contentBlock
                        .findViewById(R.id.expand_toggle)) {
                    @Override
                    void onSectionClick(View sectionView, boolean isNowExpanded) {
                        // Only the children past the initial count change, so the first rows stay
                        // visible in both states.
                        for (int i = initiallyVisibleCount; i < guestsView.getChildCount(); i++) {
                            guestsView.getChildAt(i).setVisibility(isNowExpanded ? VISIBLE : GONE);
                        }
                    }
                });
        }

        dataFrame.addView(guestsView);
        return contentBlock;
    }

    /**
     * Lists reminders as label/value rows. Each label is the reminder method's JSON value, and
     * each value is the localized "minutes before" string. At most three rows show until the
     * section is expanded.
     */
    private View createRemindersView(final ViewGroup parentContainer, List<Reminder> reminderList) {
        View contentBlock = layoutInflater.inflate(R.layout.v_calendar_content_block, parentContainer, false);
        ViewGroup dataFrame = (ViewGroup)contentBlock.findViewById(R.id.data_frame);

        LayoutInflater layoutInflater = LayoutInflater.from(parentContainer.getContext());
        final ViewGroup remindersView = (ViewGroup)layoutInflater.inflate(R.layout.v_calendar_reminders_list_container,
                parentContainer, false);

        for (Reminder reminderInfo : reminderList) {
            View reminder = layoutInflater.inflate(R.layout.v_calendar_misc_item, remindersView, false);
            // The format string receives the minute count as its only argument.
            ViewUtil.setTextViewText(reminder, R.id.tv_label, reminderInfo.getMethod().getJsonValue());
            ViewUtil.setTextViewText(reminder, R.id.tv_value,
                    String.format(getContext().getString(R.string.v_calendar_x_minutes_before),
                            reminderInfo.getMinutesBeforeStartOfEvent()));
            remindersView.addView(reminder);
            // Rows at positions 0–2 start visible. For example, with 5 reminders the rows at
            // positions 3 and 4 start hidden.
            reminder.setVisibility(remindersView.indexOfChild(reminder) < MAX_COLLAPSED_LINES ? VISIBLE : GONE);
        }

        // With three reminders or fewer, no toggle is installed.
        if (reminderList.size() > MAX_COLLAPSED_LINES) {
            parentContainer.setOnClickListener(new OnEventSectionClickListener((ImageView)contentBlock
                    .findViewById(R.id.expand_toggle)) {
                @Override
                void onSectionClick(View sectionView, boolean isNowExpanded) {
                    for (int i = MAX_COLLAPSED_LINES; i < remindersView.getChildCount(); i++) {
                        remindersView.getChildAt(i).setVisibility(isNowExpanded ? VISIBLE : GONE);
                    }
                }
            });
        }

        dataFrame.addView(remindersView);
        return contentBlock;
    }

}
