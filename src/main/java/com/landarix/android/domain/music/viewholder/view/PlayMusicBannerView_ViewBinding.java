/*
 * Binds the banner's preview button and progress bar from a source view onto the banner's fields
 * and nulls them on unbind. The one-argument constructor uses the banner itself as the source,
 * matching a view that binds its own children.
 */
package com.landarix.android.domain.music.viewholder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.view.HoundPlayerButton;

public class PlayMusicBannerView_ViewBinding implements Unbinder {
  private PlayMusicBannerView target;

  @UiThread
  public PlayMusicBannerView_ViewBinding(PlayMusicBannerView target) {
    this(target, target);
  }

  @UiThread
  public PlayMusicBannerView_ViewBinding(PlayMusicBannerView target, View source) {
    this.target = target;

    target.previewButton = Utils.findRequiredViewAsType(source, R.id.preview_button, "field 'previewButton'", HoundPlayerButton.class);
    // Each lookup throws if the id is missing or the found view has the wrong type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.preview_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMusicBannerView target = this.target;
    // A repeated unbind throws because the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewButton = null;
    target.progressBar = null;
  }
}
