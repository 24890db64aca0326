/*
 * Builds the two_hotel_filter_dialog layout and gives typed access to five required children under
 * a ScrollView root. The inflate overloads create the tree and pass its root to bind. bind looks
 * up each id in a fixed order and throws on the first one that is missing. Only when every view is
 * found does it build the object whose fields never change.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoHotelFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * divider is typed as a plain View, so a view of any class with this id is accepted.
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

  /**
   * The constructor is private and is called only from bind. Four of its parameters are
   * LinearLayout, so the argument order in bind must match this list exactly.
   */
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

  @Override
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
    // The inflater never attaches; the attaching is done separately below so that bind receives
    // the layout root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.two_hotel_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelFilterDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.divider;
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

      // The cast requires the layout's root to be a ScrollView.
      return new TwoHotelFilterDialogBinding((ScrollView) rootView, divider, excludeContainer,
          includeContainer, includeExcludeContainer, topLevelContainer);
    }
    // Example: if divider, exclude_container and include_container exist but
    // include_exclude_container does not, id holds R.id.include_exclude_container. Its resource
    // name goes into the message, and top_level_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
