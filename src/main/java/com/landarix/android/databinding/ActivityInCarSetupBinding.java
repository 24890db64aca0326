/*
 * Binds the in-car setup layout, a FrameLayout root holding an action bar, a scroll area, a car
 * scene and two setup panels, plus a done button. Callers inflate through inflate or pass an
 * existing tree to bind. bind looks up eight children by id and builds the object only when all
 * are present, otherwise it reports the first absent id by resource name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.experience.incar.education.view.BtSetupView;
import com.landarix.android.two.experience.incar.education.view.CarSceneView;
import com.landarix.android.two.experience.incar.education.view.PlacesSetupView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityInCarSetupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View actionBarBg;

  @NonNull
  public final BtSetupView btSetupView;

  @NonNull
  public final CarSceneView carSceneView;

  @NonNull
  public final HoundTextView doneBtn;

  @NonNull
  public final PlacesSetupView placesSetupView;

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final Space spaceContent;

  /**
   * Private; bind is the only caller, and it has already checked every argument for null.
   */
  private ActivityInCarSetupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionBar, @NonNull View actionBarBg, @NonNull BtSetupView btSetupView,
      @NonNull CarSceneView carSceneView, @NonNull HoundTextView doneBtn,
      @NonNull PlacesSetupView placesSetupView, @NonNull ScrollView scrollViewContent,
      @NonNull Space spaceContent) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarBg = actionBarBg;
    this.btSetupView = btSetupView;
    this.carSceneView = carSceneView;
    this.doneBtn = doneBtn;
    this.placesSetupView = placesSetupView;
    this.scrollViewContent = scrollViewContent;
    this.spaceContent = spaceContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInCarSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInCarSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the root keeps layout params from the parent
    // without being attached. The caller's flag then decides whether addView runs, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_in_car_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInCarSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first failing lookup leaves the block, skips the later
    // searches and reports only that id.
    missingId: {
      id = R.id.action_bar;
      FrameLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_bar_bg;
      View actionBarBg = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBg == null) {
        break missingId;
      }

      id = R.id.bt_setup_view;
      BtSetupView btSetupView = ViewBindings.findChildViewById(rootView, id);
      if (btSetupView == null) {
        break missingId;
      }

      id = R.id.car_scene_view;
      CarSceneView carSceneView = ViewBindings.findChildViewById(rootView, id);
      if (carSceneView == null) {
        break missingId;
      }

      id = R.id.done_btn;
      HoundTextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.places_setup_view;
      PlacesSetupView placesSetupView = ViewBindings.findChildViewById(rootView, id);
      if (placesSetupView == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      // space_content is the last required id. A layout missing only this view still runs all
      // seven earlier searches before failing.
      id = R.id.space_content;
      Space spaceContent = ViewBindings.findChildViewById(rootView, id);
      if (spaceContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root throws a
      // ClassCastException after all the lookups have succeeded.
      return new ActivityInCarSetupBinding((FrameLayout) rootView, actionBar, actionBarBg,
          btSetupView, carSceneView, doneBtn, placesSetupView, scrollViewContent, spaceContent);
    }
    // getResourceName maps the numeric id to package:id/entry form, so a missing done button is
    // reported with the entry done_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
