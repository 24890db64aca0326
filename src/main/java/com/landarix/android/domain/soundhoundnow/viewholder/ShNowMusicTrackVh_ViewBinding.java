/*
 * Binds one MusicTrackView from source into the view holder after the superclass constructor runs.
 * On unbind it nulls that view before handing over to the superclass, and a second unbind is
 * rejected.
 */
package com.landarix.android.domain.soundhoundnow.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.view.MusicTrackView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class ShNowMusicTrackVh_ViewBinding extends ResponseVh_ViewBinding {
  private ShNowMusicTrackVh target;

  public ShNowMusicTrackVh_ViewBinding(ShNowMusicTrackVh target, View source) {
    super(target, source);

    this.target = target;

    // Fills a field named itemView. The lookup fails with IllegalStateException unless the view
    // under R.id.item is a MusicTrackView.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item, "field 'itemView'", MusicTrackView.class);
  }

  @Override
  public void unbind() {
    ShNowMusicTrackVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;

    super.unbind();
  }
}
