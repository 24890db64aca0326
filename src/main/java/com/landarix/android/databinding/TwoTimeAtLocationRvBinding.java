/*
 * Wraps the two_time_at_location_rv layout, whose LinearLayout root is also exposed as
 * timeAndLocationContainer, so both names refer to one object. bind only null-checks and casts the
 * root. inflate creates the root and then defers to bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoTimeAtLocationRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeAndLocationContainer;

  private TwoTimeAtLocationRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timeAndLocationContainer) {
    this.rootView = rootView;
    this.timeAndLocationContainer = timeAndLocationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimeAtLocationRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimeAtLocationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.two_time_at_location_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimeAtLocationRvBinding bind(@NonNull View rootView) {
    // A null argument throws a NullPointerException whose message names rootView, before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout timeAndLocationContainer = (LinearLayout) rootView;

    return new TwoTimeAtLocationRvBinding((LinearLayout) rootView, timeAndLocationContainer);
  }
}
