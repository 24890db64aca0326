/*
 * Binds the two_local_more_row layout: a RelativeLayout root with two HoundTextView children,
 * tvLabel and tvValue, found by id. inflate creates the view tree and passes it to bind. bind
 * fails with a NullPointerException naming the first id it cannot find, or with a
 * ClassCastException if the root is not a RelativeLayout.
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

public final class TwoLocalMoreRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundTextView tvLabel;

  /**
   * Not a child view. bind fills it with the root itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout tvUvIndexLayout;

  @NonNull
  public final HoundTextView tvValue;

  private TwoLocalMoreRowBinding(@NonNull RelativeLayout rootView, @NonNull HoundTextView tvLabel,
      @NonNull RelativeLayout tvUvIndexLayout, @NonNull HoundTextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvUvIndexLayout = tvUvIndexLayout;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLocalMoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLocalMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_local_more_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalMoreRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_label;
      HoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a wrong root type is reported before tv_value is
      // checked.
      RelativeLayout tvUvIndexLayout = (RelativeLayout) rootView;

      id = R.id.tv_value;
      HoundTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new TwoLocalMoreRowBinding((RelativeLayout) rootView, tvLabel, tvUvIndexLayout,
          tvValue);
    }
    // For example, if tv_label is present and tv_value is missing, id still holds R.id.tv_value
    // here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
