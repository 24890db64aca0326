/*
 * Binds a failure layout whose root view is an ErrorCardView. It exposes that same view as
 * errorCard, so errorCard and getRoot return one object. bind only checks for null and casts.
 * Nothing is looked up by id, so no failure message involves a resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.error.view.ErrorCardView;

public final class TwoUberRequestsFailureRvBinding implements ViewBinding {
  @NonNull
  private final ErrorCardView rootView;

  @NonNull
  public final ErrorCardView errorCard;

  private TwoUberRequestsFailureRvBinding(@NonNull ErrorCardView rootView,
      @NonNull ErrorCardView errorCard) {
    this.rootView = rootView;
    this.errorCard = errorCard;
  }

  @Override
  @NonNull
  public ErrorCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberRequestsFailureRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberRequestsFailureRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. If attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.two_uber_requests_failure_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberRequestsFailureRvBinding bind(@NonNull View rootView) {
    // A null root is reported with the fixed text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The card is the root itself. A root of any other class throws ClassCastException here.
    ErrorCardView errorCard = (ErrorCardView) rootView;

    return new TwoUberRequestsFailureRvBinding((ErrorCardView) rootView, errorCard);
  }
}
