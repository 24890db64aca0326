/*
 * Binds the two_hound_activity layout, a FrameLayout root containing a content frame, a search
 * overlay, a settings button and a toolbar container. The root fills two fields, since rootView
 * and houndRoot hold the same FrameLayout. inflate creates the root unattached, adds it to parent
 * only when asked, then passes it to bind. bind looks up the four children by ID and throws an
 * exception naming the first one it cannot find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoHoundActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Same object as the one getRoot returns, taken from the root itself rather than found by ID.
   */
  @NonNull
  public final FrameLayout houndRoot;

  @NonNull
  public final View searchOverlay;

  /**
   * Settings Menu Button
   */
  @NonNull
  public final AppCompatImageView settingsMenuButton;

  /**
   * Toolbar Hub
   */
  @NonNull
  public final FrameLayout toolbarHub;

  private TwoHoundActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull FrameLayout houndRoot, @NonNull View searchOverlay,
      @NonNull AppCompatImageView settingsMenuButton, @NonNull FrameLayout toolbarHub) {
    this.rootView = rootView;
    this.frame = frame;
    this.houndRoot = houndRoot;
    this.searchOverlay = searchOverlay;
    this.settingsMenuButton = settingsMenuButton;
    this.toolbarHub = toolbarHub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHoundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHoundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_hound_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHoundActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checked in the order frame, search_overlay, settings_menu_button, toolbar_hub, and a break
    // leaves id on the first ID not found; for example, with frame and the overlay present but no
    // settings button, the exception names settings_menu_button.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The root is not looked up, so id is not updated here; the cast requires the layout root to
      // be a FrameLayout.
      FrameLayout houndRoot = (FrameLayout) rootView;

      id = R.id.search_overlay;
      View searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.settings_menu_button;
      // The view under this ID must be an AppCompatImageView or a subclass, or the assignment
      // throws ClassCastException.
      AppCompatImageView settingsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuButton == null) {
        break missingId;
      }

      id = R.id.toolbar_hub;
      FrameLayout toolbarHub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHub == null) {
        break missingId;
      }

      return new TwoHoundActivityBinding((FrameLayout) rootView, frame, houndRoot, searchOverlay,
          settingsMenuButton, toolbarHub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
