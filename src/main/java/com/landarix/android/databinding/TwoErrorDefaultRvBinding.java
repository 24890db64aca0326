/*
 * Binds the two_error_default_rv layout, whose single view is itself an ErrorCardView. bind does
 * no child lookups: it casts the root and exposes it both as the root and as errorCard, so both
 * fields refer to the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoErrorDefaultRvBinding implements ViewBinding {
  @NonNull
  private final com.landarix.android.domain.error.view.ErrorCardView rootView;

  @NonNull
  public final com.landarix.android.domain.error.view.ErrorCardView errorCard;

  private TwoErrorDefaultRvBinding(
      @NonNull com.landarix.android.domain.error.view.ErrorCardView rootView,
      @NonNull com.landarix.android.domain.error.view.ErrorCardView errorCard) {
    this.rootView = rootView;
    this.errorCard = errorCard;
  }

  @Override
  @NonNull
  public com.landarix.android.domain.error.view.ErrorCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoErrorDefaultRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoErrorDefaultRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.two_error_default_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoErrorDefaultRvBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what rejects a null root, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ErrorCardView.
    com.landarix.android.domain.error.view.ErrorCardView errorCard = (com.landarix.android.domain.error.view.ErrorCardView) rootView;

    return new TwoErrorDefaultRvBinding((com.landarix.android.domain.error.view.ErrorCardView) rootView, errorCard);
  }
}
