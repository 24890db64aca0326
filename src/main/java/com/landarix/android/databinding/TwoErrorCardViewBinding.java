/*
 * Binds the two_error_card_view layout, whose views are inflated directly into a parent that the
 * caller supplies rather than under a root of their own. inflate always attaches to that parent
 * and then binds the parent itself. The parent therefore becomes this binding's root, and the five
 * error widgets are looked up among its descendants. bind throws a NullPointerException naming the
 * first required id it can't find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoErrorCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout errorButton;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final HoundTextView tvErrorButtonText;

  @NonNull
  public final HoundTextView tvErrorPrimary;

  @NonNull
  public final HoundTextView tvErrorSecondary;

  private TwoErrorCardViewBinding(@NonNull View rootView, @NonNull FrameLayout errorButton,
      @NonNull ImageView ivErrorIcon, @NonNull HoundTextView tvErrorButtonText,
      @NonNull HoundTextView tvErrorPrimary, @NonNull HoundTextView tvErrorSecondary) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorButtonText = tvErrorButtonText;
    this.tvErrorPrimary = tvErrorPrimary;
    this.tvErrorSecondary = tvErrorSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a required parent and no attach flag: the views always go into parent, and no detached
   * form is offered.
   */
  @NonNull
  public static TwoErrorCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull isn't enforced at runtime. A null parent fails here
    // with the message "parent" instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind then receives parent, not
    // the inflated result, so getRoot returns the caller's own ViewGroup.
    inflater.inflate(R.layout.two_error_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoErrorCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The root is never cast here, so it stays a plain View and any parent type is accepted. Each
    // id is set before its lookup, so the error names the first absent widget.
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

      return new TwoErrorCardViewBinding(rootView, errorButton, ivErrorIcon, tvErrorButtonText,
          tvErrorPrimary, tvErrorSecondary);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
