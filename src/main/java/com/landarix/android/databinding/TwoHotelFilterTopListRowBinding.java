/*
 * Binds the two_hotel_filter_top_list_row layout, a LinearLayout row holding a key text view and a
 * value text view. inflate creates the row, and bind resolves tv_key and then tv_value. The
 * binding is built only when both exist; otherwise bind throws with the missing view's resource
 * name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHotelFilterTopListRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvKey;

  @NonNull
  public final HoundTextView tvValue;

  private TwoHotelFilterTopListRowBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvKey, @NonNull HoundTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelFilterTopListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelFilterTopListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws; with false, the row is returned
    // detached and the caller adds it later.
    View root = inflater.inflate(R.layout.two_hotel_filter_top_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelFilterTopListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_key;
      // If tv_key is missing, tv_value is never looked up and the message names tv_key.
      HoundTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      HoundTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other type raises
      // ClassCastException instead of the missing-ID error.
      return new TwoHotelFilterTopListRowBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
