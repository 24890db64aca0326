/*
 * Shows a card for when no default calendar is configured. If the component config lists no
 * calendar accounts, it shows one button. The button opens a calendar app when something can
 * handle the view-calendar intent, and otherwise opens the Play Store page for Google Calendar. If
 * accounts exist, it lists them as checkable rows with the first one preselected. Confirm writes
 * the checked account's id and name into the config, then commits either a confirmation card or,
 * when a create-item command result sits in the arguments, a CreateItemCard built from that
 * result. Cancel commits a cancel card, and selectedRow is the state shared between row selection
 * and the confirm handler.
 */
package com.landarix.android.two.resolver.appnative.calendar.legacy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.comp.util.CalendarAccount;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.ConversationTransaction;
import com.landarix.android.comp.vertical.VerticalUtils;
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils;
import com.landarix.android.two.viewholder.calendar.view.CalendarAccountRow;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.calendar.CreateItem;
import com.landarix.core.model.sdk.CommandResult;
import com.miderio.android.utils.pkg.Packages;

import java.util.List;

public class MissingDefaultCalendarCard extends ResponseVerticalPage {
    /**
     * Argument keys; the first two are written by newInstance and read back in onCreate, the third
     * is read when the account picker is built.
     */
    private static final String EXTRAS_ERROR_TYPE = "extra_error_type";
    private static final String EXTRAS_EXPECTED_COMMAND_KIND = "extra_expected_ck";
    private static final String EXTRAS_CREATE_ITEM_CR = "extra_create_item";

    private String expectedCommandKind;
    private String errorType;
    /**
     * The one row currently checked; it is set to the first row while the picker is built, so the
     * confirm handler finds it non-null whenever at least one account was listed.
     */
    private CalendarAccountRow selectedRow;
    /**
     * Null means no item is waiting to be created; both the confirm branch and the cancel message
     * depend on this.
     */
    private CommandResult createItemCommandResult;

    /**
     * Cards must be built here, because onCreate reads both strings from getArguments() and would
     * fail on a fragment with no arguments bundle.
     */
    public static MissingDefaultCalendarCard newInstance(String expectedCommandKind, String errorType) {
        MissingDefaultCalendarCard missingDefaultCalendarCard = new MissingDefaultCalendarCard();
        missingDefaultCalendarCard.setArguments(new Bundle());
        missingDefaultCalendarCard.getArguments().putString(EXTRAS_EXPECTED_COMMAND_KIND, expectedCommandKind);
        missingDefaultCalendarCard.getArguments().putString(EXTRAS_ERROR_TYPE, errorType);
        return missingDefaultCalendarCard;
    }

    /**
     * Asks for read access first and only then for write access: with neither granted it returns
     * READ_CALENDAR, and once read is granted it returns WRITE_CALENDAR.
     */
    @Override
    public Permission getRequiredPermission() {
        if (Permission.isGranted(Permission.READ_CALENDAR, HoundApplication.getInstance())) {
            return Permission.WRITE_CALENDAR;
        } else {
            return Permission.READ_CALENDAR;
        }
    }

    @Override
    public String getContentType() {
        return expectedCommandKind;
    }

    @Override
    public String getSubContentType() {
        // Prefixes the stored error type, so "x" gives "Error:x", and a missing argument gives
        // "Error:null" through string concatenation.
        return "Error:" + errorType;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        expectedCommandKind = getArguments().getString(EXTRAS_EXPECTED_COMMAND_KIND);
        errorType = getArguments().getString(EXTRAS_ERROR_TYPE);
    }

    @Override
    protected View onCreateCommentCard(ViewGroup container) {
        return null;
    }

    @Override
    protected View onCreateCardView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComponentsConfig componentsConfig = getVerticalCallbacks().getComponentsConfig();
        List<CalendarAccount> calendarAccounts = componentsConfig.getCalendarAccounts();
        View view;
        if (calendarAccounts.isEmpty()) {
            view = createNoCalendarsView(inflater, container, savedInstanceState);
        } else {
            view = createHasCalendarsView(inflater, container, savedInstanceState, calendarAccounts);
        }

