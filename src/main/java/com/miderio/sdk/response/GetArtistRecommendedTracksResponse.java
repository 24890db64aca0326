/*
 * Carries one page of an artist's recommended tracks. Paging data comes from PaginatedResponse,
 * and the tracks sit in a list this object owns; toString reports only their count.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.Track;

import java.util.ArrayList;
import java.util.List;

public class GetArtistRecommendedTracksResponse extends PaginatedResponse {

  private final ArrayList<Track> tracks = new ArrayList<Track>();

  public List<Track> getTracks() {
    return tracks;
  }

  @Override
  public String toString() {
    return "GetArtistRecommendedTracksResponse " +
           "number of tracks=" + getTracks().size();
  }
}
