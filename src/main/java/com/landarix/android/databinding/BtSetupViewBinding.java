/*
 * Gives typed access to a layout whose views are inflated straight into a parent the caller
 * supplies, with that parent serving as the root. The only inflate takes a required parent,
 * attaches the layout to it, then binds against the parent, where the ExperienceRowView is looked
 * up.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.experience.incar.education.view.component.ExperienceRowView;

public final class BtSetupViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, not a view built from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ExperienceRowView experienceRowView;

  private BtSetupViewBinding(@NonNull View rootView, @NonNull ExperienceRowView experienceRowView) {
    this.rootView = rootView;
    this.experienceRowView = experienceRowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtSetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, because the parent becomes the root; null throws
    // NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent
    // immediately.
    inflater.inflate(R.layout.bt_setup_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BtSetupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.experience_row_view;
      // The search covers the views beneath the parent, so a view with the same id that the parent
      // already held before inflation can be matched instead.
      ExperienceRowView experienceRowView = ViewBindings.findChildViewById(rootView, id);
      if (experienceRowView == null) {
        break missingId;
      }

      return new BtSetupViewBinding(rootView, experienceRowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
