/*
 * Binds a layout whose root is a LinearLayout holding a FrameLayout and two HoundTextViews, giving
 * typed access to them through final fields. inflate builds the view tree from the layout resource
 * and passes it to bind. bind is also the entry point for a tree that was inflated elsewhere. It
 * stops at the first child id it cannot find and throws, so a returned instance always has every
 * field set.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShNowCancelRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnMiderioAgain;

  @NonNull
  public final HoundTextView tvErrorButtonText;

  @NonNull
  public final HoundTextView tvLabel;

  private TwoShNowCancelRvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnMiderioAgain, @NonNull HoundTextView tvErrorButtonText,
      @NonNull HoundTextView tvLabel) {
    this.rootView = rootView;
    this.btnMiderioAgain = btnMiderioAgain;
    this.tvErrorButtonText = tvErrorButtonText;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public View getRoot() {
    // Delegates to getRoot_2 so both accessors always return the same root instance.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoShNowCancelRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShNowCancelRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; adding to the parent happens
    // below, and only when requested.
    View root = inflater.inflate(R.layout.two_sh_now_cancel_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShNowCancelRvBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that the code after the labeled block knows which
    // lookup failed. The order btn_miderio_again, tv_error_button_text, tv_label decides which id
    // appears when several are missing.
    missingId: {
      id = R.id.btn_miderio_again;
      FrameLayout btnMiderioAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnMiderioAgain == null) {
        break missingId;
      }

      id = R.id.tv_error_button_text;
      HoundTextView tvErrorButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorButtonText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      HoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-id exception.
      return new TwoShNowCancelRvBinding((LinearLayout) rootView, btnMiderioAgain,
          tvErrorButtonText, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
