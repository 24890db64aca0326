/*
 * Turns a resolved phone-command spec into a conversation response that names the view to show.
 * For live items it first checks runtime permissions. When a permission is missing it returns
 * null, and for the call, show-contacts and no-number kinds it also suppresses the stored response
 * through QueryResponseUtil. Call kinds register an action timer under the search-result UUID.
 * Historical items skip the checks and only receive the view mapping.
 */
package com.landarix.android.domain.phone.command.convoresponse;

import com.landarix.android.domain.phone.command.PhoneCommandKind;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.QueryResponseUtil;
import com.landarix.android.two.resolver.identity.ActionTimerIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.ActionTimerManager;

import java.util.Date;

public class PhoneCommandResponse implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private static final String LOG_TAG = PhoneCommandResponse.class.getSimpleName();

    private ActionTimerManager actionTimerManager;
    private ConvoDirector convoDirector;

    public PhoneCommandResponse(ActionTimerManager actionTimerManager, ConvoDirector convoDirector) {
        this.actionTimerManager = actionTimerManager;
        this.convoDirector = convoDirector;
    }

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        // Both conditions must hold: the command kind must equal the PhoneCommand name exactly,
        // and the sub-command must map to a kind other than NotFound.
        return CommandKind.PhoneCommand.name().equals(spec.getCommandKind()) && PhoneCommandKind.find(spec.getSubCommandKind()) != PhoneCommandKind.NotFound;
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.PhoneCommand;
    }


    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind itemKind) {
        PhoneCommandKind kind = PhoneCommandKind.find(spec.getSubCommandKind());
        // Permission checks and timer registration happen only for live items.
        if (itemKind == SearchItemKind.Live) {
            switch (kind) {
                case CallNumber:
                case CallExactContact:
                case CallLocalBusiness:
                    //If showing new live item, do all prework for starting the ActionTimer.
                    //If showing historical item, just continue, as passing the return view types
                    //is all that is needed.
                    if(!Permission.CALL_PHONE.isGranted()){
                        // Without CALL_PHONE, the stored response for this spec is suppressed and
                        // null is returned, so no call view appears.
                        QueryResponseUtil.INSTANCE.suppressHistoricalResponse(convoDirector, spec);
                        return null;
                    }

                    // The timer is keyed by the same search-result UUID that is used below to
                    // build the ActionTimerIdentity attached to the view.
                    actionTimerManager.addTimer(spec.getSearchResultUuid());
                    break;

                // With no break, a pass here falls into the EnableCallByNumberMode case, which
                // checks CALL_PHONE again and then breaks. Unlike the call kinds, the enable modes
                // return null without suppressing anything.
                case EnableCallByNumberOrNameMode:
                    if(!Permission.CALL_PHONE.isGranted() || !Permission.READ_CONTACTS.isGranted()){
                        return null;
                    }

                case EnableCallByNumberMode:
                    if(!Permission.CALL_PHONE.isGranted()){
                        return null;
                    }
                    break;

                case EnableCallByNameMode:
                    if(!Permission.READ_CONTACTS.isGranted()){
                        return null;
                    }
                    break;

                case ShowContacts:
                case NoPhoneNumber:
                    if(!Permission.READ_CONTACTS.isGranted()){
                        QueryResponseUtil.INSTANCE.suppressHistoricalResponse(convoDirector, spec);
                        return null;
                    }
                    break;
            }
        }

        // Every view kind shares one identity, built from the search-result UUID and the spec's
        // timestamp.
        Date timestamp = spec.getIdentity().timestamp;
        ActionTimerIdentity timerIdentity = new ActionTimerIdentity(spec.getSearchResultUuid(), timestamp);
        switch (kind) {
            case EnableCallByNameMode:
                // The enable modes yield a response that holds no views.
                return new ConvoResponse.Builder(1).build();
            case EnableCallByNumberMode:
                return new ConvoResponse.Builder(1).build();
            case EnableCallByNumberOrNameMode:
                return new ConvoResponse.Builder(1).build();

            case CallNumber:
                return new ConvoResponse.Builder(1).add(ConvoView.Type.CALL_NUMBER, timerIdentity).build();
            case CallExactContact:
                return new ConvoResponse.Builder(1).add(ConvoView.Type.CALL_CONTACT, timerIdentity).build();
            case CallLocalBusiness:
                return new ConvoResponse.Builder(1).add(ConvoView.Type.CALL_LOCAL_BUSINESS, timerIdentity).build();
            case NoPhoneNumber:
                return new ConvoResponse.Builder(1).add(ConvoView.Type.NO_PHONE_NUMBER, timerIdentity).build();
            case ShowContacts:
                return new ConvoResponse.Builder(1).add(ConvoView.Type.SHOW_CONTACTS_VH, timerIdentity).build();
        }
        // Reached for NotFound and for any kind not handled in the switch above.
        return null;
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind itemKind) {
        // Runs the same path as the condensed form, so a live item repeats the permission checks
        // and the timer registration.
        return getCondensedConvoResponse(spec, itemKind);
    }

}
