/*
 * Accumulates external links in insertion order. A builder calls addExternalLink for each link,
 * and getExternalLinks returns the same backing list, so edits made through it change this
 * response.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.ExternalLink;

import java.util.ArrayList;
import java.util.List;

public class GetExternalLinksResponse {

  private final ArrayList<ExternalLink> externalLinks = new ArrayList<ExternalLink>();

  public List<ExternalLink> getExternalLinks() {
    return externalLinks;
  }

  public void addExternalLink(ExternalLink externalLink) {
    externalLinks.add(externalLink);
  }

  @Override
  public String toString() {
    return "GetExternalLinksResponse " +
           "number of external links=" + getExternalLinks().size();
  }

}
