/*
 * Binds a CardView error card with an icon, primary and secondary text, and a FrameLayout button
 * plus its label text. inflate creates the tree and passes its root to bind, which resolves six
 * children in a fixed order and returns a binding only if all exist. The private constructor keeps
 * bind as the sole entry point.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ViewErrorCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout errorButton;

  @NonNull
  public final ImageView ivErrorIcon;

  /**
   * A LinearLayout found by id under the card, distinct from the binding root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final HoundTextView tvErrorButtonText;

  @NonNull
  public final HoundTextView tvErrorPrimary;

  @NonNull
  public final HoundTextView tvErrorSecondary;

  private ViewErrorCardBinding(@NonNull CardView rootView, @NonNull FrameLayout errorButton,
      @NonNull ImageView ivErrorIcon, @NonNull LinearLayout rootContainer,
      @NonNull HoundTextView tvErrorButtonText, @NonNull HoundTextView tvErrorPrimary,
      @NonNull HoundTextView tvErrorSecondary) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.ivErrorIcon = ivErrorIcon;
    this.rootContainer = rootContainer;
    this.tvErrorButtonText = tvErrorButtonText;
    this.tvErrorPrimary = tvErrorPrimary;
    this.tvErrorSecondary = tvErrorSecondary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; adding it is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.view_error_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are absent the message names the
      // earliest; with error_button present and iv_error_icon absent, the break leaves id at
      // R.id.iv_error_icon.
      id = R.id.error_button;
      FrameLayout errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tv_error_button_text;
      HoundTextView tvErrorButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorButtonText == null) {
        break missingId;
      }

      id = R.id.tv_error_primary;
      HoundTextView tvErrorPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPrimary == null) {
        break missingId;
      }

      id = R.id.tv_error_secondary;
      HoundTextView tvErrorSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSecondary == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new ViewErrorCardBinding((CardView) rootView, errorButton, ivErrorIcon, rootContainer,
          tvErrorButtonText, tvErrorPrimary, tvErrorSecondary);
    }
    // getResourceName turns the int id left by the failed lookup into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
