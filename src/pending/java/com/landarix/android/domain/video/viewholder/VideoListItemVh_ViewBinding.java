/*
 * Binds a VideoSearchView as the videoRow of a VideoListItemVh after the base binding runs, and
 * releases it on unbind before the base class releases its fields.
 */
package com.landarix.android.domain.video.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.video.view.VideoSearchView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class VideoListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private VideoListItemVh target;

  public VideoListItemVh_ViewBinding(VideoListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // The view at video_search_view must be a VideoSearchView, or the cast fails with an
    // exception.
    target.videoRow = Utils.findRequiredViewAsType(source, R.id.video_search_view, "field 'videoRow'", VideoSearchView.class);
  }

  @Override
  public void unbind() {
    VideoListItemVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRow = null;

    super.unbind();
  }
}
