/*
 * Holds typed references to the seven views of the two_video_search_view layout, which is inflated
 * straight into a caller-supplied parent rather than into a root of its own. inflate adds the
 * layout's views to parent and then binds parent itself, so the binding's root is that parent.
 * bind looks up each child by id in a fixed order, and either builds the holder or throws an
 * exception naming the first id it did not find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding class for the two_video_search_view layout.
 */
@SuppressWarnings({
    "unused",
    "RedundantCast",
    "RedundantSuppression",
})
public final class TwoVideoSearchViewBinding implements ViewBinding {
  // This is whatever view was passed to bind; after inflate, it is the caller's parent.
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
    // parent is required because the inflated views are placed into it and it then becomes the
    // root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_video_search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoVideoSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of the block, id
    // still names that view. For example, if creator_name is found but play_button is not, the
    // break leaves id equal to R.id.play_button and the exception message names it.
    missingId: {
      id = R.id.creator_name;
      HoundTextView creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.play_button;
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

      return new TwoVideoSearchViewBinding(rootView, creatorName, playButton, playOverlay,
          videoDuration, videoMetaData, videoThumbnail, videoTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message;
    // this line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
