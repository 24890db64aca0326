/*
 * Binds the detail_row_item layout, a LinearLayout row with a CheckBox and two text views,
 * tvPrimary and tvSecondary. inflate produces the row and passes it to bind. bind looks up
 * checkbox, tv_primary and tv_secondary in that order and builds the object only when all three
 * exist, otherwise throwing with the first missing id's name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DetailRowItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final HoundTextView tvPrimary;

  @NonNull
  public final HoundTextView tvSecondary;

  private DetailRowItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull HoundTextView tvPrimary, @NonNull HoundTextView tvSecondary) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it while attachment stays off,
    // so the returned view is the row rather than the parent.
    View root = inflater.inflate(R.layout.detail_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break at any of the three checks jumps past the return. id then holds the id whose
      // lookup returned null, such as R.id.tv_secondary when the first two succeed.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      HoundTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      HoundTextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DetailRowItemBinding((LinearLayout) rootView, checkbox, tvPrimary, tvSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
