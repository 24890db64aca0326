/*
 * Binds the single-row layout used for feedback email entries, whose root is itself the only bound
 * view. bind casts that root once for each field, so rootView and tvPrimary refer to the same text
 * view, and no child lookup by id is needed.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityFeedbackEmailPopupRowBinding implements ViewBinding {
  private final HoundTextView rootView;

  public final HoundTextView tvPrimary;

  private ActivityFeedbackEmailPopupRowBinding(HoundTextView rootView, HoundTextView tvPrimary) {
    this.rootView = rootView;
    this.tvPrimary = tvPrimary;
  }

  @Override
  public HoundTextView getRoot() {
    return rootView;
  }

  public static ActivityFeedbackEmailPopupRowBinding inflate(LayoutInflater inflater) {
    // Shortcut that inflates the row with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackEmailPopupRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_email_popup_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackEmailPopupRowBinding bind(View rootView) {
    // A null root is rejected here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same object; a root of any other type throws ClassCastException.
    return new ActivityFeedbackEmailPopupRowBinding((HoundTextView) rootView, 
        (HoundTextView) rootView);
  }
}
