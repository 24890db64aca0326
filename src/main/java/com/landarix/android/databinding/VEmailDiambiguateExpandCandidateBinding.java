/*
 * Binds the v_email_diambiguate_expand_candidate layout, which is inflated directly into a
 * caller-supplied parent, so that parent becomes the binding's root. The single inflate overload
 * adds the layout's contents to the parent and passes the parent to bind. bind finds four child
 * views in a fixed order. Because the root is kept as a plain View, it is never cast, and any view
 * that contains the four ids can be bound.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class VEmailDiambiguateExpandCandidateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView collapseIndicator;

  @NonNull
  public final LinearLayout detailRowContainer;

  @NonNull
  public final FrameLayout mainViewContainer;

  @NonNull
  public final LinearLayout tapTarget;

  private VEmailDiambiguateExpandCandidateBinding(@NonNull View rootView,
      @NonNull ImageView collapseIndicator, @NonNull LinearLayout detailRowContainer,
      @NonNull FrameLayout mainViewContainer, @NonNull LinearLayout tapTarget) {
    this.rootView = rootView;
    this.collapseIndicator = collapseIndicator;
    this.detailRowContainer = detailRowContainer;
    this.mainViewContainer = mainViewContainer;
    this.tapTarget = tapTarget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VEmailDiambiguateExpandCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's contents are added straight into it. A null
    // parent fails early with a NullPointerException that names it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, and bind then runs on the parent
    // rather than on any separate layout root.
    inflater.inflate(R.layout.v_email_diambiguate_expand_candidate, parent);
    return bind(parent);
  }

  @NonNull
  public static VEmailDiambiguateExpandCandidateBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    missingId: {
      id = R.id.collapse_indicator;
      ImageView collapseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collapseIndicator == null) {
        break missingId;
      }

      // Lookups run in this order, so a layout missing both detail_row_container and tap_target
      // reports detail_row_container, the first failure reached.
      id = R.id.detail_row_container;
      LinearLayout detailRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailRowContainer == null) {
        break missingId;
      }

      id = R.id.main_view_container;
      FrameLayout mainViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainViewContainer == null) {
        break missingId;
      }

      id = R.id.tap_target;
      LinearLayout tapTarget = ViewBindings.findChildViewById(rootView, id);
      if (tapTarget == null) {
        break missingId;
      }

      return new VEmailDiambiguateExpandCandidateBinding(rootView, collapseIndicator,
          detailRowContainer, mainViewContainer, tapTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
