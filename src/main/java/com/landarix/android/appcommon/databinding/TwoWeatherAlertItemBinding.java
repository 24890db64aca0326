/*
 * Binds the two_weather_alert_item layout, a LinearLayout with a body and a title HoundTextView.
 * inflate builds the tree and hands its root to bind, which finds the body first, then the title,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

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

  @NonNull
  public static TwoWeatherAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attaching is deferred; the flag then decides
    // whether addView runs.
    View root = inflater.inflate(R.layout.two_weather_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherAlertItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If the body is missing, the title is never searched, so the error names alert_item_body even
    // when both are absent.
    missingId: {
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

      // The cast requires a LinearLayout root; with any other root type this throws
      // ClassCastException after both children were found.
      return new TwoWeatherAlertItemBinding((LinearLayout) rootView, alertItemBody, alertItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
