/*
 * Holds the views of the activity_address_entry_dialog layout: a FrameLayout root and one required
 * child, which is wrapped in its own nested binding. inflate builds the view tree and hands its
 * root to bind. bind looks the child up by ID and throws if it is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class ActivityAddressEntryDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the nested search layout found under address_search_container, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final TwoChatBottomTextSearchLayoutBinding addressSearchContainer;

  private ActivityAddressEntryDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TwoChatBottomTextSearchLayoutBinding addressSearchContainer) {
    this.rootView = rootView;
    this.addressSearchContainer = addressSearchContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind always receives the
    // layout root rather than the parent. Passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_address_entry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEntryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's ID, which
    // is then turned into its resource name for the exception.
    missingId: {
      id = R.id.address_search_container;
      View addressSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchContainer == null) {
        break missingId;
      }
      TwoChatBottomTextSearchLayoutBinding binding_addressSearchContainer = TwoChatBottomTextSearchLayoutBinding.bind(addressSearchContainer);

      return new ActivityAddressEntryDialogBinding((FrameLayout) rootView,
          binding_addressSearchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
