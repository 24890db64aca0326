/*
 * Wraps a layout whose root is itself an ErrorCardView, exposing that one view both as the root
 * and as errorCard. inflate builds the view, adds it to a parent only when asked, and passes it to
 * bind, which null-checks and casts it.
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

public final class TwoErrorDefaultRvBinding implements ViewBinding {
  @NonNull
  private final ErrorCardView rootView;

  @NonNull
  public final ErrorCardView errorCard;

  private TwoErrorDefaultRvBinding(@NonNull ErrorCardView rootView,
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
  public static TwoErrorDefaultRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoErrorDefaultRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while keeping it
    // detached. Attachment happens only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_error_default_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoErrorDefaultRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The card is the root itself rather than a child found by ID, so a root of any other type
    // fails this cast with ClassCastException.
    ErrorCardView errorCard = (ErrorCardView) rootView;

    return new TwoErrorDefaultRvBinding((ErrorCardView) rootView, errorCard);
  }
}
