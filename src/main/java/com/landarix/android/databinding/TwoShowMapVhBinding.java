/*
 * Binds the two_show_map_vh layout to a LinearLayout root, a location container and a nested
 * binding for the navigate button. bind looks up both children by ID in order. For the button, it
 * hands the found view to TwoNavigateButtonBinding.bind so the button's inner views become
 * reachable through navigateButton. Both inflate overloads end in bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoShowMapVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout locationContainer;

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
    // Passing parent only supplies layout parameters, and attachment happens through addView when
    // requested, which needs a non-null parent.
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
      // Fetched as a plain View because it is wrapped by TwoNavigateButtonBinding below rather
      // than stored directly.
      View navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }
      TwoNavigateButtonBinding bindingnavigateButton = TwoNavigateButtonBinding.bind(navigateButton);

      // The root cast requires a LinearLayout and fails with a ClassCastException for any other
      // root type.
      return new TwoShowMapVhBinding((LinearLayout) rootView, locationContainer,
          bindingnavigateButton);
    }
    // Reached only through a break, when id holds the first ID not found. getResourceName turns
    // that ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
