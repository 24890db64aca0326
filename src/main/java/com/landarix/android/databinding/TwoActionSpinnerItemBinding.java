/*
 * Turns the two_action_spinner_item layout into a binding that holds its LinearLayout root and two
 * HoundTextView children, tv_primary and tv_secondary. inflate builds the tree and passes its root
 * to bind, which checks tv_primary first and tv_secondary second. Callers must bind the layout's
 * root view, because the root is cast to LinearLayout and both text views are searched for beneath
 * it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("unused")
public final class TwoActionSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvPrimary;

  @NonNull
  public final HoundTextView tvSecondary;

  private TwoActionSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvPrimary, @NonNull HoundTextView tvSecondary) {
    this.rootView = rootView;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoActionSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoActionSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent.
    // Attaching follows only when it is asked for.
    View root = inflater.inflate(R.layout.two_action_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoActionSpinnerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the single exit below can report whichever view is missing.
    int id;
    missingId: {
      id = R.id.tv_primary;
      HoundTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      HoundTextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      return new TwoActionSpinnerItemBinding((LinearLayout) rootView, tvPrimary, tvSecondary);
    }
    // id names the view whose lookup failed. A missing tv_primary stops the search before id
    // becomes R.id.tv_secondary, so tv_primary is reported even if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
