/*
 * Binds a banner layout whose views are inflated straight into a caller-supplied parent: title,
 * subtitle, icon, action, dismiss and divider. inflate adds the layout's content to the parent and
 * then binds against that parent. The binding's root is therefore the caller's container, not a
 * view created from the layout. bind can also be used on any existing view that holds these six
 * children.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoBannerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container is passed in, not a fixed layout
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView bannerAction;

  @NonNull
  public final HoundTextView bannerDismiss;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final HoundTextView bannerSubtitle;

  @NonNull
  public final HoundTextView bannerTitle;

  @NonNull
  public final View divider;

  private TwoBannerViewBinding(@NonNull View rootView, @NonNull HoundTextView bannerAction,
      @NonNull HoundTextView bannerDismiss, @NonNull ImageView bannerIcon,
      @NonNull HoundTextView bannerSubtitle, @NonNull HoundTextView bannerTitle,
      @NonNull View divider) {
    this.rootView = rootView;
    this.bannerAction = bannerAction;
    this.bannerDismiss = bannerDismiss;
    this.bannerIcon = bannerIcon;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout content is placed into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. bind then searches parent
    // itself for the children.
    inflater.inflate(R.layout.two_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoBannerViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    // Six ids are checked in order: banner_action, banner_dismiss, banner_icon, banner_subtitle,
    // banner_title, divider. If only banner_icon is missing, the two text views before it are
    // found, id holds R.id.banner_icon, and the last three are never looked up.
    missingId: {
      id = R.id.banner_action;
      HoundTextView bannerAction = ViewBindings.findChildViewById(rootView, id);
      if (bannerAction == null) {
        break missingId;
      }

      id = R.id.banner_dismiss;
      HoundTextView bannerDismiss = ViewBindings.findChildViewById(rootView, id);
      if (bannerDismiss == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_subtitle;
      HoundTextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      HoundTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a View.
      return new TwoBannerViewBinding(rootView, bannerAction, bannerDismiss, bannerIcon,
          bannerSubtitle, bannerTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
