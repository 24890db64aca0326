/*
 * Wraps a layout whose child views are not referenced, so the binding holds only its root. inflate
 * builds R.layout.activity_text_search_rounded_corner_header, and bind wraps whatever view it
 * receives.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class ActivityTextSearchRoundedCornerHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast anywhere, so bind accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  private ActivityTextSearchRoundedCornerHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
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
    View root = inflater.inflate(R.layout.activity_text_search_rounded_corner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchRoundedCornerHeaderBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since it looks up nothing; a null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTextSearchRoundedCornerHeaderBinding(rootView);
  }
}
