/*
 * Binds a layout whose root is itself a MusicTracksListView, so no child lookups take place. bind
 * casts the root and exposes it both through getRoot and as item, and inflate creates the view and
 * passes it to bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;

public final class TwoShNowMultiMatchRvBinding implements ViewBinding {
  @NonNull
  private final MusicTracksListView rootView;

  @NonNull
  public final MusicTracksListView item;

  private TwoShNowMultiMatchRvBinding(@NonNull MusicTracksListView rootView,
      @NonNull MusicTracksListView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public MusicTracksListView getRoot() {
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
    // In Java, casting null succeeds silently. Without this check, a null root would yield a
    // binding whose fields are all null, instead of failing at the call site.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // item and rootView refer to the same object. A root of any other view type fails here with
    // ClassCastException.
    MusicTracksListView item = (MusicTracksListView) rootView;

    return new TwoShNowMultiMatchRvBinding((MusicTracksListView) rootView, item);
  }
}
