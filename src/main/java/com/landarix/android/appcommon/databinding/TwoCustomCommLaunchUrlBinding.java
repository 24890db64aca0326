/*
 * Binds the two_custom_comm_launch_url layout, whose root is a single HoundTextView exposed as
 * tvTitle. inflate creates it, optionally adds it to a parent and passes the root to bind, which
 * needs no id lookups.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCustomCommLaunchUrlBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  /**
   * bind assigns this from the same cast as rootView, so getRoot() and tvTitle return one instance
   * and changes through either affect the same view.
   */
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
    // With attachToRoot false the inflater returns the text view itself, which is what bind casts;
    // attaching happens only through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_custom_comm_launch_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCustomCommLaunchUrlBinding bind(@NonNull View rootView) {
    // Beyond this check, the only failure is a ClassCastException when the root is not a
    // HoundTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the title view.
    HoundTextView tvTitle = (HoundTextView) rootView;

    return new TwoCustomCommLaunchUrlBinding((HoundTextView) rootView, tvTitle);
  }
}
