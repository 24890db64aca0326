/*
 * Abstract base whose only state is the kind string, fixed by each subclass through the protected
 * constructor and sent as ClientVerticalStateKind.
 */
package com.landarix.core.model.sdk.common;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * State a vertical hands back to the server with its next request; the kind names which vertical's
 * state this is (for example "EmailClientState").
 */
public abstract class VerticalState {

    @JsonProperty("ClientVerticalStateKind")
    String clientVerticalStateKind;

    /**
     * No setter exists, so the kind given here holds unless it is changed through the package
     * helper.
     */
    protected VerticalState(String clientVerticalStateKind) {
        this.clientVerticalStateKind = clientVerticalStateKind;
    }

    public String getClientVerticalStateKind() {
        return clientVerticalStateKind;
    }
}
