/*
 * Wraps the two_video_search_list_item_rv layout, whose root view is a VideoSearchView, and gives
 * callers that root as a typed field. The inflate overloads route to bind, which checks and casts
 * the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.video.view.VideoSearchView;

/**
 * A view binding class for the two_video_search_list_item_rv layout.
 */
@SuppressWarnings({
    "unused",
    "RedundantCast",
    "RedundantSuppression",
})
public final class TwoVideoSearchListItemRvBinding implements ViewBinding {
  @NonNull
  private final VideoSearchView rootView;

  // This is the same object as rootView; because the root is itself the VideoSearchView, no child
  // lookup is needed.
  @NonNull
  public final VideoSearchView videoSearchView;

  private TwoVideoSearchListItemRvBinding(@NonNull VideoSearchView rootView,
      @NonNull VideoSearchView videoSearchView) {
    this.rootView = rootView;
    this.videoSearchView = videoSearchView;
  }

  @Override
  @NonNull
  public VideoSearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoVideoSearchListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoVideoSearchListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_video_search_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoVideoSearchListItemRvBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, with the parameter named in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a VideoSearchView, for example when
    // bind is handed the root of a different layout.
    VideoSearchView videoSearchView = (VideoSearchView) rootView;

    return new TwoVideoSearchListItemRvBinding((VideoSearchView) rootView, videoSearchView);
  }
}
