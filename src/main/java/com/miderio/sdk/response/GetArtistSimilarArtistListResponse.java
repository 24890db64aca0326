/*
 * Maps a melodis XML root whose artist_list child is parsed into artistList; the getter and setter
 * read or replace that single ArtistList.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.ArtistList;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("melodis")
public class GetArtistSimilarArtistListResponse {

  @XStreamAlias("artist_list")
  private ArtistList artistList;

  public ArtistList getArtistList() {
    return artistList;
  }

  public void setArtistList(ArtistList artistList) {
    this.artistList = artistList;
  }


}
