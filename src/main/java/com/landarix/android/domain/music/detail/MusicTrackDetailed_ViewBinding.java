/*
 * Looks up the detail page's content container and the view with id miderio in the given source
 * view and stores them on the target; unbind drops the target and nulls both fields.
 */
package com.landarix.android.domain.music.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class MusicTrackDetailed_ViewBinding implements Unbinder {
  private MusicTrackDetailed target;

  @UiThread
  public MusicTrackDetailed_ViewBinding(MusicTrackDetailed target, View source) {
    this.target = target;

    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    target.miderioView = Utils.findRequiredView(source, R.id.miderio, "field 'miderioView'");
  }

  @Override
  public void unbind() {
    MusicTrackDetailed target = this.target;
    // A second unbind throws because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.miderioView = null;
  }
}
