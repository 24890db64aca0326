/*
 * Binds an in-car debug dialog whose ConstraintLayout root holds three text views found by id.
 * Both inflate overloads produce the root and hand it to bind. bind checks the children in the
 * order car_manifest, copy, email and only then builds the holder, so a returned binding has every
 * field set. The root itself fills weatherHourlyForecast as well as rootView.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
   * Not a separate child: bind assigns the root to it, so it is the same object getRoot() returns.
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
    // Without a parent, the root's layout attributes are not turned into LayoutParams, so whatever
    // container it is later added to supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInCarDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_in_car_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCarDebugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if car_manifest and copy exist but email does not, id ends as R.id.email. The
    // exception then reads "Missing required view with ID: " followed by a resource name ending in
    // id/email.
    missingId: {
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

      // Cast rather than searched, because the root is not among the views findChildViewById can
      // reach. A root of another type fails here with ClassCastException.
      ConstraintLayout weatherHourlyForecast = (ConstraintLayout) rootView;

      return new DialogInCarDebugBinding((ConstraintLayout) rootView, carManifest, copy, email,
          weatherHourlyForecast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
