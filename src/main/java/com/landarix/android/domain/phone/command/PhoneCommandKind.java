/*
 * Lists the phone sub-commands, each paired with the conversation view type that shows it, or null
 * if it has no view. find maps a name string to a constant and falls back to NotFound.
 * getSupportedTypes collects the non-null view types.
 */
package com.landarix.android.domain.phone.command;

import android.text.TextUtils;

import com.landarix.android.two.convo.view.ConvoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone-related command kinds.
 */
public enum PhoneCommandKind {
    CallNumber(ConvoView.Type.CALL_NUMBER),
    CallExactContact(ConvoView.Type.CALL_CONTACT),
    CallLocalBusiness(ConvoView.Type.CALL_LOCAL_BUSINESS),
    ShowContacts(ConvoView.Type.SHOW_CONTACTS_VH),
    NoPhoneNumber(ConvoView.Type.NO_PHONE_NUMBER),
    /**
     * The three mode switches, Redial and NotFound have no view, so getSupportedTypes skips them.
     */
    EnableCallByNameMode(null),
    EnableCallByNumberMode(null),
    EnableCallByNumberOrNameMode(null),
    Redial(null),
    NotFound(null);

    private ConvoView.Type viewType;

    PhoneCommandKind(ConvoView.Type viewType) {
        this.viewType = viewType;
    }

    public ConvoView.Type getViewType() {
        return viewType;
    }

    public static PhoneCommandKind find(String s) {
        if (TextUtils.isEmpty(s)) {
            return PhoneCommandKind.NotFound;
        }

        // valueOf needs an exact, case-sensitive match; for example "callNumber" throws and yields
        // NotFound.
        try {
            return valueOf(s);
        } catch (IllegalArgumentException e) {
            return PhoneCommandKind.NotFound;
        }
    }

    /**
     * Builds a new list on each call, in declaration order, holding five entries as the constants
     * are defined here.
     */
    public static List<ConvoView.Type> getSupportedTypes() {
        List<ConvoView.Type> viewTypes = new ArrayList<>();
        for(PhoneCommandKind phoneCommandKind : values()){
            if(phoneCommandKind.getViewType() != null){
                viewTypes.add(phoneCommandKind.getViewType());
            }
        }
        return viewTypes;
    }
}
