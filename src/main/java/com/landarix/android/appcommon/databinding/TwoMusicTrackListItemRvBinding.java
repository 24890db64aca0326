/*
 * Wraps a list-item layout whose root view is itself a MusicTrackView, so the binding exposes that
 * one view both as its root and as item. Callers either inflate the layout through an inflate
 * overload or pass an already inflated view to bind, which null-checks it and casts it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.music.view.MusicTrackView;

public final class TwoMusicTrackListItemRvBinding implements ViewBinding {
  @NonNull
  private final MusicTrackView rootView;

  @NonNull
  public final MusicTrackView item;

  private TwoMusicTrackListItemRvBinding(@NonNull MusicTrackView rootView,
      @NonNull MusicTrackView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public MusicTrackView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TwoMusicTrackListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicTrackListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_music_track_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicTrackListItemRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root of another type throws
    // ClassCastException here.
    MusicTrackView item = (MusicTrackView) rootView;

    return new TwoMusicTrackListItemRvBinding((MusicTrackView) rootView, item);
  }
}
