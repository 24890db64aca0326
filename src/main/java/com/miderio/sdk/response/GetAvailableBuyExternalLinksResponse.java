/*
 * Holds the available external buy links in one list that starts empty. Callers fill and read it
 * through getExternalLinks, which returns the backing list itself, so changes made through it
 * persist here.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.ExternalLink;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates a response element
 */
public class GetAvailableBuyExternalLinksResponse {
  private final ArrayList<ExternalLink> externalLinks = new ArrayList<ExternalLink>();

  public List<ExternalLink> getExternalLinks() {
    return externalLinks;
  }

  @Override
  public String toString() {
    return "GetAvailableBuyExternalLinksResponse " +
           "number of external links=" + getExternalLinks().size();
  }
}
