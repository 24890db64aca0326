/*
 * Binds a location row that holds a map item view and a nested navigate-button layout. bind finds
 * the map view directly, then finds the nested layout's root and hands it to
 * TwoNavigateButtonBinding.bind, so the nested binding's lookups run inside this one. The object
 * is built around the LinearLayout root only when both steps complete.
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
import com.landarix.android.domain.map.view.MapItemView;

@SuppressWarnings("all")
public final class TwoUserMemoryLocationRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapItemView location;

  /**
   * A nested binding rather than a view. The button's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final TwoNavigateButtonBinding navigateButton;

  private TwoUserMemoryLocationRvBinding(@NonNull LinearLayout rootView,
      @NonNull MapItemView location, @NonNull TwoNavigateButtonBinding navigateButton) {
    this.rootView = rootView;
    this.location = location;
    this.navigateButton = navigateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUserMemoryLocationRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUserMemoryLocationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_user_memory_location_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUserMemoryLocationRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.location;
      MapItemView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      // Typed as a plain View because only the nested layout's root is needed here; its inner
      // views are resolved by the nested bind below.
      View navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }
      // Runs only after the nested root was found. An exception thrown inside it propagates from
      // TwoNavigateButtonBinding.bind rather than through this method's missingId path.
      TwoNavigateButtonBinding binding_navigateButton = TwoNavigateButtonBinding.bind(navigateButton);

      return new TwoUserMemoryLocationRvBinding((LinearLayout) rootView, location,
          binding_navigateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
