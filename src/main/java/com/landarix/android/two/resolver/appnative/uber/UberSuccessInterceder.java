/*
 * Holds one ride listener and one ride requester for a successful Uber request. A view holder
 * given this object can ask for a status refresh, and another component can deliver the refreshed
 * request. Both start as null, and each setter replaces any earlier value.
 */
package com.landarix.android.two.resolver.appnative.uber;

import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.vertical.uber.api.model.UberApiRequest;

public class UberSuccessInterceder {

    public interface RideListener  {

        void onStatusRefreshed(final UberApiRequest uberApiRequest, final CommandIdentity commandIdentity);
    }


    public interface RideRequester {

        void refreshRideStatus(final String requestId, final CommandIdentity commandIdentity);
    }


    private RideListener listener;
    private RideRequester requester;


    public RideListener getRideListener() {
        return listener;
    }

    public void setRideListener(final RideListener rideListener) {
        this.listener = rideListener;
    }


    public RideRequester getRideRequester() {
        return requester;
    }

    public void setRideRequester(final RideRequester rideRequester) {
        this.requester = rideRequester;
    }
}
