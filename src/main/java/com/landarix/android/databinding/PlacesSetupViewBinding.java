/*
 * Binds the home and work row views of the places setup layout, which inflate adds directly into
 * the required parent. bind then searches that parent, so the parent is the binding root. The
 * first missing id raises a NullPointerException naming it.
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

public final class PlacesSetupViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExperienceRowView homeRowView;

  @NonNull
  public final ExperienceRowView workRowView;

  private PlacesSetupViewBinding(@NonNull View rootView,
      @NonNull ExperienceRowView homeRowView, @NonNull ExperienceRowView workRowView) {
    this.rootView = rootView;
    this.homeRowView = homeRowView;
    this.workRowView = workRowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesSetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because @NonNull is only an annotation; the check makes a null parent fail with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, and parent is searched afterwards, so bind finds them
    // below it.
    inflater.inflate(R.layout.places_setup_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PlacesSetupViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.home_row_view;
      ExperienceRowView homeRowView = ViewBindings.findChildViewById(rootView, id);
      if (homeRowView == null) {
        break missingId;
      }

      id = R.id.work_row_view;
      ExperienceRowView workRowView = ViewBindings.findChildViewById(rootView, id);
      if (workRowView == null) {
        break missingId;
      }

      // rootView passes through without a cast, since the root is the caller's parent and may be
      // of any type.
      return new PlacesSetupViewBinding(rootView, homeRowView, workRowView);
    }
    // For example, a layout without work_row_view leaves id at that value and gives a message
    // ending in "id/work_row_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
