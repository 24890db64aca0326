/*
 * Wraps the two_query_response_rv layout, whose root is itself the only bound view, a
 * HoundTextView. bind does no child lookup: it casts the root, so getRoot() and writtenResponse
 * return the same object.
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

public final class TwoQueryResponseRvBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView writtenResponse;

  private TwoQueryResponseRvBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView writtenResponse) {
    this.rootView = rootView;
    this.writtenResponse = writtenResponse;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoQueryResponseRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoQueryResponseRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to parent by addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_query_response_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoQueryResponseRvBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding from being built
    // around a null root; the exception message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the inflated root is anything other than a
    // HoundTextView.
    HoundTextView writtenResponse = (HoundTextView) rootView;

    return new TwoQueryResponseRvBinding((HoundTextView) rootView, writtenResponse);
  }
}
