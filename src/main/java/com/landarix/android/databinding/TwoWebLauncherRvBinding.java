/*
 * Binds the two_web_launcher_rv layout, whose root is a single HoundTextView. bind checks for
 * null, casts, and stores that one view as both the root and tvTitle.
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

public final class TwoWebLauncherRvBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final HoundTextView tvTitle;

  private TwoWebLauncherRvBinding(@NonNull HoundTextView rootView, @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebLauncherRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebLauncherRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps bind working on the inflated view; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_web_launcher_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebLauncherRvBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a HoundTextView; no ID lookup happens.
    HoundTextView tvTitle = (HoundTextView) rootView;

    return new TwoWebLauncherRvBinding((HoundTextView) rootView, tvTitle);
  }
}
