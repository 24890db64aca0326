/*
 * Binds the two_hound_activity layout, a FrameLayout root that contains a frame, a search overlay,
 * a settings button, a toolbar host and a fragment container. inflate hands the tree to bind,
 * which resolves five children by ID in order and reports the first one missing. The houndRoot
 * field needs no lookup because it is the root itself.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoHoundActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout houndRoot;

  @NonNull
  public final View searchOverlay;

  @NonNull
  public final AppCompatImageView settingsMenuButton;

  @NonNull
  public final FrameLayout toolbarHub;

  /**
   * The binding only holds this container view; it adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView twoSearchFragment;

  private TwoHoundActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull FrameLayout houndRoot, @NonNull View searchOverlay,
      @NonNull AppCompatImageView settingsMenuButton, @NonNull FrameLayout toolbarHub,
      @NonNull FragmentContainerView twoSearchFragment) {
    this.rootView = rootView;
    this.frame = frame;
    this.houndRoot = houndRoot;
    this.searchOverlay = searchOverlay;
    this.settingsMenuButton = settingsMenuButton;
    this.toolbarHub = toolbarHub;
    this.twoSearchFragment = twoSearchFragment;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHoundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHoundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching; a true flag adds the
    // root explicitly and then requires a non-null parent.
    View root = inflater.inflate(R.layout.two_hound_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHoundActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // houndRoot is the root cast directly, not found by ID, so it never takes the missing-ID
      // path; it refers to the same FrameLayout as rootView.
      FrameLayout houndRoot = (FrameLayout) rootView;

      id = R.id.search_overlay;
      // Declared as plain View, so the overlay's ID is accepted on a widget of any type.
      View searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.settings_menu_button;
      AppCompatImageView settingsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuButton == null) {
        break missingId;
      }

      id = R.id.toolbar_hub;
      FrameLayout toolbarHub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHub == null) {
        break missingId;
      }

      id = R.id.two_search_fragment;
      FragmentContainerView twoSearchFragment = ViewBindings.findChildViewById(rootView, id);
      if (twoSearchFragment == null) {
        break missingId;
      }

      // rootView and houndRoot receive the same FrameLayout; a root of another type has already
      // failed at the cast above.
      return new TwoHoundActivityBinding((FrameLayout) rootView, frame, houndRoot, searchOverlay,
          settingsMenuButton, toolbarHub, twoSearchFragment);
    }
    // id names the last lookup tried, which is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
