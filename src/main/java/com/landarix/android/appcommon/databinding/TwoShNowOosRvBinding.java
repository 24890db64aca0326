/*
 * Gives typed access to the views of the two_sh_now_oos_rv layout, whose root is a LinearLayout
 * containing a FrameLayout, an ImageView and a HoundTextView. inflate creates the tree and calls
 * bind; bind can also take a tree inflated elsewhere. bind looks up each child id among the root's
 * descendants and throws on the first miss, so every returned instance has all three fields set.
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

public final class TwoShNowOosRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnOpenMiderio;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final HoundTextView tvErrorPrimary;

  private TwoShNowOosRvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnOpenMiderio, @NonNull ImageView ivErrorIcon,
      @NonNull HoundTextView tvErrorPrimary) {
    this.rootView = rootView;
    this.btnOpenMiderio = btnOpenMiderio;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorPrimary = tvErrorPrimary;
  }

  @NonNull
  public View getRoot() {
    // Returns the root widened to View; getRoot_2 gives the same object as a LinearLayout.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoShNowOosRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShNowOosRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The tree is added to it below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.two_sh_now_oos_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShNowOosRvBinding bind(@NonNull View rootView) {
    int id;
    // The lookups match the no-matches layout's except that the first one looks for
    // btn_open_miderio. If that button is absent, id holds its id at the break and the message
    // names it, even if later ids would also be missing.
    missingId: {
      id = R.id.btn_open_miderio;
      FrameLayout btnOpenMiderio = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMiderio == null) {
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

      // Casting the root to LinearLayout throws ClassCastException when a view of another type was
      // passed in.
      return new TwoShNowOosRvBinding((LinearLayout) rootView, btnOpenMiderio, ivErrorIcon,
          tvErrorPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
