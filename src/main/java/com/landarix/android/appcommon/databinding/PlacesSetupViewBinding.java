/*
 * Binds the places_setup_view layout, inflated directly into a given parent, to two
 * ExperienceRowView fields for the home and work rows. inflate rejects a null parent, inflates the
 * layout into it, and calls bind on that parent, so the parent becomes the root. bind checks
 * home_row_view and then work_row_view, and throws for the first one that is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // The @NonNull annotation is not checked at runtime. This line makes a null parent fail early
    // with a NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated layout to parent. The returned view is discarded because bind runs on
    // parent.
    inflater.inflate(R.layout.places_setup_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PlacesSetupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.home_row_view;
      ExperienceRowView homeRowView = ViewBindings.findChildViewById(rootView, id);
      if (homeRowView == null) {
        break missingId;
      }

      // If both rows are absent, the message names home_row_view, because its check breaks out
      // first.
      id = R.id.work_row_view;
      ExperienceRowView workRowView = ViewBindings.findChildViewById(rootView, id);
      if (workRowView == null) {
        break missingId;
      }

      // Stores rootView without a cast, so any View can act as the root here.
      return new PlacesSetupViewBinding(rootView, homeRowView, workRowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
