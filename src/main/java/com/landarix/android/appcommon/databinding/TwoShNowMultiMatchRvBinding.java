/*
 * Wraps a layout whose single view is a MusicTracksListView serving as its own root, so there are
 * no child lookups. bind casts the given view and stores it twice, as the private root and as the
 * public item field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;

public final class TwoShNowMultiMatchRvBinding {
  @NonNull
  private final MusicTracksListView rootView;

  @NonNull
  public final MusicTracksListView item;

  private TwoShNowMultiMatchRvBinding(@NonNull MusicTracksListView rootView,
      @NonNull MusicTracksListView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public MusicTracksListView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoShNowMultiMatchRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShNowMultiMatchRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_sh_now_multi_match_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShNowMultiMatchRvBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // item and rootView refer to the same object. A view of any other type makes this cast throw
    // ClassCastException.
    MusicTracksListView item = (MusicTracksListView) rootView;

    return new TwoShNowMultiMatchRvBinding((MusicTracksListView) rootView, item);
  }
}
