/*
 * Wraps the two_web_ads_root layout. Its RelativeLayout root is exposed twice, as the private root
 * and as the public adBasicItem, next to six HoundTextView children. The inflate overloads inflate
 * without attaching, optionally add the root to a parent, then call bind. bind casts the root
 * first and then looks up the six text views in order. It throws on the first one not found, so a
 * holder exists only when all seven fields are non-null.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // Inflates detached and without parent layout params; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebAdsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so the root is not added twice when attachToParent
    // is true and addView runs below.
    View root = inflater.inflate(R.layout.two_web_ads_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebAdsRootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The ad item is the root itself, not a child lookup, so no id is recorded for it and
      // adBasicItem and rootView refer to the same object. A root that is not a RelativeLayout
      // throws ClassCastException here, before any lookup runs.
      RelativeLayout adBasicItem = (RelativeLayout) rootView;

      // id is first assigned here, before any break, so every exit from the block carries the id
      // of a real lookup.
      id = R.id.tv_ad_label;
      HoundTextView tvAdLabel = ViewBindings.findChildViewById(rootView, R.id.tv_ad_label);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      HoundTextView tvBusinessName = ViewBindings.findChildViewById(rootView, R.id.tv_business_name);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HoundTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_display_url;
      HoundTextView tvDisplayUrl = ViewBindings.findChildViewById(rootView, R.id.tv_display_url);
      if (tvDisplayUrl == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      HoundTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.tv_phone_number);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new TwoWebAdsRootBinding((RelativeLayout) rootView, adBasicItem, tvAdLabel,
          tvBusinessName, tvDescription, tvDisplayUrl, tvPhoneNumber, tvTitle);
    }
    // For example, if only tv_phone_number is absent, the four earlier lookups pass and the
    // message ends in ":id/tv_phone_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
