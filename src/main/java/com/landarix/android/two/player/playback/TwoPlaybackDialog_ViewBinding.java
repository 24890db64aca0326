/*
 * Binds seven views of the playback-choice dialog into its fields and clears them on unbind. The
 * three radio buttons are looked up and cast to RadioButton. The three rows and the done view are
 * kept as plain Views. unbind detaches the target before nulling its fields, so it works only
 * once.
 */
package com.landarix.android.two.player.playback;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class TwoPlaybackDialog_ViewBinding implements Unbinder {
  private TwoPlaybackDialog target;

  public TwoPlaybackDialog_ViewBinding(TwoPlaybackDialog target, View source) {
    this.target = target;

    // The lookup fails if the id is absent from source or the view is not a RadioButton.
    target.spotifySelection = Utils.findRequiredViewAsType(source, R.id.spotify_selection, "field 'spotifySelection'", RadioButton.class);
    target.youtubeSelection = Utils.findRequiredViewAsType(source, R.id.youtube_selection, "field 'youtubeSelection'", RadioButton.class);
    target.previewSelection = Utils.findRequiredViewAsType(source, R.id.preview_selection, "field 'previewSelection'", RadioButton.class);
    // The rows need no cast, so any View type in the layout fits.
    target.spotifyRow = Utils.findRequiredView(source, R.id.spotify_row, "field 'spotifyRow'");
    target.youtubeRow = Utils.findRequiredView(source, R.id.youtube_row, "field 'youtubeRow'");
    target.previewRow = Utils.findRequiredView(source, R.id.preview_row, "field 'previewRow'");
    // The doneButton field is bound to the view with id select_text.
    target.doneButton = Utils.findRequiredView(source, R.id.select_text, "field 'doneButton'");
  }

  @Override
  public void unbind() {
    TwoPlaybackDialog target = this.target;
    // Because target is nulled before the fields, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spotifySelection = null;
    target.youtubeSelection = null;
    target.previewSelection = null;
    target.spotifyRow = null;
    target.youtubeRow = null;
    target.previewRow = null;
    target.doneButton = null;
  }
}
