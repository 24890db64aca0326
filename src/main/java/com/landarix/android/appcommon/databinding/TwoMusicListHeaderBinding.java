/*
 * Wraps the list header layout, whose root view is itself the section title, so getRoot and
 * sectionTitle return the same text view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicListHeaderBinding {
  private final HoundTextView rootView;

  public final HoundTextView sectionTitle;

  private TwoMusicListHeaderBinding(HoundTextView rootView, HoundTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  public HoundTextView getRoot() {
    return rootView;
  }

  public static TwoMusicListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoMusicListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout params; addView below
    // attaches it when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.two_music_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoMusicListHeaderBinding bind(View rootView) {
    // No child lookups run, so this check is the only guard against a null root; it throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HoundTextView sectionTitle = (HoundTextView) rootView;

    return new TwoMusicListHeaderBinding((HoundTextView) rootView, sectionTitle);
  }
}