        return view;
    }

    private View createNoCalendarsView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Computed once and captured by the click listener, so the button label and the action it
        // launches always agree, even if apps are installed later.
        final boolean hasCalendarApp = hasAppToHandleIntent(getActivity(), makeOpenCalendarIntent());

        View root = inflater.inflate(R.layout.v_calendar_missing_default_calendar_no_calendars, container, false);
        TextView buttonText = (TextView) root.findViewById(R.id.tv_button);
        buttonText.setText(getString(hasCalendarApp ? R.string.v_calendar_set_up_calendar : R.string.v_calendar_install_calendar));

        View button = root.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh intent is built on each click; the Play Store intent is used only when
                // no app answered the calendar intent.
                getActivity().startActivity(hasCalendarApp ? makeOpenCalendarIntent() : makePlayStoreGoogleCalIntent());
            }
        });

        return root;
    }

    private View createHasCalendarsView(final LayoutInflater inflater, ViewGroup containter,
            Bundle savedInstanceState, List<CalendarAccount> calendarAccounts) {
        // Restores any pending create-item result that was wrapped into the arguments; later
        // handlers branch on whether it is null.
        createItemCommandResult = (CommandResult)HoundParcels.unwrap(getArguments().getParcelable(EXTRAS_CREATE_ITEM_CR));
        View parent = inflater.inflate(R.layout.v_calendar_missingdefault_picker, containter, false);
        ViewGroup calendarAccountList = (ViewGroup)parent.findViewById(R.id.test_calendar_account_list);

        View confirm = parent.findViewById(R.id.select_calendar_confirm);
        View cancel = parent.findViewById(R.id.select_calendar_cancel);

        // The extra padding is added to the top of the first row and the bottom of the last row;
        // with a single account, both checks are true and that one row gets both.
        final int extraRowPadding =
                getResources().getDimensionPixelSize(R.dimen.v_calendar_missing_default_extra_row_padding);
        boolean isFirst;
        boolean isLast;
        for (int ii = 0; ii < calendarAccounts.size(); ++ii) {
            isFirst = (ii == 0);
            isLast = (ii == calendarAccounts.size() - 1);

            // Only index 0 is preselected, so the picker always opens with the first account
            // checked.
            final boolean shouldSelect = isFirst;

            // Rows are built with the container's context, so the container passed in must not be
            // null.
            final CalendarAccountRow calendarAccountRow = new CalendarAccountRow(containter.getContext());
            if (isFirst) {
                calendarAccountRow.setPadding(
                        calendarAccountRow.getPaddingLeft(),
                        calendarAccountRow.getPaddingTop() + extraRowPadding,
                        calendarAccountRow.getPaddingRight(),
                        calendarAccountRow.getPaddingBottom()
                );
            }
            if (isLast) {
                calendarAccountRow.setPadding(
                        calendarAccountRow.getPaddingLeft(),
                        calendarAccountRow.getPaddingTop(),
                        calendarAccountRow.getPaddingRight(),
                        calendarAccountRow.getPaddingBottom() + extraRowPadding
                );
            }

            calendarAccountRow.setCalendarAccount(calendarAccounts.get(ii));
            // Tapping any row moves the single check mark to that row through selectRow.
            calendarAccountRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectRow(calendarAccountRow);
                }
            });
            if (shouldSelect) {
                selectRow(calendarAccountRow);
            }

            calendarAccountList.addView(calendarAccountRow);
        }

        // The default is saved before branching, so the chosen calendar is stored whether a
        // confirmation or a created item follows.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCalendarAsDefault(selectedRow.getCalendarAccount());

                // without a pending create item just confirm the choice, otherwise create the item
                if(createItemCommandResult == null) {
                    showConfirmationScreen(inflater.getContext(), selectedRow.getCalendarAccount().getDisplayName());
                } else {
                    handleCreateEvent(inflater.getContext(),createItemCommandResult);
                }

            }
        });

        // Cancel changes no config; it only replaces the conversation with the cancel card.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelCard();
            }
        });

        return parent;
    }

    // show cancel card
    private void showCancelCard() {
        // The wording depends on whether an item was waiting: with a pending create result the
        // event-not-created text is used, and otherwise the calendar-not-chosen text.
        String cancelString = getString(createItemCommandResult != null ? R.string.v_calendar_missing_default_event_not_created : R.string.v_calendar_missing_default_calendar_not_chosen);
        // Nothing reaches the conversation until commit, so all setters must run on the
        // transaction before it.
        ConversationTransaction ct = getVerticalCallbacks().beginConversationTransaction();
        ct.setCard(MissingDefaultCalendarCancelCard.newInstance());
        ct.setWrittenResponse(cancelString);
        ct.setTranscription(getTranscription());
        ct.setFixedTranscription(getFixedTranscription());
        ct.commit();
    }

    /**
     * Unchecks the previous row before checking the new one, so at most one row is ever checked;
     * the first call finds selectedRow null and skips the uncheck.
     */
    private void selectRow(CalendarAccountRow calendarAccountRow) {
        if (selectedRow != null) {
            selectedRow.setChecked(false);
        }

        calendarAccountRow.setChecked(true);
        selectedRow = calendarAccountRow;
    }

    /**
     * Persists both the id and the display name of the chosen account into the shared components
     * config.
     */
    private void setCalendarAsDefault(CalendarAccount selected) {
        ComponentsConfig componentsConfig = getVerticalCallbacks().getComponentsConfig();
        componentsConfig.setCalendarId(selected.getCalendarId());
        componentsConfig.setCalendarName(selected.getDisplayName());
    }

    // show confirmation screen
    private void showConfirmationScreen(Context context, String calendarDisplayName) {
        // Commits a written response plus a confirmation card that carries the chosen calendar's
        // display name.
        ConversationTransaction ct = getVerticalCallbacks().beginConversationTransaction();
        ct.setWrittenResponse(getString(R.string.v_calendar_missing_default_confirmation_response));
        ct.setCard(MissingDefaultCalendarConfirmationCard.newInstance(calendarDisplayName));
        ct.setTranscription(getTranscription());
        ct.setFixedTranscription(getFixedTranscription());
        ct.commit();
    }

    // handle create item
    private void handleCreateEvent(Context context, CommandResult cr) {
        try {
            ConversationTransaction ct = getVerticalCallbacks().beginConversationTransaction();
            // The transaction is first filled from the result's success response; the lines after
            // it then override the transcriptions, the spoken responses and the card.
            VerticalUtils.populateConversationTransaction(ct, cr.getActionSucceedResponse());
            ct.setTranscription(getTranscription());
            ct.setFixedTranscription(getFixedTranscription());
            // Both spoken responses are cleared after population, so any spoken text set by
            // populateConversationTransaction is dropped.
            ct.setSpokenResponse(null);
            ct.setSpokenResponseLong(null);

            // The native data is parsed as a CreateItem; a ParseException is rethrown unchecked,
            // so a payload that cannot be parsed surfaces as a crash from the click handler.
            ct.setCard(CreateItemCard.newInstance(HoundMapper.get().read(
                    cr.getNativeData(), CreateItem.class)));

            ct.commit();
        } catch(ParseException e){
            throw new RuntimeException("This should never happen", e);
        }
    }

    private static boolean hasAppToHandleIntent(Context context, Intent intent) {
        return Packages.isIntentAvailable(context, intent);
    }

    private static Intent makeOpenCalendarIntent() {
        // Opens the calendar app at the current time.
        return CalendarUtils.createViewCalendarIntent(System.currentTimeMillis());
    }

    private static Intent makePlayStoreGoogleCalIntent() {
        Uri googleCalendar = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.calendar");
        return new Intent(Intent.ACTION_VIEW, googleCalendar);
    }
}
