/*
 * Binds the two_video_search_view layout into a caller-supplied parent rather than into a new
 * root. inflate adds the layout's views straight into parent and then calls bind on parent, so
 * getRoot returns that parent. bind finds seven child views by id in a fixed order: creator name,
 * play button and overlay, duration, metadata, thumbnail and title. The first id not found stops
 * binding with a NullPointerException naming it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoVideoSearchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView creatorName;

  @NonNull
  public final TwoPlayerButton playButton;

  @NonNull
  public final View playOverlay;

  @NonNull
  public final HoundTextView videoDuration;

  @NonNull
  public final HoundTextView videoMetaData;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final HoundTextView videoTitle;

  private TwoVideoSearchViewBinding(@NonNull View rootView, @NonNull HoundTextView creatorName,
      @NonNull TwoPlayerButton playButton, @NonNull View playOverlay,
      @NonNull HoundTextView videoDuration, @NonNull HoundTextView videoMetaData,
      @NonNull ImageView videoThumbnail, @NonNull HoundTextView videoTitle) {
    this.rootView = rootView;
    this.creatorName = creatorName;
    this.playButton = playButton;
    this.playOverlay = playOverlay;
    this.videoDuration = videoDuration;
    this.videoMetaData = videoMetaData;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoVideoSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout is added into it and bind searches it; this check
    // turns a null into an immediate, named failure.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, since a non-null root
    // implies attachToRoot true.
    inflater.inflate(R.layout.two_video_search_view, parent);
    // bind is given the parent, not the inflate result, so the lookups cover every view under
    // parent, not just the ones added here.
    return bind(parent);
  }

  @NonNull
  public static TwoVideoSearchViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.creator_name;
      HoundTextView creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.play_button;
      // play_button is typed here as TwoPlayerButton, while TwoVideoThumbnailViewBinding looks up
      // the same id as an ImageView. Each binding casts it for its own layout, so a view of the
      // wrong type throws ClassCastException on assignment.
      TwoPlayerButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_overlay;
      View playOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playOverlay == null) {
        break missingId;
      }

      id = R.id.video_duration;
      HoundTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_meta_data;
      HoundTextView videoMetaData = ViewBindings.findChildViewById(rootView, id);
      if (videoMetaData == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.video_title;
      HoundTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View works as the root here, and the binding keeps
      // whatever was given.
      return new TwoVideoSearchViewBinding(rootView, creatorName, playButton, playOverlay,
          videoDuration, videoMetaData, videoThumbnail, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
