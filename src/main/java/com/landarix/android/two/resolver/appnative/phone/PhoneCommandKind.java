/*
 * Lists the phone sub-command kinds, each with the card view type it shows, or null when it shows
 * none. find turns a kind name into a constant, and getSupportedTypes collects the card types.
 */
package com.landarix.android.two.resolver.appnative.phone;

import com.landarix.android.two.convo.view.ConvoView;

import java.util.ArrayList;
import java.util.List;

public enum PhoneCommandKind {
    CallNumber(ConvoView.Type.CALL_NUMBER),
    CallExactContact(ConvoView.Type.CALL_CONTACT),
    CallLocalBusiness(ConvoView.Type.CALL_LOCAL_BUSINESS),
    ShowContacts(ConvoView.Type.SHOW_CONTACTS_VH),
    NoPhoneNumber(ConvoView.Type.NO_PHONE_NUMBER),
    EnableCallByNameMode(null),
    EnableCallByNumberMode(null),
    EnableCallByNumberOrNameMode(null),
    NotFound(null);

    private ConvoView.Type viewType;

    private PhoneCommandKind(ConvoView.Type viewType) {
        this.viewType = viewType;
    }

    public ConvoView.Type getViewType() {
        return viewType;
    }

    public static PhoneCommandKind find(String kindName) {
        try {
            // Exact, case-sensitive match on the constant name: "CallNumber" gives CallNumber,
            // while "callNumber" gives NotFound.
            return valueOf(kindName);
        } catch (IllegalArgumentException e) {
            return NotFound;
        }
    }

    public static List<ConvoView.Type> getSupportedTypes() {
        List<ConvoView.Type> viewTypes = new ArrayList<>();
        PhoneCommandKind[] commands = values();
        for (PhoneCommandKind kind : commands) {
            // Kinds with a null view type are skipped, so the result holds five types in
            // declaration order.
            if (kind.getViewType() != null) {
                viewTypes.add(kind.getViewType());
            }
        }
        return viewTypes;
    }
}
