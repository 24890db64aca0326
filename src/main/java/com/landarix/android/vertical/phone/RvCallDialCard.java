/*
 * Call/dial card built from either a CallExactContact or a CallNumber, together with a
 * PackedCommandKind. newInstance stores one model and the pack in the fragment arguments. onCreate
 * unpacks them, and getContentRvAdapter builds a CallDialAdapter for whichever model is present,
 * with an action timer. A call starts when the timer completes or when the number view is tapped.
 * Completing, cancelling or tapping sets actionTaken, which is saved with the view state and sets
 * the restored timer's state. The timer listener is attached while the page is resumed and removed
 * on pause.
 */
package com.landarix.android.vertical.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.addressbook.color.ContactIconColorPool;
import com.landarix.android.vertical.common.ResponseVerticalRvPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.ActionTimerFixture;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.ParseException;
import com.landarix.core.model.phone.CallExactContact;
import com.landarix.core.model.phone.CallNumber;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.DynamicResponse;

public class RvCallDialCard extends ResponseVerticalRvPage {

    private static final String ARG_CALL_EXACT_CONTACT_MODEL = "call_exact_contact_model";
    private static final String ARG_CALL_EXACT_NUMBER_MODEL = "call_number_model";
    /**
     * The class's simple name is appended, so the saved-state key is specific to this class.
     */
    private static final String EXTRA_ACTION_TIMER_COMPLETED =
            "action_timer_completed" + RvCallDialCard.class.getSimpleName();
    private static final String ARG_PACKED_COMMAND_KIND = "packed_command_kind";

    private CallExactContact callExactContact;
    private CallNumber callNumber;
    private PackedCommandKind commandPack;
    private DynamicResponse actionSucceeded;

    private CallDialAdapter adapter;
    /**
     * Set by a tap on the number or by the timer completing or being cancelled. It is never reset
     * to false once set.
     */
    private boolean actionTaken;

    public static RvCallDialCard newInstance(CallExactContact callExactContact,
                                             final PackedCommandKind commandPack) throws ParseException {
        RvCallDialCard fragment = new RvCallDialCard();

        Bundle args = new Bundle();
        // HoundParcels.wrap makes the model Parcelable. Only the contact key is set, and onCreate
        // uses that key to choose the model.
        args.putParcelable(ARG_CALL_EXACT_CONTACT_MODEL, HoundParcels.wrap(callExactContact));
        args.putParcelable(ARG_PACKED_COMMAND_KIND, commandPack);
        fragment.setArguments(args);

        return fragment;
    }

