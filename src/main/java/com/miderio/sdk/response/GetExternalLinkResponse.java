/*
 * Wraps a single ExternalLink that stays null until setExternalLink is called. toString prints
 * only the class name, never the link's contents.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.ExternalLink;

/**
 * Encapsulates a response holding a single external link
 */
public class GetExternalLinkResponse {

  private ExternalLink externalLink;

  public ExternalLink getExternalLink() {
    return externalLink;
  }

  public void setExternalLink(ExternalLink externalLink) {
    this.externalLink = externalLink;
  }

  @Override
  public String toString() {
    return "GetExternalLinkResponse";
  }
}
