/*
 * Holds one ride-status listener and one ride-status requester as plain strong references behind
 * getters and setters, and calls neither of them. The requester's refreshRideStatus and the
 * listener's onStatusRefreshed both carry the originating command's CommandIdentity.
 */
package com.landarix.android.domain.uber.interceder;

import com.landarix.android.domain.uber.api.model.UberApiRequest;
import com.landarix.android.two.resolver.identity.CommandIdentity;

public class UberSuccessInterceder {

    public interface RideListener {
        void onStatusRefreshed(UberApiRequest apiRequest, CommandIdentity originatingCommandIdentity);
    }

    public interface RideRequester {
        void refreshRideStatus(String bearerToken, CommandIdentity originatingCommandIdentity);
    }

    private RideListener listener;
    public RideListener getRideListener() {
        return listener;
    }

    public void setRideListener(RideListener listener) {
        this.listener = listener;
    }

    private RideRequester requester;
    public RideRequester getRideRequester() {
        return requester;
    }

    public void setRideRequester(RideRequester requester) {
        this.requester = requester;
    }
}
