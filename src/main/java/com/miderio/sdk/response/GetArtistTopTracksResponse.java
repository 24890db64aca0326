/*
 * Holds one page of an artist's top tracks. It combines paging data inherited from
 * PaginatedResponse with a track list this object owns, and toString reports only the count.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.Track;

import java.util.ArrayList;
import java.util.List;

public class GetArtistTopTracksResponse extends PaginatedResponse {

  private final ArrayList<Track> tracks = new ArrayList<Track>();

  public List<Track> getTracks() {
    return tracks;
  }

  @Override
  public String toString() {
    return "GetArtistTopTracksResponse " +
           "number of top tracks=" + getTracks().size();
  }
}
