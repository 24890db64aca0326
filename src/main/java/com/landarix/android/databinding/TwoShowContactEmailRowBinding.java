/*
 * Binds the two_show_contact_email_row layout: a ConstraintLayout root with HoundTextViews for a
 * category and an email. Both inflate overloads end in bind, which resolves tv_category and then
 * tv_email. bind returns the binding when both are found and otherwise throws naming the missing
 * id, so every field of a returned binding refers to a view found in that row.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShowContactEmailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView tvCategory;

  @NonNull
  public final HoundTextView tvEmail;

  /**
   * Private, so a binding is only created once bind has found both text views.
   */
  private TwoShowContactEmailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView tvCategory, @NonNull HoundTextView tvEmail) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShowContactEmailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowContactEmailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but inflate returns the row root because attaching is
    // done manually. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.two_show_contact_email_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowContactEmailRowBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view not found.
    int id;
    missingId: {
      // R.id.tv_category is the same id used by the address and phone row bindings. Each lookup is
      // confined to this rootView, so rows of different kinds do not interfere.
      id = R.id.tv_category;
      HoundTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_email;
      HoundTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TwoShowContactEmailRowBinding((ConstraintLayout) rootView, tvCategory, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
