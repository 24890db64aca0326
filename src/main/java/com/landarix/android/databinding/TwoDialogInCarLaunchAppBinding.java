/*
 * Binds the two_dialog_in_car_launch_app layout: a RelativeLayout root with a CarSceneView, a
 * FrameLayout header, a HoundTextView with id launch_in_car_content, and two FrameLayouts with ids
 * launch_in_car_no and launch_in_car_yes. inflate produces the view tree, and bind checks the five
 * children by id one after another. The binding is constructed only when every child is present.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.experience.incar.education.view.CarSceneView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoDialogInCarLaunchAppBinding implements ViewBinding {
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

  private TwoDialogInCarLaunchAppBinding(@NonNull RelativeLayout rootView,
                                         @NonNull CarSceneView carSceneView,
                                         @NonNull FrameLayout header,
                                         @NonNull HoundTextView launchInCarContent,
                                         @NonNull FrameLayout launchInCarNo,
                                         @NonNull FrameLayout launchInCarYes) {
    this.rootView = rootView;
    this.carSceneView = carSceneView;
    this.header = header;
    this.launchInCarContent = launchInCarContent;
    this.launchInCarNo = launchInCarNo;
    this.launchInCarYes = launchInCarYes;
  }

  @Override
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
    // Inflation uses parent for layout parameters without attaching. The attach happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_dialog_in_car_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDialogInCarLaunchAppBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order car_scene_view, header, launch_in_car_content,
    // launch_in_car_no, launch_in_car_yes. If, say, launch_in_car_no is absent, the first three
    // have succeeded and id holds launch_in_car_no's id. launch_in_car_yes is then never searched.
    missingId: {
      id = R.id.car_scene_view;
      // findChildViewById returns null rather than throwing when nothing below the root matches.
      // That null is what the check routes to the error path.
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
    // The message carries the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
