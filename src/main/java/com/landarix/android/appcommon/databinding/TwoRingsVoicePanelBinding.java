/*
 * Gives typed access to the two views of the two_rings_voice_panel layout, a RingsView and a
 * HoundSearchButton, beneath a ConstraintLayout root. inflate creates the tree and passes its root
 * to bind, which finds both children by id and throws if either is absent, so a returned instance
 * always has both fields set.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRingsVoicePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters here; the addView below attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_rings_voice_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRingsVoicePanelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // ring_view is looked up first; if both views are absent the exception names ring_view,
    // because the block exits before id is set to search_button.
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

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new TwoRingsVoicePanelBinding((ConstraintLayout) rootView, ringView, searchButton);
    }
    // Turns id into its resource name so the message identifies which of the two views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
