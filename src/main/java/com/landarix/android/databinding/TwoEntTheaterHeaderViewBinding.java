/*
 * Binds three HoundTextView lines (a name, an address and a third line) that are inflated directly
 * into a caller-supplied parent. inflate attaches the layout's views to the parent and then binds
 * the parent, so getRoot returns that parent, typed only as View. bind searches the three IDs in
 * order and throws for the first one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntTheaterHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView tvLine3;

  @NonNull
  public final HoundTextView tvTheaterAddress;

  @NonNull
  public final HoundTextView tvTheaterName;

  private TwoEntTheaterHeaderViewBinding(@NonNull View rootView, @NonNull HoundTextView tvLine3,
      @NonNull HoundTextView tvTheaterAddress, @NonNull HoundTextView tvTheaterName) {
    this.rootView = rootView;
    this.tvLine3 = tvLine3;
    this.tvTheaterAddress = tvTheaterAddress;
    this.tvTheaterName = tvTheaterName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntTheaterHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because it receives the inflated views and becomes the root, so null
    // is rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_ent_theater_header_view, parent);
    // bind searches the parent, which now holds the inflated views alongside any children it held
    // before.
    return bind(parent);
  }

  @NonNull
  public static TwoEntTheaterHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_line3, tv_theater_address, tv_theater_name; id is set before
    // each one so a break reports the one that failed.
    missingId: {
      id = R.id.tv_line3;
      HoundTextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_theater_address;
      HoundTextView tvTheaterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterAddress == null) {
        break missingId;
      }

      id = R.id.tv_theater_name;
      HoundTextView tvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterName == null) {
        break missingId;
      }

      return new TwoEntTheaterHeaderViewBinding(rootView, tvLine3, tvTheaterAddress, tvTheaterName);
    }
    // The missing ID's resource name forms the exception message; for example, an absent address
    // view is reported by the name of tv_theater_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
