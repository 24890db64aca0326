/*
 * Wraps the search status layout, whose single root text view is also exposed as tvSearchStatus,
 * so both fields refer to one view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicSearchStatusTextBinding {
  private final HoundTextView rootView;

  public final HoundTextView tvSearchStatus;

  private TwoMusicSearchStatusTextBinding(HoundTextView rootView, HoundTextView tvSearchStatus) {
    this.rootView = rootView;
    this.tvSearchStatus = tvSearchStatus;
  }

  public HoundTextView getRoot() {
    return rootView;
  }

  public static TwoMusicSearchStatusTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoMusicSearchStatusTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_music_search_status_text, parent, false);
    // With attachToParent true and a null parent, this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoMusicSearchStatusTextBinding bind(View rootView) {
    // The check is explicit because no child lookup runs; a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    HoundTextView tvSearchStatus = (HoundTextView) rootView;

    return new TwoMusicSearchStatusTextBinding((HoundTextView) rootView, tvSearchStatus);
  }
}
