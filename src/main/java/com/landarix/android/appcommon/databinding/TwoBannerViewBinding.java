/*
 * Gives typed access to the six child views of the banner layout. inflate takes a required parent,
 * inflates the layout straight into it and binds the parent itself, so getRoot returns that parent
 * rather than a view created from the layout. bind can also be given any view that already
 * contains the six ids. It checks them in declaration order and throws on the first one missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoBannerViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent or view was passed in, not a fixed
   * layout class.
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
    // The parent is both the inflation target and the binding root, so a null parent is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument LayoutInflater.inflate attaches the inflated
    // content to parent. That is why the following bind searches parent for the children.
    inflater.inflate(R.layout.two_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoBannerViewBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Lookups run in the order below. For example, with banner_icon and divider both absent, the
    // exception names banner_icon because it is checked first.
    missingId: {
      HoundTextView bannerAction = ViewBindings.findChildViewById(rootView, R.id.banner_action);
      if (bannerAction == null) {
        id = R.id.banner_action;
        break missingId;
      }

      HoundTextView bannerDismiss = ViewBindings.findChildViewById(rootView, R.id.banner_dismiss);
      if (bannerDismiss == null) {
        id = R.id.banner_dismiss;
        break missingId;
      }

      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, R.id.banner_icon);
      if (bannerIcon == null) {
        id = R.id.banner_icon;
        break missingId;
      }

      HoundTextView bannerSubtitle = ViewBindings.findChildViewById(rootView, R.id.banner_subtitle);
      if (bannerSubtitle == null) {
        id = R.id.banner_subtitle;
        break missingId;
      }

      HoundTextView bannerTitle = ViewBindings.findChildViewById(rootView, R.id.banner_title);
      if (bannerTitle == null) {
        id = R.id.banner_title;
        break missingId;
      }

      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      return new TwoBannerViewBinding(rootView, bannerAction, bannerDismiss, bannerIcon, bannerSubtitle, bannerTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
