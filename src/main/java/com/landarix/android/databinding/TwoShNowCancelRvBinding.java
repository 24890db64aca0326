/*
 * Holds typed references to the views of the two_sh_now_cancel_rv layout: a LinearLayout root, the
 * btnMiderioAgain frame and two HoundTextView labels. inflate builds the view tree and hands its
 * root to bind. bind looks up each child by id and either constructs the binding or throws, naming
 * the first child it could not find. Callers then read the public final fields, which are never
 * resolved again.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShNowCancelRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnMiderioAgain;

  @NonNull
  public final HoundTextView tvErrorButtonText;

  @NonNull
  public final HoundTextView tvLabel;

  /**
   * Reachable only from bind, so every field holds a view that was actually found.
   */
  private TwoShNowCancelRvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnMiderioAgain, @NonNull HoundTextView tvErrorButtonText,
      @NonNull HoundTextView tvLabel) {
    this.rootView = rootView;
    this.btnMiderioAgain = btnMiderioAgain;
    this.tvErrorButtonText = tvErrorButtonText;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShNowCancelRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShNowCancelRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root and not the parent,
    // while the parent still supplies layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.two_sh_now_cancel_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShNowCancelRvBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view not found.
    int id;
    missingId: {
      // The order is btn_miderio_again, tv_error_button_text, tv_label. If only tv_label is
      // absent, the first two lookups pass, id ends as R.id.tv_label, and that name appears in the
      // error.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TwoShNowCancelRvBinding((LinearLayout) rootView, btnMiderioAgain,
          tvErrorButtonText, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
