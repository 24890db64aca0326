/*
 * Binds the two_web_ads_root layout: ad label, business name, description, display URL, phone
 * number and title texts under a RelativeLayout root. Both inflate overloads end in bind, which
 * searches the six texts by id and throws naming the first one absent. adBasicItem is not looked
 * up; it is the root cast to RelativeLayout, so it and getRoot return the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWebAdsRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adBasicItem;

  @NonNull
  public final HoundTextView tvAdLabel;

  @NonNull
  public final HoundTextView tvBusinessName;

  @NonNull
  public final HoundTextView tvDescription;

  @NonNull
  public final HoundTextView tvDisplayUrl;

  @NonNull
  public final HoundTextView tvPhoneNumber;

  @NonNull
  public final HoundTextView tvTitle;

  private TwoWebAdsRootBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adBasicItem, @NonNull HoundTextView tvAdLabel,
      @NonNull HoundTextView tvBusinessName, @NonNull HoundTextView tvDescription,
      @NonNull HoundTextView tvDisplayUrl, @NonNull HoundTextView tvPhoneNumber,
      @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.adBasicItem = adBasicItem;
    this.tvAdLabel = tvAdLabel;
    this.tvBusinessName = tvBusinessName;
    this.tvDescription = tvDescription;
    this.tvDisplayUrl = tvDisplayUrl;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebAdsRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebAdsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root as the return value while taking LayoutParams from parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.two_web_ads_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebAdsRootBinding bind(@NonNull View rootView) {
    int id;
    // A non-RelativeLayout root throws ClassCastException at the first cast, before any child
    // lookup.
    missingId: {
      // The root view itself is the ad item container
      RelativeLayout adBasicItem = (RelativeLayout) rootView;

      // From here id tracks the current lookup so a break leaves it on the first missing text
      // view.
      id = R.id.tv_ad_label;
      HoundTextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      HoundTextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HoundTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_display_url;
      HoundTextView tvDisplayUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayUrl == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      HoundTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // tv_title is searched last, so it is reported only when every other text was found.
      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as adBasicItem.
      return new TwoWebAdsRootBinding((RelativeLayout) rootView, adBasicItem, tvAdLabel,
          tvBusinessName, tvDescription, tvDisplayUrl, tvPhoneNumber, tvTitle);
    }
    // getResourceName converts the id to its package:type/entry name, e.g. ending in
    // id/tv_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
