/*
 * Gives typed access to the two_show_contact_phone_row layout: a ConstraintLayout root with an
 * ImageView ivMessage and HoundTextViews for a category and a number. inflate builds the tree and
 * calls bind. bind finds the three children in a fixed order and throws at the first one absent,
 * naming its id. The fields are final, so the binding stays tied to the views found at
 * construction.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShowContactPhoneRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final HoundTextView tvCategory;

  @NonNull
  public final HoundTextView tvNumber;

  /**
   * Private, so all three fields are views that bind has already confirmed present.
   */
  private TwoShowContactPhoneRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessage, @NonNull HoundTextView tvCategory,
      @NonNull HoundTextView tvNumber) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.tvCategory = tvCategory;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShowContactPhoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowContactPhoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the returned view is the row root, while the parent still
    // shapes its layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_show_contact_phone_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowContactPhoneRowBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view not found.
    int id;
    missingId: {
      // Checked as iv_message, tv_category, tv_number. With only tv_number absent, the first two
      // lookups succeed and the error names tv_number.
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

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new TwoShowContactPhoneRowBinding((ConstraintLayout) rootView, ivMessage, tvCategory,
          tvNumber);
    }
    // getResourceName gives the readable package:type/entry form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
