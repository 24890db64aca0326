/*
 * Holds the views of the in-car setup layout: the action bar and its background, the Bluetooth and
 * places setup views, the car scene, the done button, a scroll view and a spacer. inflate builds
 * the fixed layout and defers to bind, which resolves each of the eight children by id in a set
 * order. The private constructor runs only once every child is found, so each public field is
 * non-null in a returned binding. A missing child makes bind throw with its resource name instead
 * of yielding a partial binding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.experience.incar.education.view.BtSetupView;
import com.landarix.android.two.experience.incar.education.view.CarSceneView;
import com.landarix.android.two.experience.incar.education.view.PlacesSetupView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityInCarSetupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout actionBar;

  public final View actionBarBg;

  public final BtSetupView btSetupView;

  public final CarSceneView carSceneView;

  public final HoundTextView doneBtn;

  public final PlacesSetupView placesSetupView;

  public final ScrollView scrollViewContent;

  public final Space spaceContent;

  private ActivityInCarSetupBinding(FrameLayout rootView, FrameLayout actionBar, View actionBarBg,
      BtSetupView btSetupView, CarSceneView carSceneView, HoundTextView doneBtn,
      PlacesSetupView placesSetupView, ScrollView scrollViewContent, Space spaceContent) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityInCarSetupBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  public static ActivityInCarSetupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is this layout's own FrameLayout root, which bind casts;
    // any parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_in_car_setup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInCarSetupBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.action_bar;
      FrameLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        // The action bar itself must be a FrameLayout, separate from the root FrameLayout; the
        // first failed lookup stops the search.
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
        // If action_bar and action_bar_bg are both found but bt_setup_view is missing, the message
        // names bt_setup_view, as id was set just before this lookup.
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
        // The done control is found as a text view, not a button type; any view under that id that
        // is not this type fails at the assignment rather than returning null.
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

      id = R.id.space_content;
      Space spaceContent = ViewBindings.findChildViewById(rootView, id);
      if (spaceContent == null) {
        // Passing this last check means all eight lookups succeeded, which is the only way to
        // reach the constructor.
        break missingId;
      }

      // The cast requires a FrameLayout at the layout root, or it throws ClassCastException.
      return new ActivityInCarSetupBinding((FrameLayout) rootView, actionBar, actionBarBg,
          btSetupView, carSceneView, doneBtn, placesSetupView, scrollViewContent, spaceContent);
    }
    // Maps the numeric id of the missing child to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
