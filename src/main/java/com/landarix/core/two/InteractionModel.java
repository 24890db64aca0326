/*
 * Conversation entry pairing a line of text with a flag for whose turn it is. Values are set only
 * through make or the parcel wrapper, since there are no setters.
 */
package com.landarix.core.two;

public class InteractionModel implements ConvoResponseModel {
    protected String interactionText;
    protected boolean meInteracting;

    /**
     * Static factory; the text is stored as given, null included.
     */
    public static InteractionModel make(final String interactionText, final boolean meInteracting) {
        InteractionModel model = new InteractionModel();
        model.interactionText = interactionText;
        model.meInteracting = meInteracting;
        return model;
    }

    public String getInteractionText() {
        return interactionText;
    }

    public boolean isMeInteracting() {
        return meInteracting;
    }
}
