/*
 * Binds the two_show_contact_address_row layout, a ConstraintLayout root with two HoundTextViews
 * for the address and its category. inflate creates the tree and always finishes in bind. bind
 * finds tv_address and then tv_category, constructs the binding only when both exist, and
 * otherwise throws naming the first id it failed on. The binding keeps the views for its whole
 * lifetime and never looks them up again.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShowContactAddressRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView tvAddress;

  @NonNull
  public final HoundTextView tvCategory;

  /**
   * Private, so the fields can only hold views that bind has already found.
   */
  private TwoShowContactAddressRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView tvAddress, @NonNull HoundTextView tvCategory) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShowContactAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowContactAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root while still applying the parent's
    // layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.two_show_contact_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowContactAddressRowBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view not found.
    int id;
    missingId: {
      // Order is tv_address, then tv_category. If tv_address is absent, id stays R.id.tv_address
      // and tv_category is never searched.
      id = R.id.tv_address;
      HoundTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      HoundTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TwoShowContactAddressRowBinding((ConstraintLayout) rootView, tvAddress, tvCategory);
    }
    // The failing id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
