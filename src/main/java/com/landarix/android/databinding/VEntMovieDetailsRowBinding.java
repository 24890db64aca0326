/*
 * Wraps the inflated key/value row layout in one object that holds its LinearLayout root and the
 * tv_key and tv_value HoundTextViews. Both inflate overloads end in bind, so a freshly inflated
 * view and an existing one are checked the same way, and a layout missing either id fails before
 * any object is built.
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
    // Parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view, and the view is added by hand below. This means attachToParent true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.v_ent_movie_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntMovieDetailsRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the exception names the exact view that was missing.
    // For example, if tv_key is found but tv_value is not, the message names tv_value.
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

      return new VEntMovieDetailsRowBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
