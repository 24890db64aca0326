/*
 * Holds the external buy links for an artist in one growable list. Callers read and change it
 * through getExternalLinks, which returns the backing list itself rather than a copy.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.ExternalLink;

import java.util.ArrayList;
import java.util.List;

public class GetArtistBuyExternalLinksResponse {

  private final ArrayList<ExternalLink> externalLinks = new ArrayList<ExternalLink>();

  public List<ExternalLink> getExternalLinks() {
    return externalLinks;
  }

  @Override
  public String toString() {
    return "GetArtistBuyExternalLinksResponse " +
           "number of external links=" + getExternalLinks().size();
  }
}
