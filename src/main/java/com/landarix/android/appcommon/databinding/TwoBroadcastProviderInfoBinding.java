/*
 * Gives typed access to four text views of the broadcast provider info layout. inflate requires a
 * parent, inflates the layout into it and binds that parent, so getRoot returns the caller's own
 * view group. bind also accepts any existing view containing the four ids. It checks them in a
 * fixed order and either returns a complete binding or throws naming the first missing id.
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

public final class TwoBroadcastProviderInfoBinding implements ViewBinding {
  /**
   * Held as View since it is the parent or view passed in rather than a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView channelDeviceType;

  @NonNull
  public final HoundTextView headendName;

  @NonNull
  public final HoundTextView location;

  @NonNull
  public final HoundTextView msoName;

  private TwoBroadcastProviderInfoBinding(@NonNull View rootView,
      @NonNull HoundTextView channelDeviceType, @NonNull HoundTextView headendName,
      @NonNull HoundTextView location, @NonNull HoundTextView msoName) {
    this.rootView = rootView;
    this.channelDeviceType = channelDeviceType;
    this.headendName = headendName;
    this.location = location;
    this.msoName = msoName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoBroadcastProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the content to it, so the children
    // become searchable from parent in bind.
    inflater.inflate(R.layout.two_broadcast_provider_info, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoBroadcastProviderInfoBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // For example, if channelDeviceType and headendName are found but location is not, the block
    // breaks before msoName is searched and the message names location.
    missingId: {
      HoundTextView channelDeviceType = ViewBindings.findChildViewById(rootView, R.id.channelDeviceType);
      if (channelDeviceType == null) {
        id = R.id.channelDeviceType;
        break missingId;
      }

      HoundTextView headendName = ViewBindings.findChildViewById(rootView, R.id.headendName);
      if (headendName == null) {
        id = R.id.headendName;
        break missingId;
      }

      HoundTextView location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        id = R.id.location;
        break missingId;
      }

      HoundTextView msoName = ViewBindings.findChildViewById(rootView, R.id.msoName);
      if (msoName == null) {
        id = R.id.msoName;
        break missingId;
      }

      return new TwoBroadcastProviderInfoBinding(rootView, channelDeviceType, headendName, location, msoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
