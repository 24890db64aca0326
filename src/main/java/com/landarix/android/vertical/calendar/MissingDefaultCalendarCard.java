/*
 * Shows a calendar-setup card when no default calendar is configured. If the components config has
 * no calendar accounts, the card offers one button. The button opens a calendar app, or, when no
 * app can handle the view intent, a store page to install one. Otherwise the accounts are listed
 * as checkable rows with the first one preselected. Confirm writes the chosen account's id and
 * display name into the config. It then commits either a confirmation card or, when a create-item
 * command result was passed in, that result's success response with a create-item card. Cancel
 * commits a cancel card whose text depends on the same create-item check.
 */
package com.landarix.android.vertical.calendar;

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
import com.landarix.android.vertical.calendar.util.CalendarUtils;
import com.landarix.android.vertical.calendar.view.CalendarAccountRow;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.calendar.CreateItem;
import com.landarix.core.model.sdk.CommandResult;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;
import com.miderio.android.utils.pkg.Packages;

import java.util.List;

public class MissingDefaultCalendarCard extends ResponseVerticalPage {

    /**
     * Bundle keys for the factory arguments; onCreate and createHasCalendarsView read them back.
     */
    private static final String EXTRAS_EXPECTED_COMMAND_KIND = "extra_expected_ck";
    private static final String EXTRAS_CREATE_ITEM_CR = "extra_create_item";
    private static final String EXTRAS_ERROR_TYPE = "extra_error_type";

    private String expectedCommandKind;
    private String errorType;
    /**
     * Unwrapped from the arguments when the picker view is built. It stays null for cards made by
     * plain newInstance, which sends confirm and cancel down their non-event branches.
     */
    private CommandResult createItemCommandResult;


    /**
     * Stores only the command kind and error type. getContentType returns the first, and
     * getSubContentType prefixes the second with "Error:", so "MissingCalendar" becomes
     * "Error:MissingCalendar".
     */
    public static MissingDefaultCalendarCard newInstance(String expectedCommandKind, String errorType) {
        MissingDefaultCalendarCard card = new MissingDefaultCalendarCard();
        card.setArguments(new Bundle());
        card.getArguments().putString(EXTRAS_EXPECTED_COMMAND_KIND, expectedCommandKind);
        card.getArguments().putString(EXTRAS_ERROR_TYPE, errorType);
        return card;
    }


    public static MissingDefaultCalendarCard newInstanceForCreateItem(CommandResultInterface createItemCommandResult) throws ParseException {
        // The parsed CreateItem is discarded. The read only makes an unparseable payload throw
        // ParseException here, before any card exists, which is why handleCreateEvent treats a
        // later parse failure as impossible.
        HoundMapper.get().read(createItemCommandResult.getNativeData(), CreateItem.class);
        MissingDefaultCalendarCard card = newInstance("CalendarCommand", "MissingCalendar");
        Bundle args = card.getArguments();
        // Wrapped so the result can live in the arguments Bundle; its presence is what switches
        // the confirm button to replaying the event creation.
        args.putParcelable(EXTRAS_CREATE_ITEM_CR, HoundParcels.wrap(createItemCommandResult));
        return card;
    }


    @Override
    public Permission getRequiredPermission() {
        // Asks for read access first, and asks for write only once read is granted, so a user
        // holding neither is prompted in two rounds.
        return (Permission.isGranted(Permission.READ_CALENDAR, HoundApplication.getInstance()) ?
                Permission.WRITE_CALENDAR :
                Permission.READ_CALENDAR);
    }


    @Override
    public String getContentType() {
        return expectedCommandKind;
    }


    @Override
    public String getSubContentType() {
        return "Error:" + errorType;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both factories set an arguments Bundle, so args is non-null for cards created through
        // them.
        Bundle args = getArguments();
        expectedCommandKind = args.getString(EXTRAS_EXPECTED_COMMAND_KIND);
        errorType = args.getString(EXTRAS_ERROR_TYPE);
    }


