/*
 * Wraps a dialog layout that has three text views under a ConstraintLayout root. Inflate builds
 * the tree detached or attached to a parent and passes it to bind. Bind checks car_manifest, copy
 * and email in that order and stops at the first miss. On success it also exposes the root under a
 * second field name.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class DialogInCarDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView carManifest;

  @NonNull
  public final HoundTextView copy;

  @NonNull
  public final HoundTextView email;

  /**
   * This is the same object as rootView, because bind fills it by casting the root, not by finding
   * a child.
   */
  @NonNull
  public final ConstraintLayout weatherHourlyForecast;

  private DialogInCarDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView carManifest, @NonNull HoundTextView copy, @NonNull HoundTextView email,
      @NonNull ConstraintLayout weatherHourlyForecast) {
    this.rootView = rootView;
    this.carManifest = carManifest;
    this.copy = copy;
    this.email = email;
    this.weatherHourlyForecast = weatherHourlyForecast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInCarDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInCarDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here, and attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_in_car_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCarDebugBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id, so a miss breaks out to report that view.
    int id;
    missingId: {
      // Only the first missing view is reported, so after that one is restored, a later run can
      // name the next missing ID.
      id = R.id.car_manifest;
      HoundTextView carManifest = ViewBindings.findChildViewById(rootView, id);
      if (carManifest == null) {
        break missingId;
      }

      id = R.id.copy;
      HoundTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.email;
      HoundTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException, even when all three
      // children were found.
      ConstraintLayout weatherHourlyForecast = (ConstraintLayout) rootView;

      return new DialogInCarDebugBinding((ConstraintLayout) rootView, carManifest, copy, email,
          weatherHourlyForecast);
    }
    // The resource name has the package:id/entry form, so a missing email view yields a message
    // ending in :id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
