/*
 * Maps a melodis connected_playlist element carrying error and playlist_id attributes.
 * getPlaylistId returns the id, or null when the element is missing, and isError decides the
 * outcome from the id alone.
 */
package com.miderio.sdk.response;

import android.text.TextUtils;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("melodis")
public class GetRdioPlaylistIdResponse {

  @XStreamAlias("connected_playlist")
  protected ConnectedPlaylist connectedPlaylist;

  static class ConnectedPlaylist {

    @XStreamAlias("error")
    @XStreamAsAttribute
    protected String error;

    @XStreamAlias("playlist_id")
    @XStreamAsAttribute
    protected String playlistId;

    public String getError() {
      return error;
    }

    public String getPlaylistId() {
      return playlistId;
    }
  }

  public String getPlaylistId() {
    if (connectedPlaylist!=null) {
      return connectedPlaylist.getPlaylistId();
    }
    return null;
  }

  public boolean isError() {
    if (connectedPlaylist!=null) {
      // TextUtils.isEmpty is true for null or zero length, so playlist_id="" and a missing
      // attribute both count as an error, whatever the error attribute says.
      return TextUtils.isEmpty(connectedPlaylist.playlistId);
    }
   return true;
  }

}
