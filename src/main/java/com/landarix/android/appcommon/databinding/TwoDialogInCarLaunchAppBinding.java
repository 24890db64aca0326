/*
 * Wraps a dialog layout that holds a car scene, a header, a message text and yes/no frames, and
 * gives typed access to each of those child views. Callers either inflate, which builds the view
 * tree and then binds it, or call bind on a tree built elsewhere; both paths end in bind. bind
 * looks up each required child by its id and builds the holder only once all five are found. The
 * references are final, so an instance reflects the tree as it was at bind time.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.experience.incar.education.view.CarSceneView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoDialogInCarLaunchAppBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarSceneView carSceneView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final HoundTextView launchInCarContent;

  @NonNull
  public final FrameLayout launchInCarNo;

  @NonNull
  public final FrameLayout launchInCarYes;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private TwoDialogInCarLaunchAppBinding(@NonNull RelativeLayout rootView,
      @NonNull CarSceneView carSceneView, @NonNull FrameLayout header,
      @NonNull HoundTextView launchInCarContent, @NonNull FrameLayout launchInCarNo,
      @NonNull FrameLayout launchInCarYes) {
    this.rootView = rootView;
    this.carSceneView = carSceneView;
    this.header = header;
    this.launchInCarContent = launchInCarContent;
    this.launchInCarNo = launchInCarNo;
    this.launchInCarYes = launchInCarYes;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDialogInCarLaunchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDialogInCarLaunchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params while still returning the layout's own root, which bind needs. Attaching is then done
    // by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_dialog_in_car_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDialogInCarLaunchAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the first missing view.
    // Lookups run in a fixed order and stop at the first miss: for example, a missing header means
    // the three views after it are never searched.
    missingId: {
      id = R.id.car_scene_view;
      CarSceneView carSceneView = ViewBindings.findChildViewById(rootView, id);
      if (carSceneView == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.launch_in_car_content;
      HoundTextView launchInCarContent = ViewBindings.findChildViewById(rootView, id);
      if (launchInCarContent == null) {
        break missingId;
      }

      id = R.id.launch_in_car_no;
      FrameLayout launchInCarNo = ViewBindings.findChildViewById(rootView, id);
      if (launchInCarNo == null) {
        break missingId;
      }

      id = R.id.launch_in_car_yes;
      FrameLayout launchInCarYes = ViewBindings.findChildViewById(rootView, id);
      if (launchInCarYes == null) {
        break missingId;
      }

      return new TwoDialogInCarLaunchAppBinding((RelativeLayout) rootView, carSceneView, header,
          launchInCarContent, launchInCarNo, launchInCarYes);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
