/*
 * Binds three HoundTextView children of two_ent_theater_header_view to fields, using the caller's
 * parent as the root instead of a separately inflated view. inflate adds the layout's content
 * straight into parent and then binds parent, so getRoot returns that parent. bind can also be
 * called on any view that already holds the three children. Lookups run tv_line3,
 * tv_theater_address, tv_theater_name, and the first one not found ends the search with a
 * NullPointerException naming it.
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
    // The @NonNull annotation is not enforced at run time. A null parent is therefore rejected
    // here, with a message naming the argument, before inflate would use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated content to parent.
    // The children to look up therefore sit under parent, which is why parent, not a returned
    // view, is passed to bind.
    inflater.inflate(R.layout.two_ent_theater_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoEntTheaterHeaderViewBinding bind(@NonNull View rootView) {
    // id tracks the ID being tried when the block is left. For example, if tv_line3 is found but
    // tv_theater_address is not, the message ends with the resource name for tv_theater_address,
    // and tv_theater_name is never checked.
    int id;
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
