/*
 * Binds a contact address row: a ConstraintLayout root with two HoundTextViews, one for the
 * address and one for its category. inflate builds the tree, and bind finds both text views by id,
 * returning the holder or throwing on the first missing one. Fields are set once in the private
 * constructor, so a bound instance never has a null view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShowContactAddressRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView tvAddress;

  @NonNull
  public final HoundTextView tvCategory;

  private TwoShowContactAddressRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView tvAddress, @NonNull HoundTextView tvCategory) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public View getRoot() {
    // Widens getRoot_2's ConstraintLayout to View for callers that need only the base type.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoShowContactAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowContactAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from that parent, while
    // the check below decides whether to attach.
    View root = inflater.inflate(R.layout.two_show_contact_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowContactAddressRowBinding bind(@NonNull View rootView) {
    int id;
    // The address lookup runs first. If tv_address is missing, tv_category is never looked up and
    // the message names tv_address.
    missingId: {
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

      // The cast assumes the root view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new TwoShowContactAddressRowBinding((ConstraintLayout) rootView, tvAddress, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
