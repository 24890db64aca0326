package com.landarix.core.model.applauncher;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * Read through HoundMapper, a missing RequestedApp makes parsing fail.
 */
@SanityCheck
public class AppLauncher {

  @JsonProperty("RequestedApp")
  @MustExist
  RequestedApp requestedApp;

  public RequestedApp getRequestedApp() {
    return requestedApp;
  }

  public void setRequestedApp(RequestedApp requestedApp) {
    this.requestedApp = requestedApp;
  }

}
