/*
 * Binds the two_hotel_filter_dialog layout: a ScrollView root holding a divider and four
 * LinearLayout containers. inflate creates the tree and hands it to bind. bind resolves the five
 * children in order and builds the binding only if all of them are found; otherwise it reports the
 * first missing ID. The containers are exposed as public final fields.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoHotelFilterDialogBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so a widget of any type carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout excludeContainer;

  @NonNull
  public final LinearLayout includeContainer;

  @NonNull
  public final LinearLayout includeExcludeContainer;

  @NonNull
  public final LinearLayout topLevelContainer;

  private TwoHotelFilterDialogBinding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull LinearLayout excludeContainer, @NonNull LinearLayout includeContainer,
      @NonNull LinearLayout includeExcludeContainer, @NonNull LinearLayout topLevelContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.excludeContainer = excludeContainer;
    this.includeContainer = includeContainer;
    this.includeExcludeContainer = includeExcludeContainer;
    this.topLevelContainer = topLevelContainer;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches by hand only when asked; a true
    // flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.two_hotel_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Lookups run in the order divider, exclude, include, include-exclude, top-level; the first
      // null jumps past the return to the error path.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exclude_container;
      LinearLayout excludeContainer = ViewBindings.findChildViewById(rootView, id);
      if (excludeContainer == null) {
        break missingId;
      }

      id = R.id.include_container;
      LinearLayout includeContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeContainer == null) {
        break missingId;
      }

      id = R.id.include_exclude_container;
      LinearLayout includeExcludeContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeExcludeContainer == null) {
        break missingId;
      }

      id = R.id.top_level_container;
      LinearLayout topLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLevelContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a ScrollView.
      return new TwoHotelFilterDialogBinding((ScrollView) rootView, divider, excludeContainer,
          includeContainer, includeExcludeContainer, topLevelContainer);
    }
    // id still holds the failed lookup's ID, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
