/*
 * Binds the broadcast provider info layout, whose content is inflated straight into a
 * caller-supplied parent. The binding then exposes its four text views: channel device type,
 * headend name, location and mso name. inflate attaches the content to the parent and binds
 * against that parent, so the binding's root is the caller's container. bind can also be called on
 * any existing view containing these four children. Missing children are reported by resource
 * name, the first missing one in lookup order.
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

public final class TwoBroadcastProviderInfoBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is the caller's parent container, not a view of a fixed
   * type from the layout.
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
    // The parent is mandatory since the content is inflated into it and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and parent itself is then searched
    // for the children.
    inflater.inflate(R.layout.two_broadcast_provider_info, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoBroadcastProviderInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    // Lookups run channelDeviceType, headendName, location, msoName. If headendName is missing, id
    // is left at R.id.headendName and location and msoName are never searched.
    missingId: {
      id = R.id.channelDeviceType;
      HoundTextView channelDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (channelDeviceType == null) {
        break missingId;
      }

      id = R.id.headendName;
      HoundTextView headendName = ViewBindings.findChildViewById(rootView, id);
      if (headendName == null) {
        break missingId;
      }

      id = R.id.location;
      HoundTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.msoName;
      HoundTextView msoName = ViewBindings.findChildViewById(rootView, id);
      if (msoName == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a View.
      return new TwoBroadcastProviderInfoBinding(rootView, channelDeviceType, headendName, location,
          msoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