    @Override
    protected View onCreateCardView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // An empty account list selects the setup view; one or more accounts select the picker.
        List<CalendarAccount> calendarAccounts = getVerticalCallbacks().getComponentsConfig().getCalendarAccounts();
        return (calendarAccounts.isEmpty() ?
                createNoCalendarsView(inflater, container, savedInstanceState) :
                createHasCalendarsView(inflater, container, savedInstanceState, calendarAccounts));
    }


    @Override
    protected View onCreateCommentCard(ViewGroup parentContainer) {
        // No comment card is shown beneath this card.
        return null;
    }


    private View createNoCalendarsView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Checked once when the view is built, so the button label and the click action use the
        // same answer.
        final boolean hasCalendarApp = hasAppToHandleIntent(getActivity(), makeOpenCalendarIntent());
        final View root = inflater.inflate(R.layout.v_calendar_missing_default_calendar_no_calendars, container, false);

        TextView buttonText = (TextView) root.findViewById(R.id.tv_button);
        buttonText.setText(getString((hasCalendarApp ?
                R.string.v_calendar_set_up_calendar :
                R.string.v_calendar_install_calendar)));

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar intent is built again at click time, so the view opens at the
                // moment of the click.
                getActivity().startActivity(hasCalendarApp ?
                        makeOpenCalendarIntent() :
                        makePlayStoreGoogleCalIntent());
            }
        };
        root.findViewById(R.id.button).setOnClickListener(onClickListener);

        return root;
    }


    private View createHasCalendarsView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState,
                                        List<CalendarAccount> calendarAccounts) {
        // Read here rather than in onCreate; null when no create-item result was stored in the
        // arguments.
        createItemCommandResult = HoundParcels.unwrap(getArguments().getParcelable(EXTRAS_CREATE_ITEM_CR));

        View viewContent = inflater.inflate(R.layout.v_calendar_missingdefault_picker, container, false);
        final ViewGroup calendarAccountList = (ViewGroup) viewContent.findViewById(R.id.test_calendar_account_list);
        View confirmButton = viewContent.findViewById(R.id.select_calendar_confirm);
        View cancelButton = viewContent.findViewById(R.id.select_calendar_cancel);
        // Extra space goes above the first row and below the last one; with a single account, i is
        // both 0 and size-1, so that row gets both.
        int topBottomRowExtraPadding = getResources().getDimensionPixelSize(R.dimen.v_calendar_missing_default_extra_row_padding);

        for (int i = 0; i < calendarAccounts.size(); i++) {
            final boolean isFirstRow = (i == 0);
            final CalendarAccountRow accountRow = new CalendarAccountRow(container.getContext());

            if (i == 0) {
                accountRow.setPadding(accountRow.getPaddingLeft(), accountRow.getPaddingTop() + topBottomRowExtraPadding,
                        accountRow.getPaddingRight(), accountRow.getPaddingBottom());
            }

            if (i == (calendarAccounts.size() - 1)) {
                accountRow.setPadding(accountRow.getPaddingLeft(), accountRow.getPaddingTop(),
                        accountRow.getPaddingRight(), accountRow.getPaddingBottom() + topBottomRowExtraPadding);
            }


            accountRow.setCalendarAccount(calendarAccounts.get(i));
            accountRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectRow(accountRow);
                }
            });
            // Preselecting the first row ensures selectedRow is set before confirm can be pressed,
            // because the list is never empty on this path.
            if (isFirstRow) {
                selectRow(accountRow);
            }

            calendarAccountList.addView(accountRow);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is saved first, so the config already holds the new calendar when the
                // follow-up card is committed.
                setCalendarAsDefault(selectedRow.getCalendarAccount());

                if (createItemCommandResult == null) {
                    showConfirmationScreen(inflater.getContext(), selectedRow.getCalendarAccount().getDisplayName());
                }
                else {
                    handleCreateEvent(inflater.getContext(), createItemCommandResult);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelCard();
            }
        });

        return viewContent;
    }


    private void showCancelCard() {
        // Same null test as the confirm button; it picks between the event-not-created and
        // calendar-not-chosen messages.
        boolean wasCreatingEvent = (createItemCommandResult != null);
        String response = getString(wasCreatingEvent ?
                R.string.v_calendar_missing_default_event_not_created :
                R.string.v_calendar_missing_default_calendar_not_chosen);
        // Transcription and fixed transcription are copied so the cancel card carries the same
        // query text as this card.
        ConversationTransaction ct = getVerticalCallbacks().beginConversationTransaction();
        ct.setCard(MissingDefaultCalendarCancelCard.newInstance());
        ct.setWrittenResponse(response);
        ct.setTranscription(getTranscription());
        ct.setFixedTranscription(getFixedTranscription());
        ct.commit();
    }


    /**
     * Currently checked row; selectRow unchecks the previous row before checking the new one, so
     * at most one row is checked.
     */
    private CalendarAccountRow selectedRow;
    private void selectRow(CalendarAccountRow accountRow) {
        if (selectedRow != null) {
            selectedRow.setChecked(false);
        }

        accountRow.setChecked(true);
        selectedRow = accountRow;
    }


    private void setCalendarAsDefault(CalendarAccount calendarAccount) {
        ComponentsConfig componentsConfig = getVerticalCallbacks().getComponentsConfig();
        // Id and name are taken from the same account so the two config values stay matched.
        componentsConfig.setCalendarId(calendarAccount.getCalendarId());
        componentsConfig.setCalendarName(calendarAccount.getDisplayName());
    }


    private void showConfirmationScreen(Context ctx, String selectedCalendarDisplayName) {
        ConversationTransaction ct = getVerticalCallbacks().beginConversationTransaction();
        ct.setWrittenResponse(getString(R.string.v_calendar_missing_default_confirmation_response));
        ct.setCard(MissingDefaultCalendarConfirmationCard.newInstance(selectedCalendarDisplayName));
        ct.setTranscription(getTranscription());
        ct.setFixedTranscription(getFixedTranscription());
        ct.commit();
    }


    /**
     * Fills the transaction from the result's success response, then clears both spoken responses
     * and attaches a create-item card built from the native data parsed again.
     */
    private void handleCreateEvent(Context ctx, CommandResult createItemCommandResult) {
        ConversationTransaction ct;
        try {
            ct = getVerticalCallbacks().beginConversationTransaction();
            DynamicResponse positiveResponse = createItemCommandResult.getActionSucceedResponse();
            VerticalUtils.populateConversationTransaction(ct, positiveResponse);
            ct.setTranscription(getTranscription());
            ct.setFixedTranscription(getFixedTranscription());
            ct.setSpokenResponse(null);
            ct.setSpokenResponseLong(null);
            CreateItemCard createItemCard = CreateItemCard.newInstance(
                    HoundMapper.get().read(createItemCommandResult.getNativeData(), CreateItem.class));
            ct.setCard(createItemCard);
            ct.commit();
        } catch (ParseException ex) {
            throw new RuntimeException("This should never happen", ex);
        }
    }


    private static boolean hasAppToHandleIntent(Context ctx, Intent intent) {
        return Packages.isIntentAvailable(ctx, intent);
    }


    private static Intent makeOpenCalendarIntent() {
        // Opens the calendar view at the current time in milliseconds.
        return CalendarUtils.createViewCalendarIntent(System.currentTimeMillis());
    }


    private static Intent makePlayStoreGoogleCalIntent() {
        // Fallback when no app can view the calendar: a view intent on the store listing for a
        // calendar app.
        Uri googleCalPlayStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.calendar");
        return new Intent(Intent.ACTION_VIEW, googleCalPlayStoreUri);
    }

}
