/*
 * Binds a RelativeLayout panel containing a SearchPulseView and a SearchButtonView. inflate builds
 * the tree, and bind fetches both children by id, pulse view first. It returns the binding only
 * when both exist and otherwise throws with the absent id's resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.view.SearchButtonView;
import com.landarix.android.vertical.common.view.search.SearchPulseView;

public final class ViewSearchPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchPulseView pulseView;

  @NonNull
  public final SearchButtonView searchButton;

  private ViewSearchPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchPulseView pulseView, @NonNull SearchButtonView searchButton) {
    this.rootView = rootView;
    this.pulseView = pulseView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attachToRoot stays false, so the
    // attachToParent check below decides whether the view is added.
    View root = inflater.inflate(R.layout.view_search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchPanelBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // If pulse_view is missing, the break fires at once with id at R.id.pulse_view, so
    // search_button is not looked up and the message reports only the first gap.
    missingId: {
      id = R.id.pulse_view;
      SearchPulseView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.search_button;
      SearchButtonView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the lookups, so a root of another type throws
      // ClassCastException only after both children were found.
      return new ViewSearchPanelBinding((RelativeLayout) rootView, pulseView, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
