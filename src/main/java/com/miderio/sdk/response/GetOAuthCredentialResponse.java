package com.miderio.sdk.response;

import com.miderio.sdk.model.OAuthCredential;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Encapsulates the response as an XML-parseable element
 */
@XStreamAlias("melodis")
public class GetOAuthCredentialResponse {

  /**
   * Maps oauth_credential under melodis and stays null when absent.
   */
  @XStreamAlias("oauth_credential")
  private OAuthCredential credential = null;

  /**
   * @return The OAuthCredential parsed from this response, or null if none
   */
  public OAuthCredential getCredential() {
    return credential;
  }
}
