/*
 * Gives typed access to the two_map_address layout: a ConstraintLayout root with two ImageView
 * children, icEdit and ivIcon, and two HoundTextView children, tvAddress and tvName. inflate
 * produces the view tree and hands it to bind. bind resolves the four ids in field order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first id that was not found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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

  /**
   * Private, so instances exist only after bind has found every child.
   */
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

  @NonNull
  public static TwoMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMapAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run ic_edit, iv_icon, tv_address, tv_name, and the first null stops the block.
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after all four lookups succeed.
      return new TwoMapAddressBinding((ConstraintLayout) rootView, icEdit, ivIcon, tvAddress,
          tvName);
    }
    // For example, if only tv_address is missing, id still holds R.id.tv_address, so the message
    // names that view and not tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
