/*
 * Binds the recipe aid screen: a ConstraintLayout root with an action bar container, a banner
 * container, a minimize button, a search overlay kept as a plain View, and a HoundSearchView. bind
 * looks up the five children one at a time in that order and builds the binding only after all are
 * found. A caller obtains it from inflate, which delegates to bind, or from bind on an already
 * inflated root; every field of a returned binding is non-null.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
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
   * Typed as plain View, so callers get only View methods on the overlay unless they cast.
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
    // On a missing view, break out and report its resource name.
    int id;
    // Each step overwrites id just before its lookup, so on any break id names the first absent
    // view and later views go unchecked. For example, if both containers are present but
    // minimize_button is missing, the message names minimize_button, and search_overlay and
    // search_view are never searched for.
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

      id = R.id.search_view;
      HoundSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // even though all five children were found.
      return new ActivityRecipeAidBinding((ConstraintLayout) rootView, actionBarContainer,
          bannerContainer, minimizeButton, searchOverlay, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
