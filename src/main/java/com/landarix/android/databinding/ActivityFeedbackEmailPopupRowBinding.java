/*
 * Binds a popup row layout whose root is itself the only named view, a HoundTextView. No child
 * lookup happens, so bind can fail only on a null argument or a root of another type.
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

public final class ActivityFeedbackEmailPopupRowBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView tvPrimary;

  private ActivityFeedbackEmailPopupRowBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView tvPrimary) {
    this.rootView = rootView;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackEmailPopupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackEmailPopupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_email_popup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackEmailPopupRowBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation, because that annotation does not stop a null
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only named view is its root, so tvPrimary and getRoot return the same object.
    HoundTextView tvPrimary = (HoundTextView) rootView;

    // Both casts throw a ClassCastException if the inflated root is not a HoundTextView.
    return new ActivityFeedbackEmailPopupRowBinding((HoundTextView) rootView, tvPrimary);
  }
}
