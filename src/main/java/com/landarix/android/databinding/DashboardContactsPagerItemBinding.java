/*
 * Binds the dashboard contacts pager item layout. inflate creates the view tree from
 * R.layout.dashboard_contacts_pager_item, and bind looks up the contact image and the name by id,
 * throwing with the name of the first missing id. Instances come only from bind, so both view
 * fields are always non-null.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardContactsPagerItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final HoundTextView contactsName;

  /**
   * Stores the views that bind found. bind casts the root to ConstraintLayout before calling this
   * constructor, so a root of another class fails there with ClassCastException.
   */
  private DashboardContactsPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactImage, @NonNull HoundTextView contactsName) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactsName = contactsName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardContactsPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardContactsPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the inflated root rather than the parent. If
    // attachToParent is true and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dashboard_contacts_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardContactsPagerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // contact_image is checked before contacts_name, so when both are absent the message names
    // contact_image.
    missingId: {
      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contacts_name;
      HoundTextView contactsName = ViewBindings.findChildViewById(rootView, id);
      if (contactsName == null) {
        break missingId;
      }

      return new DashboardContactsPagerItemBinding((ConstraintLayout) rootView, contactImage,
          contactsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
