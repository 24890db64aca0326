/*
 * Attaches the album detail's content container and one more required view to its fields from a
 * source view, and clears both on unbind; unbind works only once.
 */
package com.landarix.android.domain.music.detail;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MusicAlbumDetailed_ViewBinding implements Unbinder {
  private MusicAlbumDetailed target;

  public MusicAlbumDetailed_ViewBinding(MusicAlbumDetailed target, View source) {
    this.target = target;

    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    // This view is looked up as a plain View with no cast, so any view class at this id satisfies
    // it.
    target.miderioView = Utils.findRequiredView(source, R.id.miderio, "field 'miderioView'");
  }

  @Override
  public void unbind() {
    MusicAlbumDetailed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.miderioView = null;
  }
}
