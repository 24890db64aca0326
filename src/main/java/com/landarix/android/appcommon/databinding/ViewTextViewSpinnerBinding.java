/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent, which then
 * serves as the binding root. bind finds a spinner anchor View and a primary HoundTextView under
 * it and fails with the first missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ViewTextViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View spinnerAnchor;

  @NonNull
  public final HoundTextView tvPrimary;

  private ViewTextViewSpinnerBinding(@NonNull View rootView, @NonNull View spinnerAnchor,
      @NonNull HoundTextView tvPrimary) {
    this.rootView = rootView;
    this.spinnerAnchor = spinnerAnchor;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without parent, since the two-argument inflate below adds the layout's
    // views to parent and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent, so
    // nothing else adds them.
    inflater.inflate(R.layout.view_text_view_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextViewSpinnerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.spinner_anchor;
      View spinnerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnchor == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      HoundTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so any View that contains both ids can be bound.
      return new ViewTextViewSpinnerBinding(rootView, spinnerAnchor, tvPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
