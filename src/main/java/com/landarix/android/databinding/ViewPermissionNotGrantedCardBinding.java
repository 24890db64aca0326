/*
 * Gives typed access to the five required children of the permission-not-granted card, with a
 * CardView as its root. The inflate overloads build the layout and delegate to bind. bind checks
 * the children one after another and only then calls the private constructor, so every public
 * field of a returned binding is non-null. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ViewPermissionNotGrantedCardBinding implements ViewBinding {
  /**
   * getRoot returns this. The cast in bind means the layout's top view must be a CardView or a
   * subclass.
   */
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

  /**
   * Reachable only through bind, which has already checked every argument against null.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionNotGrantedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from that
    // container without being added yet. Adding it is left to the following branch, so both paths
    // return a binding for the same root.
    View root = inflater.inflate(R.layout.view_permission_not_granted_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionNotGrantedCardBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Lookups run from action_button to tv_text_secondary. If, say, tv_action_button_text is
    // absent, the break leaves id at that ID, and tv_text_primary and tv_text_secondary are never
    // searched.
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

      // The cast happens only after all five children are found, so a wrong root type surfaces as
      // ClassCastException only when the children are all present.
      return new ViewPermissionNotGrantedCardBinding((CardView) rootView, actionButton,
          ivPermissionIcon, tvActionButtonText, tvTextPrimary, tvTextSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
