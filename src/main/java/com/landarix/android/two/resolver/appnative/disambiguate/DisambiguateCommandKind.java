/*
 * Lists the command sub-kinds that ask the user to choose between candidates and maps each one to
 * its view type. NotFound is returned for any unrecognised name and carries no view type.
 */
package com.landarix.android.two.resolver.appnative.disambiguate;

import com.landarix.android.two.convo.view.ConvoView;

import java.util.ArrayList;
import java.util.List;

public enum DisambiguateCommandKind {

    CallOneContactNumberAmbiguous(ConvoView.Type.DISAMBIGUATE_VH),
    DialOneContactNumberAmbiguous(ConvoView.Type.DISAMBIGUATE_VH),
    CallWhichContactAmbiguous(ConvoView.Type.DISAMBIGUATE_VH),
    ShowWhichContactAmbiguous(ConvoView.Type.DISAMBIGUATE_VH),
    DisambiguateCommunication(ConvoView.Type.DISAMBIGUATE_VH),
    SMSDisambiguatePhoneNumbersCommand(ConvoView.Type.DISAMBIGUATE_VH),
    SMSDisambiguatePersonsCommand(ConvoView.Type.DISAMBIGUATE_VH),
    NotFound(null);

    private ConvoView.Type viewType;

    DisambiguateCommandKind(ConvoView.Type viewType) {
        this.viewType = viewType;
    }

    public ConvoView.Type getViewType() {
        return viewType;
    }

    /**
     * Unknown names fall back to NotFound instead of throwing, so callers compare the result
     * against NotFound to test for support.
     */
    public static DisambiguateCommandKind find(String name) {
        try {
            return DisambiguateCommandKind.valueOf(name);
        } catch (IllegalArgumentException exp) {
            return NotFound;
        }
    }

    /**
     * Adds one entry for each constant that has a view type, keeping duplicates. The seven real
     * kinds all map to DISAMBIGUATE_VH, so the list holds that type seven times, and NotFound adds
     * nothing.
     */
    public static List<ConvoView.Type> getSupportedTypes() {
        List<ConvoView.Type> viewTypes = new ArrayList<>();
        for (DisambiguateCommandKind value : DisambiguateCommandKind.values()) {
            if (value.getViewType() != null) {
                viewTypes.add(value.getViewType());
            }
        }
        return viewTypes;
    }


}
