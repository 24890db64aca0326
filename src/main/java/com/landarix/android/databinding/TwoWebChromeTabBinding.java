/*
 * Binds the two_web_chrome_tab layout, whose root is a single HoundTextView exposed as
 * viewResults. bind searches no children: rootView and viewResults are the same object.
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
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebChromeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned View is the inflated root; addView attaches it only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.two_web_chrome_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebChromeTabBinding bind(@NonNull View rootView) {
    // A null root fails here with message "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a HoundTextView.
    HoundTextView viewResults = (HoundTextView) rootView;

    return new TwoWebChromeTabBinding((HoundTextView) rootView, viewResults);
  }
}
