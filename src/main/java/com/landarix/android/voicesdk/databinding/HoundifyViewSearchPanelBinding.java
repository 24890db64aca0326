/*
 * Binds the search panel layout, a RelativeLayout holding a pulse view and a search button. bind
 * looks up both children by id, checking the pulse view first, and throws with the resource name
 * of the first one missing, so callers get either a binding with both views or an exception.
 */
package com.landarix.android.voicesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.fd.view.SearchButtonView;
import com.landarix.android.fd.view.SearchPulseView;
import com.landarix.android.voicesdk.R;

public final class HoundifyViewSearchPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SearchPulseView pulseView;

  @NonNull
  public final SearchButtonView searchButton;

  public HoundifyViewSearchPanelBinding(@NonNull RelativeLayout rootView,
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
  public static HoundifyViewSearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoundifyViewSearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, attaching is done by addView after inflation, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.houndify_view_search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoundifyViewSearchPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that a break leaves it naming the absent view for the
    // message below.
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

      // The root must be a RelativeLayout or the cast throws.
      return new HoundifyViewSearchPanelBinding((RelativeLayout) rootView, pulseView, searchButton);
    }
    // With no pulse_view child the message names that id, and search_button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
