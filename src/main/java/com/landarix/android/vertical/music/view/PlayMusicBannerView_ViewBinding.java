/*
 * Fills and clears the three view fields of PlayMusicBannerView that ButterKnife.bind relies on.
 * The constructor looks up each id in the source view, and unbind sets the fields back to null. A
 * lookup throws when its id is missing or the view has another type, and the message includes the
 * quoted field name.
 */
package com.landarix.android.vertical.music.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.view.HoundPlayerButton;

public class PlayMusicBannerView_ViewBinding implements Unbinder {
  private PlayMusicBannerView target;

  @UiThread
  public PlayMusicBannerView_ViewBinding(PlayMusicBannerView target) {
    // The view searches its own hierarchy for its children.
    this(target, target);
  }

  @UiThread
  public PlayMusicBannerView_ViewBinding(PlayMusicBannerView target, View source) {
    this.target = target;

    target.previewButton = Utils.findRequiredViewAsType(source, R.id.preview_button, "field 'previewButton'", HoundPlayerButton.class);
    target.streamButton = Utils.findRequiredViewAsType(source, R.id.stream_button, "field 'streamButton'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.preview_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMusicBannerView target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewButton = null;
    target.streamButton = null;
    target.progressBar = null;
  }
}
