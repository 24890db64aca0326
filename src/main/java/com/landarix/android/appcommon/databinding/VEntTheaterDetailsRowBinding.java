/*
 * Gives typed access to a key/value row: a LinearLayout root with HoundTextView children tv_key
 * and tv_value. It has the same shape as the person about-page row binding but inflates its own
 * layout resource. bind returns the views or throws naming the first missing id.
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
    // Inflates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntTheaterDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.v_ent_theater_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntTheaterDetailsRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, in the order tv_key then tv_value. When a break occurs,
    // it names the view that failed.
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

      // The root cast assumes the layout's top element is a LinearLayout.
      return new VEntTheaterDetailsRowBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
