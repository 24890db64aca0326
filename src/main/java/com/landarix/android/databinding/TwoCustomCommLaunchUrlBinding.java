/*
 * Wraps the two_custom_comm_launch_url layout, whose root is itself the single HoundTextView, so
 * no child lookup is needed. bind checks the view for null and exposes it both as the root and as
 * tvTitle.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCustomCommLaunchUrlBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView tvTitle;

  private TwoCustomCommLaunchUrlBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCustomCommLaunchUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCustomCommLaunchUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_custom_comm_launch_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCustomCommLaunchUrlBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would dereference rootView, and a null would pass both
    // casts silently, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView refer to the same view object; a root of another type fails this cast.
    HoundTextView tvTitle = (HoundTextView) rootView;

    return new TwoCustomCommLaunchUrlBinding((HoundTextView) rootView, tvTitle);
  }
}
