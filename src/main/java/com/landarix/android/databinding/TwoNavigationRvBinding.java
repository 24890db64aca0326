/*
 * Binds the two_navigation_rv layout: a LinearLayout root holding start and destination
 * MapItemViews, a divider and a nested navigate button. bind finds each child by id and wraps the
 * navigate_button view in its own TwoNavigateButtonBinding, so callers reach that button's root
 * through navigateButton.getRoot().
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.map.view.MapItemView;

public final class TwoNavigationRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapItemView destinationAddress;

  @NonNull
  public final View divider;

  /**
   * Holds a nested binding instead of a view; its root is the view found under navigate_button.
   */
  @NonNull
  public final TwoNavigateButtonBinding navigateButton;

  @NonNull
  public final MapItemView startAddress;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TwoNavigationRvBinding(@NonNull LinearLayout rootView,
      @NonNull MapItemView destinationAddress, @NonNull View divider,
      @NonNull TwoNavigateButtonBinding navigateButton, @NonNull MapItemView startAddress) {
    this.rootView = rootView;
    this.destinationAddress = destinationAddress;
    this.divider = divider;
    this.navigateButton = navigateButton;
    this.startAddress = startAddress;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoNavigationRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNavigationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_navigation_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNavigationRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.destination_address;
      MapItemView destinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      // Looked up as a plain View because its concrete type is checked by
      // TwoNavigateButtonBinding.bind, which casts it to FrameLayout.
      View navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }
      // Runs before the start_address lookup, so a navigate_button that is not a FrameLayout
      // throws ClassCastException even when start_address is also missing.
      TwoNavigateButtonBinding binding_navigateButton = TwoNavigateButtonBinding.bind(navigateButton);

      id = R.id.start_address;
      MapItemView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      return new TwoNavigationRvBinding((LinearLayout) rootView, destinationAddress, divider,
          binding_navigateButton, startAddress);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // absent child in the order destination_address, divider, navigate_button, start_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
