/*
 * Wraps the two_web_chrome_tab layout, whose only view is its HoundTextView root. bind does no
 * child lookup. It casts the root and stores it both as the root and as viewResults, so the two
 * fields always hold the same object.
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

public final class TwoWebChromeTabBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView viewResults;

  private TwoWebChromeTabBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView viewResults) {
    this.rootView = rootView;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebChromeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebChromeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.two_web_chrome_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebChromeTabBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is nothing to find by id, so the root is reused as the field. A root of another type
    // throws ClassCastException.
    HoundTextView viewResults = (HoundTextView) rootView;

    return new TwoWebChromeTabBinding((HoundTextView) rootView, viewResults);
  }
}
