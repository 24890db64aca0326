/*
 * Binds a layout with a LinearLayout root that holds a location container and an included navigate
 * button. The button is not stored as a raw view: bind finds the include's root view and wraps it
 * in TwoNavigateButtonBinding, so callers reach the button's children through that nested binding.
 * As in the sibling bindings, inflate funnels into bind, and a missing ID ends in a
 * NullPointerException that names it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoShowMapVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout locationContainer;

  /**
   * Nested binding rather than a view; navigateButton.getRoot() gives the included layout's root
   * view.
   */
  @NonNull
  public final TwoNavigateButtonBinding navigateButton;

  private TwoShowMapVhBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationContainer, @NonNull TwoNavigateButtonBinding navigateButton) {
    this.rootView = rootView;
    this.locationContainer = locationContainer;
    this.navigateButton = navigateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShowMapVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowMapVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with attachToRoot false, so root is this layout's LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.two_show_map_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowMapVhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // inner views are resolved next by TwoNavigateButtonBinding.bind.
      View navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null.
      TwoNavigateButtonBinding binding_navigateButton = TwoNavigateButtonBinding.bind(navigateButton);

      return new TwoShowMapVhBinding((LinearLayout) rootView, locationContainer,
          binding_navigateButton);
    }
    // Both lookups share this path, and id tells which one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
