/*
 * Binds the two_person_award_title layout, whose entire content is a single HoundTextView root.
 * bind casts that root and stores it as both rootView and tvAwardSubtitle. There are no child
 * lookups and no missing-view case; only a null root or a root of another type can fail.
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
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // with null @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HoundTextView tvAwardSubtitle = (HoundTextView) rootView;

    return new TwoPersonAwardTitleBinding((HoundTextView) rootView, tvAwardSubtitle);
  }
}
