/*
 * Binds the two_weather_alert_item layout, which has a LinearLayout root with an alert_item_body
 * and an alert_item_title text view. inflate builds the root and optionally attaches it. bind then
 * finds both children by id and returns the holder, or throws naming the first id it could not
 * find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding class for the two_weather_alert_item layout.
 */
@SuppressWarnings({
    "unused",
    "RedundantCast",
    "RedundantSuppression",
})
public final class TwoWeatherAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView alertItemBody;

  @NonNull
  public final HoundTextView alertItemTitle;

  private TwoWeatherAlertItemBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView alertItemBody, @NonNull HoundTextView alertItemTitle) {
    this.rootView = rootView;
    this.alertItemBody = alertItemBody;
    this.alertItemTitle = alertItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // When attachToParent is false, parent may be null and the root is returned unattached. When it
  // is true, parent must be non-null for addView.
  @NonNull
  public static TwoWeatherAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_weather_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherAlertItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The body is looked up before the title, so if both are missing, the error names
      // alert_item_body.
      id = R.id.alert_item_body;
      HoundTextView alertItemBody = ViewBindings.findChildViewById(rootView, id);
      if (alertItemBody == null) {
        break missingId;
      }

      id = R.id.alert_item_title;
      HoundTextView alertItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. Unlike the children, it has no field of its own and
      // is reachable only through getRoot.
      return new TwoWeatherAlertItemBinding((LinearLayout) rootView, alertItemBody, alertItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
