/*
 * Binds two_rings_voice_panel, giving typed access to its ConstraintLayout root, a rings view and
 * a search button. Instances come from either inflate overload or from bind on an already inflated
 * tree. bind requires both children and throws if either is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.searchui.view.HoundSearchButton;
import com.landarix.android.two.searchui.view.RingsView;

public final class TwoRingsVoicePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RingsView ringView;

  @NonNull
  public final HoundSearchButton searchButton;

  private TwoRingsVoicePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RingsView ringView, @NonNull HoundSearchButton searchButton) {
    this.rootView = rootView;
    this.ringView = ringView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRingsVoicePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRingsVoicePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here; attaching is a separate step so
    // bind always receives the panel's own root.
    View root = inflater.inflate(R.layout.two_rings_voice_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRingsVoicePanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ring_view is looked up before search_button, so if both are absent the exception names
    // ring_view.
    missingId: {
      id = R.id.ring_view;
      RingsView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.search_button;
      HoundSearchButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new TwoRingsVoicePanelBinding((ConstraintLayout) rootView, ringView, searchButton);
    }
    // Only reached through a break; id holds whichever of the two lookups returned null, e.g.
    // R.id.search_button when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
