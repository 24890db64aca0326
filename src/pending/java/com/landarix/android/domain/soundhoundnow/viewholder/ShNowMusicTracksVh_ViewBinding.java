/*
 * ButterKnife binder that adds the tracks list view found under R.id.item to ShNowMusicTracksVh
 * after the superclass has bound its own fields, and removes it on unbind.
 */
package com.landarix.android.domain.soundhoundnow.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class ShNowMusicTracksVh_ViewBinding extends ResponseVh_ViewBinding {
  private ShNowMusicTracksVh target;

  @UiThread
  public ShNowMusicTracksVh_ViewBinding(ShNowMusicTracksVh target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming tracksListView if the item view is absent or is not a
    // MusicTracksListView.
    target.tracksListView = Utils.findRequiredViewAsType(source, R.id.item, "field 'tracksListView'", MusicTracksListView.class);
  }

  @Override
  public void unbind() {
    ShNowMusicTracksVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tracksListView = null;

    // Called last, so this class's field and the inherited fields are both cleared.
    super.unbind();
  }
}
