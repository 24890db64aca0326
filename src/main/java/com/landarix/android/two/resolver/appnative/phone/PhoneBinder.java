/*
 * Creates and binds the phone command cards: calling a number, a contact or a local business,
 * showing contacts, and the no-number card. The holder class is chosen from the view type, while
 * binding chooses the model from the result's sub-command kind. The two must agree: each
 * PhoneCommandKind's view type leads to the holder that its bind branch casts to. Models come from
 * PhoneModelProvider, and the contacts card also gets the shared ContactsRequestInterceder before
 * it is bound.
 */
package com.landarix.android.two.resolver.appnative.phone;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.phone.CallBusinessVh;
import com.landarix.android.two.viewholder.phone.CallContactVh;
import com.landarix.android.two.viewholder.phone.CallNumberVh;
import com.landarix.android.two.viewholder.phone.NoPhoneNumberVh;
import com.landarix.android.two.viewholder.phone.ShowContactsVh;
import com.landarix.android.two.viewholder.phone.contacts.ContactsRequestInterceder;
import com.landarix.core.two.phone.CallExactContact;
import com.landarix.core.two.phone.CallNumber;
import com.landarix.core.two.phone.NoPhoneNumber;

import java.util.List;

public class PhoneBinder implements ViewBinder<CommandIdentity, TerrierResult> {

    /**
     * Handed to the contacts card before each bind.
     */
    private ContactsRequestInterceder contactsInterceder;

    /**
     * Returns the instance held by the application's object graph.
     */
    public static PhoneBinder get() {
        return HoundApplication.getGraph2().getPhoneBinder();
    }

    public PhoneBinder(ContactsRequestInterceder contactsInterceder) {
        this.contactsInterceder = contactsInterceder;
    }

    @Nullable
    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup container) {
        int layoutRes = convoView.getLayoutRes();
        switch (convoView.getViewType()) {
            case CALL_NUMBER: {
                return new CallNumberVh(container, layoutRes);
            }

            case CALL_LOCAL_BUSINESS: {
                return new CallBusinessVh(container, layoutRes);
            }

            case NO_PHONE_NUMBER: {
                return new NoPhoneNumberVh(container, layoutRes);
            }

            case SHOW_CONTACTS_VH: {
                return new ShowContactsVh(container, layoutRes);
            }

            // CALL_CONTACT and any type not listed above get a CallContactVh.
            default: {
                return new CallContactVh(container, layoutRes);
            }
        }
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> convoItem,
                               ResponseVh holder, TerrierResult terrierResult) {
        CommandIdentity identity = convoItem.getIdentity();
        // The switch goes by the result's sub-command kind, not by the item's view type; the casts
        // below rely on the holder having been created for that kind's view type.
        PhoneCommandKind commandKind = PhoneCommandKind.find(terrierResult.getSubCommandKind());
        // Enable-mode kinds and NotFound have no branch, so their holders are left unbound.
        switch (commandKind) {
            case NoPhoneNumber: {
                ((NoPhoneNumberVh) holder).bind(
                        PhoneModelProvider.getModel(identity, terrierResult, NoPhoneNumber.class),
                        identity);
                break;
            }

            case CallNumber: {
                ((CallNumberVh) holder).bind(
                        PhoneModelProvider.getModel(identity, terrierResult, CallNumber.class), identity);
                break;
            }

            case CallExactContact: {
                ((CallContactVh) holder).bind(
                        PhoneModelProvider.getModel(
                                identity, terrierResult, CallExactContact.class), identity);
                break;
            }

            case CallLocalBusiness: {
                ((CallBusinessVh) holder).bind(
                        PhoneModelProvider.getLocalBusinessContact(identity, terrierResult), identity);
                break;
            }

            case ShowContacts: {
                ShowContactsVh showContactsVh = (ShowContactsVh) holder;
                // The interceder is set before bind, which here gets no model, only the identity.
                showContactsVh.preBind(contactsInterceder);
                showContactsVh.bind(null, convoItem.getIdentity());
                break;
            }
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        // The five non-null view types from PhoneCommandKind, in declaration order, as a new list
        // on each call.
        return PhoneCommandKind.getSupportedTypes();
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return getSupportedViewTypes().contains(type);
    }
}
