/*
 * Gives typed access to the fragment_my_places layout: a FrameLayout root holding a ScrollView,
 * two ConstraintLayout rows (home and work), each with a SettingsRowView plus edit and delete
 * images, and an included loading layout. inflate builds the layout and passes its root to bind,
 * which looks up ten views in a fixed order and throws on the first one missing. The loading view
 * is wrapped in a TwoLoadingViewBinding partway through, so that field holds a nested binding
 * rather than a view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.screen.settings.view.SettingsRowView;

public final class FragmentMyPlacesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homeDelete;

  @NonNull
  public final ImageView homeEdit;

  @NonNull
  public final ConstraintLayout homeRowContainer;

  @NonNull
  public final SettingsRowView homeRowView;

  /**
   * Holds a nested binding rather than a View; the view found under R.id.loading_view is its root,
   * and its own children are reached through it.
   */
  @NonNull
  public final TwoLoadingViewBinding loadingView;

  @NonNull
  public final ScrollView settingsContainer;

  @NonNull
  public final ImageView workDelete;

  @NonNull
  public final ImageView workEdit;

  @NonNull
  public final ConstraintLayout workRowContainer;

  @NonNull
  public final SettingsRowView workRowView;

  private FragmentMyPlacesBinding(@NonNull FrameLayout rootView, @NonNull ImageView homeDelete,
      @NonNull ImageView homeEdit, @NonNull ConstraintLayout homeRowContainer,
      @NonNull SettingsRowView homeRowView, @NonNull TwoLoadingViewBinding loadingView,
      @NonNull ScrollView settingsContainer, @NonNull ImageView workDelete,
      @NonNull ImageView workEdit, @NonNull ConstraintLayout workRowContainer,
      @NonNull SettingsRowView workRowView) {
    this.rootView = rootView;
    this.homeDelete = homeDelete;
    this.homeEdit = homeEdit;
    this.homeRowContainer = homeRowContainer;
    this.homeRowView = homeRowView;
    this.loadingView = loadingView;
    this.settingsContainer = settingsContainer;
    this.workDelete = workDelete;
    this.workEdit = workEdit;
    this.workRowContainer = workRowContainer;
    this.workRowView = workRowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlacesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Home-row views are searched before loading_view and the work row; if home_edit is absent,
    // the message names it and none of the later ids are searched, even if they are also missing.
    missingId: {
      id = R.id.home_delete;
      ImageView homeDelete = ViewBindings.findChildViewById(rootView, id);
      if (homeDelete == null) {
        break missingId;
      }

      id = R.id.home_edit;
      ImageView homeEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeEdit == null) {
        break missingId;
      }

      id = R.id.home_row_container;
      ConstraintLayout homeRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeRowContainer == null) {
        break missingId;
      }

      id = R.id.home_row_view;
      SettingsRowView homeRowView = ViewBindings.findChildViewById(rootView, id);
      if (homeRowView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // TwoLoadingViewBinding.bind runs before settings_container is searched; if it throws, that
      // exception leaves this method as is, without the missing-view message below.
      TwoLoadingViewBinding binding_loadingView = TwoLoadingViewBinding.bind(loadingView);

      id = R.id.settings_container;
      ScrollView settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.work_delete;
      ImageView workDelete = ViewBindings.findChildViewById(rootView, id);
      if (workDelete == null) {
        break missingId;
      }

      id = R.id.work_edit;
      ImageView workEdit = ViewBindings.findChildViewById(rootView, id);
      if (workEdit == null) {
        break missingId;
      }

      id = R.id.work_row_container;
      ConstraintLayout workRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (workRowContainer == null) {
        break missingId;
      }

      id = R.id.work_row_view;
      SettingsRowView workRowView = ViewBindings.findChildViewById(rootView, id);
      if (workRowView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; the constructor stores the
      // nested binding, not the raw loading view.
      return new FragmentMyPlacesBinding((FrameLayout) rootView, homeDelete, homeEdit,
          homeRowContainer, homeRowView, binding_loadingView, settingsContainer, workDelete,
          workEdit, workRowContainer, workRowView);
    }
    // id still holds the first missing view, which getResourceName turns into a package:id/name
    // string, such as one ending in id/work_row_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
