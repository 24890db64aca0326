/*
 * Maps a melodis XML root whose track_list child is parsed into a TrackList, which stays null
 * until that child is read or set.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.TrackList;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("melodis")
public class GetRecommendedTracksListResponse {

  @XStreamAlias("track_list")
  private TrackList trackList;

  public TrackList getTrackList() {
    return trackList;
  }

  public void setTrackList(TrackList trackList) {
    this.trackList = trackList;
  }
}
