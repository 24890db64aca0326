/*
 * Wraps a setup dialog layout that has two text views, a CarSceneView and a FrameLayout header
 * under a RelativeLayout root. The inflate overloads create the tree and pass it to bind. Bind
 * finds the four children by ID in fixed order and throws with the name of the first one absent.
 * Unlike some sibling bindings, the root is kept only in rootView, not in a second public field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // Parent is used for layout params only, and attachToParent set to true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_in_car_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCarSetupBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id, so a miss breaks out to report that view.
    int id;
    missingId: {
      // The checks run btn_dismiss, btn_setup, car_scene_view, header, and a miss skips every
      // later lookup.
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
      // The lookup is generic, so the cast to CarSceneView happens at this assignment; a view of
      // another type with this ID throws ClassCastException instead of breaking out.
      CarSceneView carSceneView = ViewBindings.findChildViewById(rootView, id);
      if (carSceneView == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all four lookups have passed.
      return new DialogInCarSetupBinding((RelativeLayout) rootView, btnDismiss, btnSetup,
          carSceneView, header);
    }
    // For example, if only the header is absent, the first three lookups succeed and the message
    // names the header ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
