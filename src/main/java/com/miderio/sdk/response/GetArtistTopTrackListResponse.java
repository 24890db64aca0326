/*
 * Maps a melodis XML root whose track_list child is parsed into a TrackList. The field stays null
 * until that child is read or setTrackList is called.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.TrackList;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("melodis")
public class GetArtistTopTrackListResponse {

  @XStreamAlias("track_list")
  private TrackList trackList;

  public TrackList getTrackList() {
    return trackList;
  }

  public void setTrackList(TrackList trackList) {
    this.trackList = trackList;
  }

}
