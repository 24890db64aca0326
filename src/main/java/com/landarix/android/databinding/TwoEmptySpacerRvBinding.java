/*
 * Wraps a layout with no named children and keeps only its root as a plain View. inflate creates
 * the layout, and bind stores the root without any cast, so a root of any view type is accepted.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;

public final class TwoEmptySpacerRvBinding {
  @NonNull
  private final View rootView;

  private TwoEmptySpacerRvBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEmptySpacerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEmptySpacerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_empty_spacer_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEmptySpacerRvBinding bind(@NonNull View rootView) {
    // This null check is the only failure path; with no children to find, no ID lookup can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoEmptySpacerRvBinding(rootView);
  }
}
