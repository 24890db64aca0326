/*
 * Binds the recipe screen layout, a ConstraintLayout root holding an action bar container, a
 * banner container, a minimize button, a search view and an overlay over the search area. Callers
 * either inflate through inflate or pass an existing tree to bind, which finds five children by id
 * in a fixed order. bind builds the object only when all five are present. Otherwise it throws,
 * giving the resource name of the first absent one.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.view.HoundSearchView;

public final class ActivityRecipeAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionBarContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView minimizeButton;

  /**
   * Declared as a plain View, so only View methods are available on the overlay without a cast.
   */
  @NonNull
  public final View searchOverlay;

  @NonNull
  public final HoundSearchView searchView;

  private ActivityRecipeAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionBarContainer, @NonNull FrameLayout bannerContainer,
      @NonNull ImageView minimizeButton, @NonNull View searchOverlay,
      @NonNull HoundSearchView searchView) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.bannerContainer = bannerContainer;
    this.minimizeButton = minimizeButton;
    this.searchOverlay = searchOverlay;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recipe_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeAidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup stops the search at once. If both the banner container and the search view
    // are absent, only banner_container is named.
    missingId: {
      id = R.id.action_bar_container;
      FrameLayout actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.minimize_button;
      ImageView minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.search_overlay;
      View searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      // search_view is looked up last, so a layout missing only this view runs all four earlier
      // searches first.
      id = R.id.search_view;
      HoundSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root throws a ClassCastException
      // after all five children are found.
      return new ActivityRecipeAidBinding((ConstraintLayout) rootView, actionBarContainer,
          bannerContainer, minimizeButton, searchOverlay, searchView);
    }
    // getResourceName gives the package:id/entry form, so a missing minimize button is reported
    // with the entry minimize_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
