/*
 * Connects the contacts list to the conversation's annex flow. shouldAnnex accepts only specs that
 * carry a CommandIdentity, have the PhoneCommand kind and have the ShowContacts sub-kind. The
 * constructor registers this annexer as the interceder's requester. View holders then call
 * fetchContacts, which asks the renderer for a FETCH_CONTACTS model fetch. The result arrives in
 * updateModelResponse and is passed to every live listener of the interceder.
 */
package com.landarix.android.two.viewholder.phone.contacts;

import android.content.Context;
import android.content.Intent;

import com.landarix.android.two.convo.response.annex.AnnexRequestData;
import com.landarix.android.two.convo.AnnexResult;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.response.AnnexRequestCode;
import com.landarix.android.two.convo.response.ConvoResponseAnnexer;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.appnative.phone.PhoneCommandKind;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;

import java.util.Collections;
import java.util.List;

public class ContactsAnnexer
        implements ConvoResponseAnnexer<CommandResolver.Spec, AnnexResult<Object>>,
        ContactsRequestInterceder.Requester {

    /**
     * FETCH_CONTACTS is the only request code this annexer reports as supported.
     */
    private static final List<AnnexRequestCode> SUPPORTED_CODES = Collections.singletonList(
            AnnexRequestCode.FETCH_CONTACTS);

    private ConvoRenderer convoRenderer;
    private ContactsRequestInterceder interceder;

    public ContactsAnnexer(ContactsRequestInterceder interceder, ConvoRenderer convoRenderer) {
        this.interceder = interceder;
        // Holders that call preBind after this constructor get this annexer as their requester;
        // earlier ones still hold null.
        interceder.setRequester(this);
        this.convoRenderer = convoRenderer;
    }

    @Override
    public boolean shouldAnnex(CommandResolver.Spec spec) {
        if (!isCommandIdentity(spec)) {
            return false;
        }

        // The kind is compared by enum name because the spec stores it as a string.
        if (!CommandKind.PhoneCommand.name().equals(spec.getCommandKind())) {
            return false;
        }

        return PhoneCommandKind.find(spec.getSubCommandKind()) == PhoneCommandKind.ShowContacts;
    }

    @Override
    public boolean isRequestCodeSupported(AnnexRequestCode requestCode) {
        return SUPPORTED_CODES.contains(requestCode);
    }

    /**
     * Fetching is started by view holders through fetchContacts, not here.
     */
    @Override
    public void startAnnexation(Context context, CommandResolver.Spec spec) {
        // Nothing to do for this strategy.
    }

    @Override
    public void onActivityResultReceived(AnnexRequestCode annexRequestCode, int resultCode, Intent data) {
        // Not required for this annexer.
    }

    @Override
    public void updateModelResponse(AnnexResult modelAnnexResult) {
        // getListeners skips listeners that have been garbage-collected, so only holders still
        // alive are called, each with the same result.
        for (ContactsRequestInterceder.Listener listener : interceder.getListeners()) {
            listener.onContactsFetched(modelAnnexResult);
        }
    }

    private boolean isCommandIdentity(CommandResolver.Spec spec) {
        return spec.hasIdentityOfType(CommandIdentity.class);
    }

    @Override
    public void fetchContacts() {
        // Without the contacts permission no fetch is triggered, so listeners get no callback and
        // keep whatever rows they have.
        if (!Permission.READ_CONTACTS.isGranted()) {
            return;
        }

        convoRenderer.getScreenControls().triggerModelFetch(new AnnexRequestData<>(com.landarix.android.two.convo.response.annex.AnnexRequestCode.FETCH_CONTACTS, null));
    }
}
