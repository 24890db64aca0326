/*
 * Holds the inflated root of activity_text_search_rounded_corner_header as a plain View with no
 * child fields. The class does not implement ViewBinding, so getRoot is an ordinary method and the
 * root keeps the View type.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

public final class ActivityTextSearchRoundedCornerHeaderBinding {
  @NonNull
  private final View rootView;

  private ActivityTextSearchRoundedCornerHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSearchRoundedCornerHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSearchRoundedCornerHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new view is returned. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_search_rounded_corner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchRoundedCornerHeaderBinding bind(@NonNull View rootView) {
    // The only check; because there is no cast, a view of any type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTextSearchRoundedCornerHeaderBinding(rootView);
  }
}
