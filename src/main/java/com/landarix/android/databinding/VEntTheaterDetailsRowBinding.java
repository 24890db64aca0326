/*
 * Wraps a theater details row with a LinearLayout root and tv_key and tv_value HoundTextViews.
 * inflate loads R.layout.v_ent_theater_details_row and forwards the root to bind. bind resolves
 * both children below the root and fails with the missing view's resource name, so callers get
 * either a fully populated object or an exception.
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

public final class VEntTheaterDetailsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvKey;

  @NonNull
  public final HoundTextView tvValue;

  private VEntTheaterDetailsRowBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvKey, @NonNull HoundTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntTheaterDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntTheaterDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, and the parent only supplies layout params here. When
    // attachToParent is true, the parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.v_ent_theater_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntTheaterDetailsRowBinding bind(@NonNull View rootView) {
    int id;
    // tv_key is checked before tv_value, and id keeps the id of whichever lookup returned null. If
    // tv_key is missing, tv_value is never searched for.
    missingId: {
      id = R.id.tv_key;
      HoundTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      HoundTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The key and value views are kept as found.
      return new VEntTheaterDetailsRowBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
