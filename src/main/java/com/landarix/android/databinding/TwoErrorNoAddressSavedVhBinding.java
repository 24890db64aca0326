/*
 * Binds the two_error_no_address_saved_vh layout: a RelativeLayout root that holds an icon image
 * and a title text view. Both inflate overloads pass through bind, which finds icon and then title
 * among the root's descendants. bind throws a NullPointerException naming the first view that is
 * missing. The root must be a RelativeLayout, or the final cast fails.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoErrorNoAddressSavedVhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView title;

  private TwoErrorNoAddressSavedVhBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoErrorNoAddressSavedVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoErrorNoAddressSavedVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching can be done through addView. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.two_error_no_address_saved_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoErrorNoAddressSavedVhBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If icon is missing, id still equals R.id.icon when the break jumps to the throw, so the
    // message names icon. title is looked up only after icon was found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children are non-null here. The cast throws ClassCastException for a root that is not
      // a RelativeLayout.
      return new TwoErrorNoAddressSavedVhBinding((RelativeLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