    public static RvCallDialCard newInstance(final CallNumber callNumber,
                                             final PackedCommandKind commandPack) throws ParseException {
        RvCallDialCard fragment = new RvCallDialCard();

        Bundle args = new Bundle();
        args.putParcelable(ARG_CALL_EXACT_NUMBER_MODEL, HoundParcels.wrap(callNumber));
        args.putParcelable(ARG_PACKED_COMMAND_KIND, commandPack);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Permission getRequiredPermission() {
        return Permission.CALL_PHONE;
    }

    @Override
    public String getContentType() {
        // Needs commandPack from the arguments. If onCreate found none, this call throws
        // NullPointerException.
        return commandPack.getCommandKind();
    }

    @Override
    public String getSubContentType() {
        return commandPack.getSubCommandKind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // The contact key is checked first, so a contact model wins if both keys are present.
        if (args != null && args.containsKey(ARG_CALL_EXACT_CONTACT_MODEL)) {
            callExactContact = (CallExactContact)HoundParcels.unwrap(
                    args.getParcelable(
                            ARG_CALL_EXACT_CONTACT_MODEL));
        } else if(args != null && args.containsKey(ARG_CALL_EXACT_NUMBER_MODEL)) {
            callNumber = (CallNumber)HoundParcels.unwrap(args.getParcelable(ARG_CALL_EXACT_NUMBER_MODEL));
        }
        commandPack = (args == null) ? null : (PackedCommandKind)args.getParcelable(ARG_PACKED_COMMAND_KIND);

        // Only the first dynamic response is used; a missing or empty list leaves actionSucceeded
        // null, so getHints returns null.
        if(commandPack != null && commandPack.getDynamicResponses() != null && !commandPack.getDynamicResponses().isEmpty()) {
            actionSucceeded = commandPack.getDynamicResponses().get(0);
        }

        // Defaults to false on first creation or when the key was never saved.
        actionTaken = (savedInstanceState != null)
                      && savedInstanceState.getBoolean(EXTRA_ACTION_TIMER_COMPLETED, false);
    }

    @Override
    protected RvContentFurnishings initRvContentFurnishings() {
        // Label and duration come from the components config. The state is 1 when an action was
        // already taken and 0 otherwise.
        final ActionTimerFixture actionTimerFixture =
                new ActionTimerFixture.Builder(
                        getString(R.string.v_phone_calling),
                        getVerticalCallbacks().getComponentsConfig().getActionTimerDuration()
                )
                        .setActionText(getString(R.string.v_phone_call))
                        .setActionIcon(R.drawable.ic_call_action_small)
                        .setActionState(actionTaken ? 1 : 0)
                        .build();
        return new RvContentFurnishings.Builder()
                .addActionTimer(actionTimerFixture)
                .build();
    }

    @Override
    protected ContentRvAdapter getContentRvAdapter(Bundle savedInstanceState) {
        ContactIconColorPool contactIconColorPool = ContactIconColorPool.getInstance(getContext());
        // The contact model takes precedence. Otherwise callNumber is used, which is null if
        // neither model argument was supplied.
        if (callExactContact != null) {
            adapter = new CallDialAdapter(
                    getRvContentFurnishings(savedInstanceState),
                    savedInstanceState,
                    callExactContact,
                    commandPack.getAdditionalInformation(),
                    contactIconColorPool);
        } else {
            adapter = new CallDialAdapter(
                    getRvContentFurnishings(savedInstanceState),
                    savedInstanceState,
                    callNumber,
                    commandPack.getAdditionalInformation(),
                    contactIconColorPool);
        }
        // The same listener is also added in onResume and removed in onPause.
        adapter.addActionTimerListener(actionListener);
        return adapter;
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        outState.putBoolean(EXTRA_ACTION_TIMER_COMPLETED, actionTaken);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.addActionTimerListener(actionListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.removeActionTimerListener(actionListener);
        }
    }

    @Override
    public void onItemClicked(final View view, final int position) {
        // Only a tap on the number view starts a call. Taps on other views go to the base page.
        if (view.getId() != R.id.tv_number) {
            super.onItemClicked(view, position);
          return;
        }

        actionTaken = true;
        if (callExactContact != null) {
            startCall(callExactContact);
        } else {
            startCall(callNumber);
        }
    }

    @Override
    protected CommandHints getHints() {
        // Hints come from the action response, or are null if there is none.
        return actionSucceeded == null ? null : actionSucceeded.getCommandHints();
    }

    @Override
    protected boolean isHintsSuppressed() {
        // Hints stay hidden while a timer fixture exists and should still be drawn. This needs the
        // adapter, so it cannot run before getContentRvAdapter.
        return adapter.getFurnishings().getActionTimerFixture() != null
               && adapter.getFurnishings().shouldRenderActionTimer();
    }

    ActionTimerFixture.ActionListener actionListener = new ActionTimerFixture.ActionListener() {
        @Override
        public void onActionCompleted() {
            actionTaken = true;
            if (getHints() != null) {
              refreshHints(false);
            }
            if (callExactContact != null) {
                startCall(callExactContact);
            } else {
                startCall(callNumber);
            }
        }

        @Override
        public void onActionCancelled() {
            // Cancelling also counts as taken, so a restored card gets state 1 without a call
            // having been placed.
            actionTaken = true;
            if (getHints() != null) {
              refreshHints(false);
            }
        }
    };

    /**
     * Trims the number and builds a tel: URI; for example, " 12345 " becomes tel:12345.
     * ACTION_CALL places the call at once, which is why the page requires CALL_PHONE. A null
     * number throws NullPointerException.
     */
    private void startCall(final CallExactContact callExactContact) {
        Intent intent = new Intent();
        final String callNum = callExactContact.getNumber().trim();
        intent.setData(Uri.parse("tel:" + callNum));
        intent.setAction(Intent.ACTION_CALL);

        // Tags the intent as Phone/Call for logging.
        LoggerManager.setIntentContentType(intent, "Phone", "Call");

        startActivity(intent);
    }

    private void startCall(final CallNumber callNumber) {
        Intent intent = new Intent();
        final String callNum = callNumber.getNumber().trim();
        intent.setData(Uri.parse("tel:" + callNum));
        intent.setAction(Intent.ACTION_CALL);

        LoggerManager.setIntentContentType(intent, "Phone", "Call");

        startActivity(intent);
    }
}
