/*
 * Exposes the views of a no-matches error layout: a LinearLayout root with a FrameLayout, an
 * ImageView and a HoundTextView inside. Both inflate overloads funnel into bind, which resolves
 * children by id and returns a holder only after all three are found. Callers therefore never see
 * a partially filled instance. Each instance keeps references to one view tree and cannot be
 * rebound.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShNowNoMatchesRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnTryAgain;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final HoundTextView tvErrorPrimary;

  private TwoShNowNoMatchesRvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnTryAgain, @NonNull ImageView ivErrorIcon,
      @NonNull HoundTextView tvErrorPrimary) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorPrimary = tvErrorPrimary;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoShNowNoMatchesRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root is
    // returned unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShNowNoMatchesRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.two_sh_now_no_matches_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShNowNoMatchesRvBinding bind(@NonNull View rootView) {
    int id;
    // Checks proceed in the order btn_try_again, iv_error_icon, tv_error_primary. Whichever fails
    // first leaves its id in id, and the break jumps straight to building the error message for
    // that id.
    missingId: {
      id = R.id.btn_try_again;
      FrameLayout btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_primary;
      HoundTextView tvErrorPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPrimary == null) {
        break missingId;
      }

      return new TwoShNowNoMatchesRvBinding((LinearLayout) rootView, btnTryAgain, ivErrorIcon,
          tvErrorPrimary);
    }
    // The thrown message is the fixed prefix followed by the resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
