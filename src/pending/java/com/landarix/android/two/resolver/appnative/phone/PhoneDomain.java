/*
 * Builds the conversation response for phone commands. A spec is handled only when its command
 * kind is PhoneCommand and its sub-command kind is known. The sub kind then picks a single card,
 * keyed by an ActionTimerIdentity made from the search result UUID and the identity's timestamp.
 * For live results it first checks the permission each kind needs: if that permission is missing
 * no card is built, and for call and contact kinds the historical response is also suppressed in
 * the conversation cache. Granted live calls register an action timer under the search result
 * UUID.
 */
package com.landarix.android.two.resolver.appnative.phone;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.QueryResponseUtil;
import com.landarix.android.two.resolver.identity.ActionTimerIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.ActionTimerManager;

import java.util.Date;

public class PhoneDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private static final String LOG_TAG = PhoneDomain.class.getSimpleName();

    /**
     * Passed to suppressHistoricalResponse when a live card is dropped for lack of permission.
     */
    private ConversationCache conversationCache;
    /**
     * Gets a timer for each live call card, keyed by the search result UUID.
     */
    private ActionTimerManager actionTimerManager;

    /**
     * Returns the instance held by the application's object graph.
     */
    public static PhoneDomain get() {
        return HoundApplication.getGraph2().getPhoneDomain();
    }

    public PhoneDomain(ActionTimerManager actionTimerManager, ConversationCache conversationCache) {
        this.actionTimerManager = actionTimerManager;
        this.conversationCache = conversationCache;
    }

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec data) {
        // The command kind string must equal the constant name exactly; a PhoneCommand whose sub
        // kind maps to NotFound is not handled.
        return CommandKind.PhoneCommand.name().equals(data.getCommandKind())
                && PhoneCommandKind.find(data.getSubCommandKind()) != PhoneCommandKind.NotFound;
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.PhoneCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec convoSpec, SearchItemKind timelinePosition) {
        PhoneCommandKind phoneCommandKind = PhoneCommandKind.find(convoSpec.getSubCommandKind());
        // Permission checks and timer registration apply only to live results; other positions
        // build the card whatever the permission state.
        if (timelinePosition == SearchItemKind.Live) {
            switch (phoneCommandKind) {
                case CallNumber:
                case CallExactContact:
                case CallLocalBusiness: {
                    if (!Permission.CALL_PHONE.isGranted()) {
                        QueryResponseUtil.suppressHistoricalResponse(
                                conversationCache, convoSpec.getSearchResult());
                        return null;
                    }

                    // Reached only with CALL_PHONE granted, so a timer exists only for calls that
                    // can be placed.
                    actionTimerManager.addTimer(convoSpec.getSearchResultUuid());

                    break;
                }

                case ShowContacts:
                case NoPhoneNumber: {
                    if (!Permission.READ_CONTACTS.isGranted()) {
                        QueryResponseUtil.suppressHistoricalResponse(
                                conversationCache, convoSpec.getSearchResult());
                        return null;
                    }
                    break;
                }

                // Enable-mode kinds return null when a permission is missing but leave the
                // historical response in place.
                case EnableCallByNumberMode: {
                    if (!Permission.CALL_PHONE.isGranted()) {
                        return null;
                    }
                    break;
                }

                case EnableCallByNameMode: {
                    if (!Permission.READ_CONTACTS.isGranted()) {
                        return null;
                    }
                    break;
                }

                case EnableCallByNumberOrNameMode: {
                    // Both permissions are needed; missing either one drops the response.
                    if (!Permission.CALL_PHONE.isGranted() || !Permission.READ_CONTACTS.isGranted()) {
                        return null;
                    }
                    break;
                }

                default:
                    break;
            }
        }

        // The card identity pairs the search result UUID with the command identity's own
        // timestamp.
        Date actualActionTime = convoSpec.getIdentity().getTimestamp();
        ActionTimerIdentity idTimer = new ActionTimerIdentity(
                convoSpec.getSearchResultUuid(), actualActionTime);
        switch (phoneCommandKind) {
            case CallNumber: {
                return new ConvoResponse.Builder(1).add(
                        ConvoView.Type.CALL_NUMBER, idTimer).build();
            }

            case CallExactContact: {
                return new ConvoResponse.Builder(1).add(
                        ConvoView.Type.CALL_CONTACT, idTimer).build();
            }

            case CallLocalBusiness: {
                return new ConvoResponse.Builder(1).add(
                        ConvoView.Type.CALL_LOCAL_BUSINESS, idTimer).build();
            }

            case NoPhoneNumber: {
                return new ConvoResponse.Builder(1).add(
                        ConvoView.Type.NO_PHONE_NUMBER, idTimer).build();
            }

            case ShowContacts: {
                return new ConvoResponse.Builder(1).add(
                        ConvoView.Type.SHOW_CONTACTS_VH, idTimer).build();
            }

            case EnableCallByNumberMode:
            case EnableCallByNumberOrNameMode:
            case EnableCallByNameMode: {
                // Enable-mode kinds get a response with no items, so the command is handled but no
                // card is shown.
                return new ConvoResponse.Builder(1).build();
            }

            default: {
                // NotFound yields null.
                return null;
            }
        }
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(
            CommandResolver.Spec convoSpec, SearchItemKind timelinePosition) {
        // The expanded form is the same as the condensed one, including its permission checks and
        // timer registration.
        return getCondensedConvoResponse(convoSpec, timelinePosition);
    }
}
