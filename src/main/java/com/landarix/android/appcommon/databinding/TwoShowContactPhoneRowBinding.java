/*
 * Gives typed access to a contact phone row: a ConstraintLayout root with an ImageView and two
 * HoundTextViews for the category and number. inflate builds the tree from the layout and passes
 * it to bind. bind resolves iv_message, tv_category and tv_number in that order and throws on the
 * first that is absent. A returned instance therefore always holds all three views, fixed for its
 * lifetime.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShowContactPhoneRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final HoundTextView tvCategory;

  @NonNull
  public final HoundTextView tvNumber;

  private TwoShowContactPhoneRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessage, @NonNull HoundTextView tvCategory,
      @NonNull HoundTextView tvNumber) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.tvCategory = tvCategory;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, returned as a plain View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoShowContactPhoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowContactPhoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_show_contact_phone_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowContactPhoneRowBinding bind(@NonNull View rootView) {
    int id;
    // Because iv_message is looked up first, a row without it fails with that id even if both text
    // views exist. For example, a layout with only tv_category and tv_number still throws.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tv_category;
      HoundTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_number;
      HoundTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after all lookups
      // succeed.
      return new TwoShowContactPhoneRowBinding((ConstraintLayout) rootView, ivMessage, tvCategory,
          tvNumber);
    }
    // id still holds the first failing lookup when control reaches here, so the message names that
    // single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
