/*
 * Builds a card showing one calendar event from a SingleEventView, in either a compact or a
 * detail-page layout. setEventView inflates that layout into this frame and fills the date, title,
 * location and duration, then shows recurring markers. It adds view or edit buttons based on the
 * calendar access level and hides description, guest or reminder blocks that would be empty. Long
 * sections start collapsed, and each gets an OnEventSectionClickListener on its container that
 * flips the expanded state kept per view in sectionIsExpanded. Clicks on the date, location and
 * buttons start intents through the view's context.
 */
package com.landarix.android.vertical.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract.Calendars;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.calendar.model.SingleEventView;
import com.landarix.android.vertical.calendar.util.CalendarUtils;
import com.landarix.android.vertical.calendar.util.CalendarViewUtils;
import com.landarix.core.model.calendar.Guest;
import com.landarix.core.model.calendar.Reminder;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.FlexGridLayout;
import com.miderio.android.utils.view.ViewUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleCalendarEvent extends FrameLayout{

    /**
     * One collapsed limit for every section: lines of description text, rows of the guest grid (so
     * columns times three names), and reminder rows.
     */
    private static final int MAX_COLLAPSED_LINES = 3;
    /**
     * Flipped on each title click; it starts true, so the first click lets the title wrap.
     */
    private boolean titleIsSingleLine = true;
    /**
     * Expanded state for each clicked container view, shared by all section listeners of this
     * card; a missing entry counts as collapsed.
     */
    private final Map<View, Boolean> sectionIsExpanded = new HashMap<View, Boolean>();
    private final LayoutInflater layoutInflater;

    public SingleCalendarEvent(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    public SingleCalendarEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Builds the content after construction. The layout is inflated and attached to this frame
     * even when eventView is null, and in that case it is left unfilled. detailPage picks both the
     * root layout and the button set.
     */
    public void setEventView(SingleEventView eventView, boolean detailPage) {
        LayoutInflater.from(getContext()).inflate(detailPage ? R.layout.v_calendar_single_event_detail_page : R.layout.v_calendar_single_event, this,true);
        if(eventView != null){

            // Held as final so the date click can open the calendar at the event's start time.
            final Calendar startCal = eventView.getContextualStartTime();
            eventView.getContextualEndTime();
            StyledDate styledDate = (StyledDate)findViewById(R.id.styled_date);
            styledDate.setEventView(eventView);
            styledDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CalendarUtils.startViewCalendarIntent(getContext(), startCal.getTimeInMillis());
                }
            });

            final TextView eventTitleView = (TextView)findViewById(R.id.create_event_event_title);
            final String eventTitle;
            // A null or empty title falls back to the localized unknown-title string.
            if (!Strings.isNullOrEmpty(eventView.getTitle())) {
                eventTitle = eventView.getTitle();
            } else {
                eventTitle = getContext().getResources().getString(R.string.v_calendar_title_unknown);
            }
            eventTitleView.setText(eventTitle);
            eventTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    titleIsSingleLine = !titleIsSingleLine;
                    eventTitleView.setSingleLine(titleIsSingleLine);
                }
            });

            ViewUtil.setTextViewText(this, R.id.create_event_location, eventView.getLocation());
            final TextView eventLocation = (TextView)findViewById(R.id.create_event_location);
            eventLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Spaces become '+' to form a geo URI query, so "City Hall" opens
                    // "geo:0,0?q=City+Hall". The view is GONE for a null or empty location, so
                    // this click runs only when a location is set.
                    String locationString = eventView.getLocation().replace(' ', '+');
                    Uri intentUri = Uri.parse("geo:0,0?q=" + locationString);
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, intentUri));
                }
            });
            eventLocation.setVisibility(Strings.isNullOrEmpty(eventView.getLocation()) ? GONE : VISIBLE);

            final TextView eventDurationLine1 = (TextView)findViewById(R.id.create_event_timerange_text_line1);
            final TextView eventDurationLine2 = (TextView)findViewById(R.id.duration_line2);
            CalendarViewUtils.setDurationString(getContext(), eventView,eventDurationLine1, eventDurationLine2);

            ImageView recurringIcon = ((ImageView)findViewById(R.id.create_event_recurring_icon));
            recurringIcon.setVisibility(eventView.isRecurring() ? VISIBLE : GONE);
            final View recurringTimeRangeDivider = findViewById(R.id.create_event_timerange_divider);
            recurringTimeRangeDivider.setVisibility(eventView.isRecurring() ? VISIBLE : GONE);


            // Uses CalendarContract access levels: contributor or higher allows editing, and lower
            // levels such as read-only get only the view button.
            boolean canEditEvent = eventView.getCalendarAccessLevel() >= Calendars.CAL_ACCESS_CONTRIBUTOR;
            ViewGroup buttonContainer = (ViewGroup)findViewById(R.id.button_container);
            View buttons = createAndConfigureActionButtons(buttonContainer, eventView, detailPage, canEditEvent);
            buttonContainer.addView(buttons);

            // Each optional section is built only when it has content; otherwise its whole block
            // is hidden so no empty header shows.
            if (!Strings.isNullOrEmpty(eventView.getDescription())) {
                ViewGroup descriptionContainer = (ViewGroup) findViewById(R.id.description_container);
                View descriptionView = createDescriptionView(descriptionContainer, eventView.getDescription());
                descriptionContainer.addView(descriptionView);
            } else {
                findViewById(R.id.description_block).setVisibility(GONE);
            }

            if (!eventView.getGuestsList().isEmpty()) {
                ViewGroup guestsContainer = (ViewGroup) findViewById(R.id.guests_container);
                View guestView = createGuestsView(guestsContainer, eventView.getGuestsList());
                guestsContainer.addView(guestView);
            } else {
                findViewById(R.id.guests_block).setVisibility(GONE);
            }

            if (!eventView.getReminderList().isEmpty()) {
                ViewGroup remindersContainer = (ViewGroup) findViewById(R.id.reminders_container);
                View remindersView = createRemindersView(remindersContainer, eventView.getReminderList());
                remindersContainer.addView(remindersView);
            } else {
                findViewById(R.id.reminders_block).setVisibility(GONE);
            }
        }
    }

    /**
     * Picks one of four button layouts: detail page or compact, each with view and edit buttons or
     * with view only. Every layout must contain view_in_calendar_button, and the edit layouts must
     * also contain edit_in_calendar_button. The layout is inflated against the container for
     * layout parameters but not attached; the caller adds it.
     */
    private View createAndConfigureActionButtons(ViewGroup container, final SingleEventView eventView, boolean isDetailPage, boolean eventIsEditable) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View.OnClickListener viewButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarUtils.startViewEventIntent(getContext(), eventView);
            }
        };
        View.OnClickListener editButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalendarUtils.startEditEventIntent(getContext(), eventView);
            }
        };

        View buttonRoot;

        if (isDetailPage) {
            if (eventIsEditable) {
                buttonRoot = inflater.inflate(R.layout.v_calendar_view_edit_buttons_fb, container, false);
                buttonRoot.findViewById(R.id.view_in_calendar_button).setOnClickListener(viewButtonListener);
                buttonRoot.findViewById(R.id.edit_in_calendar_button).setOnClickListener(editButtonListener);
            } else {
                buttonRoot = inflater.inflate(R.layout.v_calendar_view_button_fb, container, false);
                buttonRoot.findViewById(R.id.view_in_calendar_button).setOnClickListener(viewButtonListener);
            }
        } else {
            if (eventIsEditable) {
                buttonRoot = inflater.inflate(R.layout.v_calendar_view_edit_buttons, container, false);
                buttonRoot.findViewById(R.id.view_in_calendar_button).setOnClickListener(viewButtonListener);
                buttonRoot.findViewById(R.id.edit_in_calendar_button).setOnClickListener(editButtonListener);
            } else {
                buttonRoot = inflater.inflate(R.layout.v_calendar_view_button, container, false);
                buttonRoot.findViewById(R.id.view_in_calendar_button).setOnClickListener(viewButtonListener);
            }
        }

        return buttonRoot;
    }

    /**
     * Wraps the description in a content block that starts at MAX_COLLAPSED_LINES lines. The line
     * count is known only after layout, so a global layout listener checks it, and only text of
     * more than three lines gets the expand toggle on the container.
     */
    private View createDescriptionView(ViewGroup container, String descriptionText) {
        View contentBlock = layoutInflater.inflate(R.layout.v_calendar_content_block, container, false);
        ViewGroup contentDataFrame = (ViewGroup)contentBlock.findViewById(R.id.data_frame);

        final TextView descriptionView = (TextView)LayoutInflater.from(container.getContext()).inflate(R.layout.v_calendar_event_description_text, container, false);
        descriptionView.setText(descriptionText);
        descriptionView.setMaxLines(MAX_COLLAPSED_LINES);
        descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                if (descriptionView.getLineCount() > MAX_COLLAPSED_LINES) {
                    container.setOnClickListener(new OnEventSectionClickListener((ImageView) contentBlock.findViewById(R.id.expand_toggle)) {
                        @Override
                        void onSectionClick(View view, boolean isNowExpanded) {
                            // Expanding raises the limit to the full line count, and collapsing
                            // restores three.
                            descriptionView.setMaxLines(isNowExpanded ? descriptionView.getLineCount() : MAX_COLLAPSED_LINES);
                        }
                    });
                }
                // The listener removes itself after the first layout so the check and the click
                // listener are set up once; the removal method has a different name from API 16,
                // hence the version branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    descriptionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        contentDataFrame.addView(descriptionView);
        return contentBlock;
    }

    /**
     * Lays guests out in a FlexGridLayout whose column count comes from a resource, showing each
     * guest's name or, when that is null or empty, the email. Only children at index below columns
     * times three stay visible. With 2 columns, guests 1 to 6 show and the 7th onward start GONE,
     * and the toggle is installed only when there are more than 6 guests.
     */
    private View createGuestsView(ViewGroup container, List<Guest> guests) {
        View contentBlock = layoutInflater.inflate(R.layout.v_calendar_content_block, container, false);
        ViewGroup contentDataFrame = (ViewGroup)contentBlock.findViewById(R.id.data_frame);

        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        final FlexGridLayout guestsView = (FlexGridLayout)inflater.inflate(R.layout.v_calendar_guests_container, container, false);
        final int columns = getResources().getInteger(R.integer.v_calendar_num_guest_columns);
        guestsView.setColumnCount(columns);
        for (Guest guest : guests) {
            TextView guestName = (TextView)inflater.inflate(R.layout.v_calendar_guest_item, guestsView, false);
            guestName.setText(Strings.isNullOrEmpty(guest.getName()) ? guest.getEmail() : guest.getName());
            guestsView.addView(guestName);
            guestName.setVisibility(guestsView.indexOfChild(guestName) < columns * MAX_COLLAPSED_LINES ? VISIBLE : GONE);
        }

        if (guests.size() > columns*MAX_COLLAPSED_LINES) {
            container.setOnClickListener(new OnEventSectionClickListener((ImageView)contentBlock.findViewById(R.id.expand_toggle)) {
                @Override
                void onSectionClick(View view, boolean isNowExpanded) {
                    // Only children past the collapsed limit change; the first columns times three
                    // stay visible.
                    for (int i = columns*MAX_COLLAPSED_LINES; i < guestsView.getChildCount(); ++i) {
                        guestsView.getChildAt(i).setVisibility(isNowExpanded ? VISIBLE : GONE);
                    }
                }
            });
        }
        contentDataFrame.addView(guestsView);
        return contentBlock;
    }

    /**
     * Builds one row per reminder, labelled with the method's JSON value and showing the minutes
     * in a localized format string. Only the first three rows are visible until expanded, and the
     * toggle is installed only for more than three reminders.
     */
    private View createRemindersView(ViewGroup container, List<Reminder> reminders) {
        View contentBlock = layoutInflater.inflate(R.layout.v_calendar_content_block, container, false);
        ViewGroup contentDataFrame = (ViewGroup)contentBlock.findViewById(R.id.data_frame);

        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        final ViewGroup remindersView = (ViewGroup)inflater.inflate(R.layout.v_calendar_reminders_list_container, container, false);
        for (Reminder reminder : reminders) {
            View reminderRow = inflater.inflate(R.layout.v_calendar_misc_item, remindersView, false);
            ViewUtil.setTextViewText(reminderRow, R.id.tv_label, reminder.getMethod().getJsonValue());
            ViewUtil.setTextViewText(reminderRow, R.id.tv_value, String.format(getContext().getString(R.string.v_calendar_x_minutes_before), reminder.getMinutesBeforeStartOfEvent()));
            remindersView.addView(reminderRow);
            reminderRow.setVisibility(remindersView.indexOfChild(reminderRow) < MAX_COLLAPSED_LINES ? VISIBLE : GONE);
        }

        if (reminders.size() > MAX_COLLAPSED_LINES) {
            container.setOnClickListener(new OnEventSectionClickListener((ImageView)contentBlock.findViewById(R.id.expand_toggle)) {
                @Override
                void onSectionClick(View view, boolean isNowExpanded) {
                    for (int i = MAX_COLLAPSED_LINES; i < remindersView.getChildCount(); ++i) {
                        remindersView.getChildAt(i).setVisibility(isNowExpanded ? VISIBLE : GONE);
                    }
                }
            });
        }

        contentDataFrame.addView(remindersView);

        return contentBlock;
    }

    /**
     * Base for section toggles. It shows the down caret when created, and each click flips the
     * state stored for the clicked view, swaps the caret to up or down, then lets the subclass
     * show or hide content.
     */
    private abstract class OnEventSectionClickListener implements OnClickListener {
        private final ImageView expandCollapseIcon;

        public OnEventSectionClickListener(ImageView expandCollapseIcon) {
            this.expandCollapseIcon = expandCollapseIcon;
            this.expandCollapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_card_down_carrot));
        }

        abstract void onSectionClick(View view, boolean isNowExpanded);

        @Override
        public void onClick(View view) {
            // The first click finds no entry and seeds false, so it always expands.
            if (sectionIsExpanded.get(view) == null) {
                sectionIsExpanded.put(view, false);
            }
            boolean isNowExpanded = !sectionIsExpanded.get(view);
            sectionIsExpanded.put(view, isNowExpanded);
            expandCollapseIcon.setImageDrawable(getResources().getDrawable(isNowExpanded ? R.drawable.ic_card_up_carrot : R.drawable.ic_card_down_carrot));

            onSectionClick(view, isNowExpanded);
        }
    }
}
