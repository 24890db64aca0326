/*
 * Gives typed access to an expandable candidate row: a collapse indicator image, a detail row
 * container, a main view container and a tappable layout. The layout's views are inflated directly
 * into a caller-supplied parent, and that parent becomes the binding's root, so there is no
 * overload that inflates without a parent. bind then finds the four children below the root in
 * field order and throws, naming the first one it cannot find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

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
    // Checked before inflating, so a null parent fails with a message naming parent instead of
    // failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent; its
    // return value is not needed, since parent is bound next.
    inflater.inflate(R.layout.v_email_diambiguate_expand_candidate, parent);
    // Binding parent means the lookups below search all of parent's descendants, including any
    // views that were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static VEmailDiambiguateExpandCandidateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so a missing collapse indicator is reported even if later
      // views are also absent.
      ImageView collapseIndicator = ViewBindings.findChildViewById(rootView, R.id.collapse_indicator);
      if (collapseIndicator == null) {
        id = R.id.collapse_indicator;
        break missingId;
      }
      LinearLayout detailRowContainer = ViewBindings.findChildViewById(rootView, R.id.detail_row_container);
      if (detailRowContainer == null) {
        id = R.id.detail_row_container;
        break missingId;
      }
      FrameLayout mainViewContainer = ViewBindings.findChildViewById(rootView, R.id.main_view_container);
      if (mainViewContainer == null) {
        id = R.id.main_view_container;
        break missingId;
      }
      LinearLayout tapTarget = ViewBindings.findChildViewById(rootView, R.id.tap_target);
      if (tapTarget == null) {
        id = R.id.tap_target;
        break missingId;
      }
      // rootView is stored uncast, so any view type is accepted as the root here.
      return new VEmailDiambiguateExpandCandidateBinding(rootView, collapseIndicator,
          detailRowContainer, mainViewContainer, tapTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
