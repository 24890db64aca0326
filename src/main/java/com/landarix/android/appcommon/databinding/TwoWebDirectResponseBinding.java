/*
 * Wraps the two_web_direct_response layout: a LinearLayout root with two HoundTextView children,
 * directResponse and tvDisplayUrl. The inflate overloads inflate without attaching, add the root
 * to the parent only on request, then call bind. bind checks both ids in order and throws, naming
 * the first missing one. An instance is only ever built with both views present.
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

public final class TwoWebDirectResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView directResponse;

  @NonNull
  public final HoundTextView tvDisplayUrl;

  private TwoWebDirectResponseBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView directResponse, @NonNull HoundTextView tvDisplayUrl) {
    this.rootView = rootView;
    this.directResponse = directResponse;
    this.tvDisplayUrl = tvDisplayUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebDirectResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the root is left without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebDirectResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at inflation; addView below does the attaching, so a
    // true flag with a null parent throws.
    View root = inflater.inflate(R.layout.two_web_direct_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebDirectResponseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // direct_response is checked first, so if both views are missing the error names
      // direct_response, not tv_display_url.
      id = R.id.direct_response;
      HoundTextView directResponse = ViewBindings.findChildViewById(rootView, R.id.direct_response);
      if (directResponse == null) {
        break missingId;
      }

      id = R.id.tv_display_url;
      HoundTextView tvDisplayUrl = ViewBindings.findChildViewById(rootView, R.id.tv_display_url);
      if (tvDisplayUrl == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TwoWebDirectResponseBinding((LinearLayout) rootView, directResponse, tvDisplayUrl);
    }
    // The int id is resolved to its resource name for the message, for example
    // "<package>:id/tv_display_url".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
