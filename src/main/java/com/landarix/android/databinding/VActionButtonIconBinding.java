/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a new view. The only inflate overload requires the parent, inflates
 * R.layout.v_action_button_icon into it, and then binds the parent. bind finds tv_label beneath
 * the given view and throws a NullPointerException with its resource name if it is missing.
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

public final class VActionButtonIconBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view bind received; after inflate that is the
   * caller's parent, not a view produced by the layout.
   */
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

  /**
   * No parentless overload exists, because the layout's views must be placed into an existing
   * container.
   */
  @NonNull
  public static VActionButtonIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and the returned view is
    // discarded, since the lookup below runs on the parent.
    inflater.inflate(R.layout.v_action_button_icon, parent);
    // Binding the parent means tvLabel is found anywhere under it, so a parent that already
    // contains another view with ID tv_label may yield that view instead.
    return bind(parent);
  }

  @NonNull
  public static VActionButtonIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so a missing tv_label is the only cause of the exception
      // below.
      id = R.id.tv_label;
      HoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any View type as root.
      return new VActionButtonIconBinding(rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
