/*
 * Wraps the two_music_track_list_item_rv layout, whose root is itself a MusicTrackView, so the
 * root and the item field are one and the same view. Callers either inflate the layout through
 * inflate, which ends in bind, or pass an already inflated view straight to bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.domain.music.view.MusicTrackView;

public final class TwoMusicTrackListItemRvBinding {
  @NonNull
  private final MusicTrackView rootView;

  @NonNull
  public final MusicTrackView item;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Both arguments receive the same MusicTrackView from bind, since no child lookup is done.
   */
  private TwoMusicTrackListItemRvBinding(@NonNull MusicTrackView rootView,
      @NonNull MusicTrackView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @NonNull
  public MusicTrackView getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoMusicTrackListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicTrackListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null because addView is called on it.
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

    // Throws ClassCastException if the passed view is not a MusicTrackView.
    MusicTrackView item = (MusicTrackView) rootView;

    return new TwoMusicTrackListItemRvBinding((MusicTrackView) rootView, item);
  }
}
