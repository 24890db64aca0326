/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so the parent itself
 * becomes the binding's root and tvLabel is found among its descendants.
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

public final class VActionButtonIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView tvLabel;

  private VActionButtonIconBinding(@NonNull View rootView, @NonNull HoundTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VActionButtonIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and the parent is then bound
    // as the root, so this class has no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.v_action_button_icon, parent);
    // bind receives the parent, not a separate inflated view, because the layout's views were
    // added directly into it.
    return bind(parent);
  }

  @NonNull
  public static VActionButtonIconBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_label;
      HoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new VActionButtonIconBinding(rootView, tvLabel);
    }
    // getResourceName turns the int id into its package:id/name form, so the message names
    // tv_label rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
