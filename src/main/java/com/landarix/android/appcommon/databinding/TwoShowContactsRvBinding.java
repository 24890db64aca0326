/*
 * Holds typed references into a layout whose LinearLayout root contains a FrameLayout, a divider
 * View and a nested LinearLayout. Either inflate overload creates the view and passes it to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind looks up the three
 * children in a fixed order and stops at the first missing one, throwing a NullPointerException
 * with that ID's resource name. Otherwise it constructs the binding, and all of its fields are
 * then non-null.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoShowContactsRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addressbookContainer;

  /**
   * Typed only as View, so a view of any class that carries this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View addressbookDivider;

  @NonNull
  public final LinearLayout contactsContainer;

  private TwoShowContactsRvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addressbookContainer, @NonNull View addressbookDivider,
      @NonNull LinearLayout contactsContainer) {
    this.rootView = rootView;
    this.addressbookContainer = addressbookContainer;
    this.addressbookDivider = addressbookDivider;
    this.contactsContainer = contactsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShowContactsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowContactsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is this layout's root, sized with the
    // parent's layout params when a parent is passed. Attaching, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.two_show_contacts_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowContactsRvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and only the first missing ID is reported. If both the divider
    // and the contacts container are absent, the message names only the divider.
    missingId: {
      id = R.id.addressbook_container;
      FrameLayout addressbookContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressbookContainer == null) {
        break missingId;
      }

      id = R.id.addressbook_divider;
      View addressbookDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressbookDivider == null) {
        break missingId;
      }

      id = R.id.contacts_container;
      LinearLayout contactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsContainer == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new TwoShowContactsRvBinding((LinearLayout) rootView, addressbookContainer,
          addressbookDivider, contactsContainer);
    }
    // id still holds the ID whose lookup returned null, and it is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
