/*
 * Binds six child views of a VideoSearchView onto the view's own fields: the thumbnail, a
 * TwoPlayerButton, and the duration, title, creator name and metadata text. It clears all six on
 * unbind.
 */
package com.landarix.android.domain.video.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;

public final class VideoSearchView_ViewBinding implements Unbinder {
  private VideoSearchView target;

  /**
   * Single-argument form for a view that binds itself, where the view is also the root searched
   * for children.
   */
  public VideoSearchView_ViewBinding(VideoSearchView target) {
    this(target, target);
  }

  public VideoSearchView_ViewBinding(VideoSearchView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view there is not of the named class, so the
    // layout must supply all six.
    target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnail'", ImageView.class);
    target.playerButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playerButton'", TwoPlayerButton.class);
    target.videoDuration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'videoDuration'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.creator_name, "field 'creatorName'", TextView.class);
    target.videoMetadata = Utils.findRequiredViewAsType(source, R.id.video_meta_data, "field 'videoMetadata'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading and then clearing target makes unbind usable once; a repeat call fails with
    // IllegalStateException.
    VideoSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoThumbnail = null;
    target.playerButton = null;
    target.videoDuration = null;
    target.videoTitle = null;
    target.creatorName = null;
    target.videoMetadata = null;
  }
}
