/*
 * Gives typed access to the two_sh_now_no_matches_rv layout: a LinearLayout root holding the
 * btnTryAgain frame, an error icon and a primary error text. inflate creates the tree and always
 * finishes in bind. bind resolves the three children in a fixed order and stops at the first miss.
 * The resulting binding is immutable and tied to the one view tree it was built from.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShNowNoMatchesRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnTryAgain;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final HoundTextView tvErrorPrimary;

  /**
   * Private, so the fields can only be filled with the views that bind has already located.
   */
  private TwoShNowNoMatchesRvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnTryAgain, @NonNull ImageView ivErrorIcon,
      @NonNull HoundTextView tvErrorPrimary) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorPrimary = tvErrorPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShNowNoMatchesRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShNowNoMatchesRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is added manually so that inflate returns
    // the row itself. Passing attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.two_sh_now_no_matches_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShNowNoMatchesRvBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view not found.
    int id;
    missingId: {
      // Checked in order btn_try_again, iv_error_icon, tv_error_primary. If the icon is missing,
      // id is left at R.id.iv_error_icon and the text lookup is never attempted.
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new TwoShNowNoMatchesRvBinding((LinearLayout) rootView, btnTryAgain, ivErrorIcon,
          tvErrorPrimary);
    }
    // Converts the recorded id to its package:type/entry name, so the exception identifies the
    // absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
