/*
 * Looks up the artist detail's content container and one more required view under a source view
 * and stores them on the target; unbind nulls both and can be called only once.
 */
package com.landarix.android.domain.music.detail;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MusicArtistDetailed_ViewBinding implements Unbinder {
  private MusicArtistDetailed target;

  public MusicArtistDetailed_ViewBinding(MusicArtistDetailed target, View source) {
    this.target = target;

    // The container must be a ViewGroup, or the lookup throws an IllegalStateException.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    target.miderioView = Utils.findRequiredView(source, R.id.miderio, "field 'miderioView'");
  }

  @Override
  public void unbind() {
    MusicArtistDetailed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.miderioView = null;
  }
}
