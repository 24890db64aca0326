/*
 * Binds the two_no_results layout, whose root is a single HoundTextView with no child lookups, so
 * the binding only stores that root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoNoResultsBinding {
  @NonNull
  private final HoundTextView rootView;

  /**
   * Same object as getRootView, returned with the wider View type.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TwoNoResultsBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public HoundTextView getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNoResultsBinding bind(@NonNull View rootView) {
    // The null check throws a NullPointerException naming rootView; a non-null view that is not a
    // HoundTextView instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoNoResultsBinding((HoundTextView) rootView);
  }
}
