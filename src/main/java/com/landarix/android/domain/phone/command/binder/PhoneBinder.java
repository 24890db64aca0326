/*
 * Creates and fills the view holders for phone-command responses. createViewHolder picks a holder
 * class from the view's type. bindViewHolder then casts the given holder to the class that matches
 * the result's sub-command kind and binds a model taken from PhoneModelProviderKt. The two
 * switches must agree: the holder built for a view type has to be the class that the matching
 * sub-command casts to, or the cast throws ClassCastException. The contacts interceder held here
 * is handed to each show-contacts holder just before it binds.
 */
package com.landarix.android.domain.phone.command.binder;

import android.view.ViewGroup;

import com.landarix.android.domain.phone.command.PhoneCommandKind;
import com.landarix.android.domain.phone.command.PhoneModelProviderKt;
import com.landarix.android.domain.phone.command.annexer.PhoneContactsInterceder;
import com.landarix.android.domain.phone.command.viewholder.CallBusinessVh;
import com.landarix.android.domain.phone.command.viewholder.CallContactVh;
import com.landarix.android.domain.phone.command.viewholder.CallNumberVh;
import com.landarix.android.domain.phone.command.viewholder.NoPhoneNumberVh;
import com.landarix.android.domain.phone.command.viewholder.ShowContactsVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.phone.CallExactContact;
import com.landarix.core.two.phone.CallNumber;
import com.landarix.core.two.phone.NoPhoneNumber;

import java.util.List;

public class PhoneBinder implements ViewBinder<CommandIdentity, HoundCommandResult> {

    /**
     * Handed to every ShowContactsVh in bindViewHolder so that holder can register as a listener
     * and take the interceder's requester.
     */
    private PhoneContactsInterceder contactsInterceder;

    public PhoneBinder(PhoneContactsInterceder contactsInterceder) {
        this.contactsInterceder = contactsInterceder;
    }

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup viewGroup) {
        ConvoView.Type type = convoView.getViewType();
        switch (type) {
            case CALL_NUMBER:
                return new CallNumberVh(viewGroup, convoView.getLayoutRes());
            case CALL_LOCAL_BUSINESS:
                return new CallBusinessVh(viewGroup, convoView.getLayoutRes());
            case NO_PHONE_NUMBER:
                return new NoPhoneNumberVh(viewGroup, convoView.getLayoutRes());
            case SHOW_CONTACTS_VH:
                return new ShowContactsVh(viewGroup, convoView.getLayoutRes());
            // Any type not listed above falls here, including CALL_CONTACT, which
            // PhoneCommandResponse emits for CallExactContact.
            default:
                return new CallContactVh(viewGroup, convoView.getLayoutRes());
        }
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> item, ResponseVh responseVh, HoundCommandResult houndSearchResult) {
        CommandIdentity identity = item.getIdentity();
        // The sub-command kind, not the view type, chooses the cast. For example, a CallNumber
        // result must arrive with the holder built for CALL_NUMBER, which is a CallNumberVh; any
        // other pairing fails at the cast.
        PhoneCommandKind kind = PhoneCommandKind.find(houndSearchResult.getSubCommandKind());
        switch (kind) {
            case CallExactContact:
                CallExactContact callExactContact = PhoneModelProviderKt.getModel(identity, houndSearchResult, CallExactContact.class);
                CallContactVh callContactVh = (CallContactVh) responseVh;
                callContactVh.bind(callExactContact, identity);
                break;

            case CallNumber:
                CallNumber callNumber = PhoneModelProviderKt.getModel(identity, houndSearchResult, CallNumber.class);
                CallNumberVh callNumberVh = (CallNumberVh) responseVh;
                callNumberVh.bind(callNumber, identity);
                break;

            case CallLocalBusiness:
                CallBusinessVh callBusinessVh = (CallBusinessVh) responseVh;
                // The local-business case takes its contact from a dedicated accessor instead of
                // the generic getModel.
                callBusinessVh.bind(PhoneModelProviderKt.getLocalBusinessContact(identity, houndSearchResult), identity);
                break;

            case NoPhoneNumber:
                NoPhoneNumber noPhoneNumber = PhoneModelProviderKt.getModel(identity, houndSearchResult, NoPhoneNumber.class);
                NoPhoneNumberVh noPhoneNumberVh = (NoPhoneNumberVh) responseVh;
                noPhoneNumberVh.bind(noPhoneNumber, identity);
                break;

            case ShowContacts:
                ShowContactsVh showContactsVh = (ShowContactsVh) responseVh;
                // preBind has to come first, because bind starts the fetch through the requester
                // that preBind stores. The contacts reach the holder later through
                // onContactsFetched.
                showContactsVh.preBind(contactsInterceder);
                // No model is passed here; the holder's rows come only from the asynchronously
                // fetched contacts.
                showContactsVh.bind(null, item.getIdentity());
                break;

            // PhoneCommandResponse builds the enable-mode responses with no views, so there is
            // nothing to bind for these three kinds.
            case EnableCallByNameMode:
                break;

            case EnableCallByNumberMode:
                break;

            case EnableCallByNumberOrNameMode:
                break;
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return PhoneCommandKind.getSupportedTypes();
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        // Searches the supported list linearly on every call.
        return getSupportedViewTypes().contains(type);
    }

}
