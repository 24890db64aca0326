/*
 * Binds a contact email row whose ConstraintLayout root holds two HoundTextViews, one for the
 * category and one for the email. Both inflate overloads end in bind, which checks the category
 * view first and then the email view. It builds the holder only when both are present. Each
 * instance keeps the root and its two children for the life of that view tree.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShowContactEmailRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView tvCategory;

  @NonNull
  public final HoundTextView tvEmail;

  private TwoShowContactEmailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView tvCategory, @NonNull HoundTextView tvEmail) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoShowContactEmailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowContactEmailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource named here must declare tv_category and tv_email, or bind throws.
    View root = inflater.inflate(R.layout.two_show_contact_email_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowContactEmailRowBinding bind(@NonNull View rootView) {
    int id;
    // Here tv_category precedes tv_email, the reverse of the address row's order, so with both
    // missing this message names tv_category.
    missingId: {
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

      return new TwoShowContactEmailRowBinding((ConstraintLayout) rootView, tvCategory, tvEmail);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
