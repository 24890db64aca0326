/*
 * Binds a CardView layout with an icon ImageView, a FrameLayout action button and three
 * HoundTextView texts. inflate produces the tree and bind fetches the five children in turn. It
 * constructs the binding only when none is missing; otherwise it throws with the resource name of
 * the first absent id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ViewPermissionNotGrantedCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout actionButton;

  @NonNull
  public final ImageView ivPermissionIcon;

  @NonNull
  public final HoundTextView tvActionButtonText;

  @NonNull
  public final HoundTextView tvTextPrimary;

  @NonNull
  public final HoundTextView tvTextSecondary;

  private ViewPermissionNotGrantedCardBinding(@NonNull CardView rootView,
      @NonNull FrameLayout actionButton, @NonNull ImageView ivPermissionIcon,
      @NonNull HoundTextView tvActionButtonText, @NonNull HoundTextView tvTextPrimary,
      @NonNull HoundTextView tvTextSecondary) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ivPermissionIcon = ivPermissionIcon;
    this.tvActionButtonText = tvActionButtonText;
    this.tvTextPrimary = tvTextPrimary;
    this.tvTextSecondary = tvTextSecondary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionNotGrantedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionNotGrantedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_permission_not_granted_card, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionNotGrantedCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // If action_button and iv_permission_icon are found but tv_action_button_text is not, control
    // leaves the block with id equal to R.id.tv_action_button_text, and the lookups after it are
    // never tried.
    missingId: {
      id = R.id.action_button;
      FrameLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iv_permission_icon;
      ImageView ivPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      id = R.id.tv_action_button_text;
      HoundTextView tvActionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonText == null) {
        break missingId;
      }

      id = R.id.tv_text_primary;
      HoundTextView tvTextPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrimary == null) {
        break missingId;
      }

      id = R.id.tv_text_secondary;
      HoundTextView tvTextSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSecondary == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root is then cast to CardView, throwing
      // ClassCastException for any other root type.
      return new ViewPermissionNotGrantedCardBinding((CardView) rootView, actionButton,
          ivPermissionIcon, tvActionButtonText, tvTextPrimary, tvTextSecondary);
    }
    // Reads the id left by the failed lookup and resolves it to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
