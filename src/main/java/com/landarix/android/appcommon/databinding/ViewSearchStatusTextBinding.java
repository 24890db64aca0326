/*
 * Wraps a layout whose root is one HoundTextView, exposing it both as the root and as
 * tvSearchStatus; bind null-checks and casts the view that inflate produced.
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

public final class ViewSearchStatusTextBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  /**
   * The same object as rootView, since the root view is the status text itself.
   */
  @NonNull
  public final HoundTextView tvSearchStatus;

  private ViewSearchStatusTextBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView tvSearchStatus) {
    this.rootView = rootView;
    this.tvSearchStatus = tvSearchStatus;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchStatusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchStatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_status_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchStatusTextBinding bind(@NonNull View rootView) {
    // The annotation has no runtime effect, so this check is what rejects null; a root that is not
    // a HoundTextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HoundTextView tvSearchStatus = (HoundTextView) rootView;

    return new ViewSearchStatusTextBinding((HoundTextView) rootView, tvSearchStatus);
  }
}
