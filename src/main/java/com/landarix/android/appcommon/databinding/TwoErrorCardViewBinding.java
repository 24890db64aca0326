/*
 * Binds the five views of an error card whose layout is inflated straight into a caller-supplied
 * parent, so that parent, not a new layout root, becomes the binding root. inflate adds the
 * layout's children to the parent and then hands the parent to bind. bind looks up each required
 * child by ID and returns a binding holding all of them, or throws naming the first one it could
 * not find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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

  @NonNull
  public static TwoErrorCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added to it and it becomes the root,
    // so a null parent fails here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView call is needed
    // and bind can search parent for them.
    inflater.inflate(R.layout.two_error_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoErrorCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // ID. For example, a card lacking both the icon and the primary text reports the icon.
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
    // Converts the numeric ID into its resource name so the message names the layout ID rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
