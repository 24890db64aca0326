/*
 * Wraps the detailed "see all" layout, a single text view that is both the root and tvAllText;
 * binding needs no lookups, only a null check and a cast.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicSeeAllDetailedBinding {
  private final HoundTextView rootView;

  public final HoundTextView tvAllText;

  private TwoMusicSeeAllDetailedBinding(HoundTextView rootView, HoundTextView tvAllText) {
    this.rootView = rootView;
    this.tvAllText = tvAllText;
  }

  public HoundTextView getRoot() {
    return rootView;
  }

  public static TwoMusicSeeAllDetailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoMusicSeeAllDetailedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params; addView
    // below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_music_see_all_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoMusicSeeAllDetailedBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not that text view type.
    HoundTextView tvAllText = (HoundTextView) rootView;

    return new TwoMusicSeeAllDetailedBinding((HoundTextView) rootView, tvAllText);
  }
}
