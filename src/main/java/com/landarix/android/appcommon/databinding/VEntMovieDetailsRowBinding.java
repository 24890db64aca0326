/*
 * Binds the LinearLayout root of the v_ent_movie_details_row layout to its tv_key and tv_value
 * text views. The inflate overloads create the tree, and bind looks up tv_key and then tv_value.
 * bind returns an instance only when both are found and otherwise throws, naming the first missing
 * id.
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

public final class VEntMovieDetailsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvKey;

  @NonNull
  public final HoundTextView tvValue;

  private VEntMovieDetailsRowBinding(@NonNull LinearLayout rootView, @NonNull HoundTextView tvKey,
      @NonNull HoundTextView tvValue) {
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
  public static VEntMovieDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntMovieDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root instead of parent. Attaching with true happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.v_ent_movie_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntMovieDetailsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each lookup, a break leaves id holding the view that was not
      // found.
      id = R.id.tv_key;
      HoundTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // Example: if tv_key is present but tv_value is not, id is R.id.tv_value at the break, and
      // the message names tv_value.
      id = R.id.tv_value;
      HoundTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new VEntMovieDetailsRowBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
