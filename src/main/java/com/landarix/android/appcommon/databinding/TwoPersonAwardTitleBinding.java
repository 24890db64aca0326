/*
 * Binds a layout made of a single HoundTextView, which serves as both root and subtitle. bind
 * checks the given view and casts it, and inflate routes through bind, so the two fields always
 * point to one object.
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

public final class TwoPersonAwardTitleBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView tvAwardSubtitle;

  private TwoPersonAwardTitleBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView tvAwardSubtitle) {
    this.rootView = rootView;
    this.tvAwardSubtitle = tvAwardSubtitle;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonAwardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view gets no container LayoutParams; the caller supplies them when
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonAwardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_person_award_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonAwardTitleBinding bind(@NonNull View rootView) {
    // The explicit null check reports the parameter name instead of failing on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. A root of any other type throws ClassCastException.
    HoundTextView tvAwardSubtitle = (HoundTextView) rootView;

    return new TwoPersonAwardTitleBinding((HoundTextView) rootView, tvAwardSubtitle);
  }
}
