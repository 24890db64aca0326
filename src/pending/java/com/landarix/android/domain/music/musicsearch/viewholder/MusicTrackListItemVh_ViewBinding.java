/*
 * Binds the R.id.item view of a MusicTrackListItemVh to trackView after the parent binding runs.
 * unbind nulls that field before delegating to the parent.
 */
package com.landarix.android.domain.music.musicsearch.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.view.MusicTrackView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class MusicTrackListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private MusicTrackListItemVh target;

  public MusicTrackListItemVh_ViewBinding(MusicTrackListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws IllegalStateException naming 'trackView' if R.id.item is missing or is not
    // a MusicTrackView.
    target.trackView = Utils.findRequiredViewAsType(source, R.id.item, "field 'trackView'", MusicTrackView.class);
  }

  @Override
  public void unbind() {
    MusicTrackListItemVh target = this.target;
    // A repeated unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackView = null;

    super.unbind();
  }
}
