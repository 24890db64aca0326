/*
 * Binds the two_show_contacts_basic_row layout: a ConstraintLayout root holding a
 * CircularImageView and two HoundTextViews, tvName and tvNicknames. inflate creates the tree and
 * delegates to bind. bind resolves the image first and then the two texts, and throws at the first
 * missing one. A returned binding holds all three views and keeps them for its lifetime.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.CircularImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShowContactsBasicRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView ivContactImage;

  @NonNull
  public final HoundTextView tvName;

  @NonNull
  public final HoundTextView tvNicknames;

  /**
   * Private, so a binding exists only after bind has located all three children.
   */
  private TwoShowContactsBasicRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView ivContactImage, @NonNull HoundTextView tvName,
      @NonNull HoundTextView tvNicknames) {
    this.rootView = rootView;
    this.ivContactImage = ivContactImage;
    this.tvName = tvName;
    this.tvNicknames = tvNicknames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShowContactsBasicRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowContactsBasicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so inflate returns the row root and attaching stays
    // manual. A true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.two_show_contacts_basic_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowContactsBasicRowBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view not found.
    int id;
    missingId: {
      // Order is iv_contact_image, tv_name, tv_nicknames. If the image and the nicknames are both
      // absent, the block leaves at the image and only iv_contact_image is reported.
      id = R.id.iv_contact_image;
      CircularImageView ivContactImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContactImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nicknames;
      HoundTextView tvNicknames = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknames == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new TwoShowContactsBasicRowBinding((ConstraintLayout) rootView, ivContactImage, tvName,
          tvNicknames);
    }
    // The recorded id is resolved to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
