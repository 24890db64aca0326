/*
 * Binds two_local_more_row, a RelativeLayout row holding a label text view and a value text view.
 * inflate hands the new tree to bind, which looks up both text views by ID, reuses the root as
 * tvUvIndexLayout, and throws NullPointerException naming the first text view it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoLocalMoreRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundTextView tvLabel;

  /**
   * Same object as rootView; bind assigns the cast root to both.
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
    // Inflates detached and attaches afterwards when asked, so the returned binding always wraps
    // this row's root.
    View root = inflater.inflate(R.layout.two_local_more_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalMoreRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Lookup order matters for the message: tv_label is checked before tv_value, so a row missing
    // both reports tv_label.
    missingId: {
      id = R.id.tv_label;
      HoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Cast from the root between the two lookups; if the root is not a RelativeLayout this
      // throws ClassCastException and tv_value is never checked.
      RelativeLayout tvUvIndexLayout = (RelativeLayout) rootView;

      id = R.id.tv_value;
      HoundTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new TwoLocalMoreRowBinding((RelativeLayout) rootView, tvLabel, tvUvIndexLayout,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
