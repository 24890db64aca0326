/*
 * Binds the landscape_fragment layout, a FrameLayout root with a single required child
 * FrameLayout, playback_container_spacer. Inflation goes through bind, which throws a
 * NullPointerException carrying the resource name when that child cannot be found.
 */
package com.miderio.playerx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.playerx.ui.R;

public final class LandscapeFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same id, playback_container_spacer, is also bound by the floaty layout; each binding
   * searches only under its own root.
   */
  @NonNull
  public final FrameLayout playbackContainerSpacer;

  public LandscapeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playbackContainerSpacer) {
    this.rootView = rootView;
    this.playbackContainerSpacer = playbackContainerSpacer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandscapeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandscapeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get parent LayoutParams while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.landscape_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandscapeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId holding the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.playback_container_spacer;
      FrameLayout playbackContainerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (playbackContainerSpacer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LandscapeFragmentBinding((FrameLayout) rootView, playbackContainerSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
