/*
 * Binds a memory location row. bind looks up a MapItemView and a navigate button below a
 * LinearLayout root. It wraps the button in its own TwoNavigateButtonBinding, so callers reach the
 * button's inner views through navigateButton. Both inflate overloads hand the inflated root to
 * bind, which also runs the nested bind.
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

public final class TwoUserMemoryLocationRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapItemView location;

  /**
   * This field is a nested binding rather than a raw view. Its root is the navigate_button view
   * found in bind.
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
    // attachToRoot is false so this call returns the row root, not parent. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_user_memory_location_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUserMemoryLocationRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.location;
      MapItemView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      // The button is typed as a plain View here. Its children are checked by
      // TwoNavigateButtonBinding.bind, not by this method's labelled block.
      View navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly and never reaches the missingId
      // message below.
      TwoNavigateButtonBinding binding_navigateButton = TwoNavigateButtonBinding.bind(navigateButton);

      return new TwoUserMemoryLocationRvBinding((LinearLayout) rootView, location,
          binding_navigateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
