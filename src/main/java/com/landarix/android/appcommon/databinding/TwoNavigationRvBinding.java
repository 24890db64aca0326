/*
 * Binds a navigation row laid out in a LinearLayout: start and destination MapItemViews, a
 * divider, and an included navigate button wrapped in its own TwoNavigateButtonBinding. inflate
 * creates the row detached and optionally attaches it. bind then resolves each child by id and
 * throws a NullPointerException naming the first absent one.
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
import com.landarix.android.domain.map.view.MapItemView;

public final class TwoNavigationRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapItemView destinationAddress;

  @NonNull
  public final View divider;

  /**
   * Nested binding for the included button layout; navigateButton.getRoot() reaches the
   * FrameLayout view itself.
   */
  @NonNull
  public final TwoNavigateButtonBinding navigateButton;

  @NonNull
  public final MapItemView startAddress;

  private TwoNavigationRvBinding(@NonNull LinearLayout rootView,
      @NonNull MapItemView destinationAddress, @NonNull View divider,
      @NonNull TwoNavigateButtonBinding navigateButton, @NonNull MapItemView startAddress) {
    this.rootView = rootView;
    this.destinationAddress = destinationAddress;
    this.divider = divider;
    this.navigateButton = navigateButton;
    this.startAddress = startAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoNavigationRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNavigationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root stays the row's LinearLayout; attachToParent true needs a non-null
    // parent.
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
      // Looked up as a plain View because it is passed to TwoNavigateButtonBinding.bind, which
      // casts it to FrameLayout.
      View navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }
      // The nested bind runs before start_address is checked. A navigate_button that is not a
      // FrameLayout therefore throws ClassCastException even if start_address is also missing.
      TwoNavigateButtonBinding binding_navigateButton = TwoNavigateButtonBinding.bind(navigateButton);

      id = R.id.start_address;
      MapItemView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      return new TwoNavigationRvBinding((LinearLayout) rootView, destinationAddress, divider,
          binding_navigateButton, startAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
