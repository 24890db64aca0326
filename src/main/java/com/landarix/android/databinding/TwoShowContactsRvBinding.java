/*
 * Binds the two_show_contacts_rv layout, whose root is a LinearLayout, to typed fields for its
 * address-book frame, divider and contacts container. Both inflate overloads end in bind. bind
 * looks up each child by ID and builds the holder only when all three are present. After that,
 * callers reach the child views through the public final fields without further lookups.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoShowContactsRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addressbookContainer;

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
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowContactsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it, while attaching is
    // left to the explicit addView below. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.two_show_contacts_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowContactsRvBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so when a break leaves the block, id names
    // the first missing view. For example, a missing divider with the frame present makes the
    // exception name addressbook_divider.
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

      // The cast requires the layout root to be a LinearLayout, and any other root type fails here
      // with a ClassCastException.
      return new TwoShowContactsRvBinding((LinearLayout) rootView, addressbookContainer,
          addressbookDivider, contactsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
