/*
 * Wraps the two_video_search_list_item_rv layout, whose root is a VideoSearchView. bind checks for
 * null, casts the root and stores it twice, so getRoot and videoSearchView return the same object
 * and no child lookup can fail.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.video.view.VideoSearchView;

public final class TwoVideoSearchListItemRvBinding implements ViewBinding {
  @NonNull
  private final VideoSearchView rootView;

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
    // Passing parent while attachToRoot is false lets the root take layout params from parent
    // without being added yet.
    View root = inflater.inflate(R.layout.two_video_search_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoVideoSearchListItemRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before the binding is built.
    VideoSearchView videoSearchView = (VideoSearchView) rootView;
    return new TwoVideoSearchListItemRvBinding((VideoSearchView) rootView, videoSearchView);
  }
}
