/*
 * Read-only conversation response model that holds the RequestedApp parsed from the JSON key
 * "RequestedApp", which is marked @MustExist.
 */
package com.landarix.core.two.applauncher;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.applauncher.RequestedApp;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

public class AppLauncherModel implements ConvoResponseModel{
    @JsonProperty("RequestedApp") @MustExist RequestedApp requestedApp;

    public RequestedApp getRequestedApp() {
        return requestedApp;
    }
}
