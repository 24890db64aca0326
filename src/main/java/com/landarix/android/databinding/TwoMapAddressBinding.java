/*
 * Binds two_map_address, a ConstraintLayout with two image views, an address text view and a name
 * text view. inflate produces the tree and passes the root to bind, which finds the four children
 * by ID in the order ic_edit, iv_icon, tv_address, tv_name. It throws NullPointerException naming
 * the first one missing, so every returned binding has all four fields set.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMapAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HoundTextView tvAddress;

  @NonNull
  public final HoundTextView tvName;

  private TwoMapAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icEdit,
      @NonNull ImageView ivIcon, @NonNull HoundTextView tvAddress, @NonNull HoundTextView tvName) {
    this.rootView = rootView;
    this.icEdit = icEdit;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root is returned unattached.
   */
  @NonNull
  public static TwoMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and then attaches by hand, so the result wraps this
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.two_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMapAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // id tracks the lookup in progress; if iv_icon is missing, the block exits there, and
    // tv_address and tv_name are never searched.
    missingId: {
      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      HoundTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached with four non-null children; the cast demands a ConstraintLayout root.
      return new TwoMapAddressBinding((ConstraintLayout) rootView, icEdit, ivIcon, tvAddress,
          tvName);
    }
    // The failing integer ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
