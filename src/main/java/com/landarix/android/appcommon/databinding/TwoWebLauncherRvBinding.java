/*
 * Wraps the two_web_launcher_rv layout, whose only view is its HoundTextView root. bind casts that
 * root and stores it as both the root and tvTitle, so the two fields hold the same object and no
 * child lookup can fail.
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

public final class TwoWebLauncherRvBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView tvTitle;

  private TwoWebLauncherRvBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView tvTitle) {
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
    // Inflated detached and added to parent only when attachToParent is true; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.two_web_launcher_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebLauncherRvBinding bind(@NonNull View rootView) {
    // A null root fails with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view itself; another view type throws ClassCastException.
    HoundTextView tvTitle = (HoundTextView) rootView;

    return new TwoWebLauncherRvBinding((HoundTextView) rootView, tvTitle);
  }
}
