/*
 * Binds the four TextView fields of a track row view holder by looking up required views in the
 * given source view, and clears those fields again on unbind. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.landarix.android.vertical.usermusicsearch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class UserMusicSearchSingleTrackVh_ViewBinding implements Unbinder {
  public UserMusicSearchSingleTrackVh_ViewBinding(UserMusicSearchSingleTrackVh target,
                                                  View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and names the field
    // in the message.
    target.tvTrackName = Utils.findRequiredViewAsType(source, R.id.trackName, "field 'tvTrackName'", TextView.class);
    target.tvTrackId = Utils.findRequiredViewAsType(source, R.id.trackId, "field 'tvTrackId'", TextView.class);
    target.tvArtistName = Utils.findRequiredViewAsType(source, R.id.artistName, "field 'tvArtistName'", TextView.class);
    target.tvFilePath = Utils.findRequiredViewAsType(source, R.id.filePath, "field 'tvFilePath'", TextView.class);
  }

  @Override
  public void unbind() {
    UserMusicSearchSingleTrackVh target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrackName = null;
    target.tvTrackId = null;
    target.tvArtistName = null;
    target.tvFilePath = null;
  }

  private UserMusicSearchSingleTrackVh target;
}
