package com.miderio.sdk.response;

import com.miderio.sdk.model.ArtistList;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Encapsulates the response as an XML-parseable element
 */
@XStreamAlias("melodis")
public class GetArtistListResponse {

  /**
   * Maps the artist_list child of the melodis root; it stays null when the element is absent from
   * the XML.
   */
  @XStreamAlias("artist_list")
  private ArtistList artistList = null;

  /**
   * @return The ArtistList parsed from this response, or null if none
   */
  public ArtistList getArtistList() {
    // Callers must check for null before reading the list.
    return artistList;
  }

}
