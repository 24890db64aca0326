/*
 * Gives typed access to the views of the error card layout, so callers don't have to look each one
 * up by ID. Both inflate overloads create the layout and pass its root to bind. bind finds six
 * required children below a CardView root and hands them to the private constructor. If any child
 * is absent, binding fails with an exception and no instance is made. An instance only holds
 * references; it never inflates or looks up views again.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ViewErrorCardBinding implements ViewBinding {
  /**
   * Root of the card. bind casts the given root to CardView, so a layout whose top view is
   * anything else fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout errorButton;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final HoundTextView tvErrorButtonText;

  @NonNull
  public final HoundTextView tvErrorPrimary;

  @NonNull
  public final HoundTextView tvErrorSecondary;

  /**
   * Private, so instances come only from bind, after each of the six lookups has returned a
   * non-null view.
   */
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
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_* attributes are not applied until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and done explicitly below, so bind receives the card root
    // itself in both cases.
    View root = inflater.inflate(R.layout.view_error_card, parent, false);
    // addView(View) appends, so an attached card becomes the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorCardBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding that child's ID, skipping the
    // return. For example, if error_button is found but iv_error_icon is not, id is
    // R.id.iv_error_icon when the message is built, and the later four children are never
    // searched.
    missingId: {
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

      return new ViewErrorCardBinding((CardView) rootView, errorButton, ivErrorIcon, rootContainer,
          tvErrorButtonText, tvErrorPrimary, tvErrorSecondary);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message names
    // the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
