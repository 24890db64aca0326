/*
 * Binds an in-car setup dialog: a RelativeLayout root holding two text views, a CarSceneView and a
 * FrameLayout header. Callers either inflate through the static overloads, which hand the new root
 * to bind, or call bind on an existing root. bind resolves the four children in a fixed order. It
 * throws a NullPointerException naming the first one it cannot find, so construction is all or
 * nothing.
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

public final class DialogInCarSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundTextView btnDismiss;

  @NonNull
  public final HoundTextView btnSetup;

  @NonNull
  public final CarSceneView carSceneView;

  @NonNull
  public final FrameLayout header;

  private DialogInCarSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull HoundTextView btnDismiss, @NonNull HoundTextView btnSetup,
      @NonNull CarSceneView carSceneView, @NonNull FrameLayout header) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSetup = btnSetup;
    this.carSceneView = carSceneView;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInCarSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInCarSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added separately, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_in_car_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCarSetupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is btn_dismiss, btn_setup, car_scene_view, header. With both btn_setup and header
    // absent, only btn_setup is reported.
    missingId: {
      id = R.id.btn_dismiss;
      HoundTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_setup;
      HoundTextView btnSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.car_scene_view;
      // The generic lookup result is cast to CarSceneView on assignment, so a view with this id
      // but another class throws ClassCastException instead of reaching the null check.
      CarSceneView carSceneView = ViewBindings.findChildViewById(rootView, id);
      if (carSceneView == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Only here are all four lookups known to be non-null. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new DialogInCarSetupBinding((RelativeLayout) rootView, btnDismiss, btnSetup,
          carSceneView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
