/*
 * Wraps an inflated contact row and keeps typed references to its root ConstraintLayout, a
 * CircularImageView and two HoundTextViews, so callers don't have to repeat view lookups. There
 * are two routes in: inflate the layout through either inflate overload, or pass an existing view
 * to bind. Both routes end in bind, which resolves each child by ID and then builds the instance.
 * If a child is missing, bind throws a NullPointerException naming that resource, so every field
 * of a returned instance is set. TwoShowSingleContactRvBinding reuses this class for its nested
 * contact_info row.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowContactsBasicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false for attachToRoot, even when attaching, so inflate returns the
    // row's own root and not the parent. The parent, when given, still supplies layout params.
    // When attachToParent is true, the root is added to the parent by hand just below.
    View root = inflater.inflate(R.layout.two_show_contacts_basic_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowContactsBasicRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the ID that was
    // not found, so the single throw below serves all three lookups. For example, if tv_name is
    // absent, id equals R.id.tv_name when control reaches the error text.
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new TwoShowContactsBasicRowBinding((ConstraintLayout) rootView, ivContactImage, tvName,
          tvNicknames);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
