/*
 * Binds the search panel layout: a RelativeLayout root holding a SearchPulseView and a
 * SearchButtonView. inflate creates the layout, optionally appends it to a parent, and calls bind.
 * bind looks up both children by ID and fails with the missing view's resource name if either is
 * absent. A returned binding therefore always holds both child references and the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.appcommon.view.SearchButtonView;
import com.landarix.android.vertical.common.view.search.SearchPulseView;

public final class ViewSearchPanelBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top view must be a RelativeLayout or
   * subclass.
   */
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
    // Passing parent while not attaching lets the root's layout_* attributes be resolved against
    // that container. Attaching is done only on request, by the branch below.
    View root = inflater.inflate(R.layout.view_search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchPanelBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // pulse_view is checked first. If both children are missing, only pulse_view is named in the
    // exception, and search_button is never looked up.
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

      // Reached only when both lookups succeeded. The root cast comes last, after the children are
      // known to exist.
      return new ViewSearchPanelBinding((RelativeLayout) rootView, pulseView, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
