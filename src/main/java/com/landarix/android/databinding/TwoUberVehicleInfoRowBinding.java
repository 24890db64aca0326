/*
 * Wraps one inflated vehicle-info row so callers reach its call icon, main image and five text
 * views through typed fields instead of repeated lookups. Callers can inflate the row layout,
 * which ends in bind, or pass an existing root to bind directly. bind searches under the root for
 * each child id in field order. It builds the object only once all seven are found; otherwise it
 * turns the first missing id into its resource name and throws a NullPointerException. The fields
 * are final, so each one keeps pointing at the same view for the binding's lifetime.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.CircularImageView;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("all")
public final class TwoUberVehicleInfoRowBinding implements ViewBinding {
  /**
   * Layout root handed to bind. It must be a LinearLayout because bind casts it before calling the
   * constructor, and getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconCall;

  @NonNull
  public final CircularImageView ivMain;

  @NonNull
  public final HoundTextView tvLicensePlate;

  @NonNull
  public final HoundTextView tvName;

  @NonNull
  public final HoundTextView tvRating;

  @NonNull
  public final HoundTextView tvVehicleMake;

  @NonNull
  public final HoundTextView tvVehicleModel;

  private TwoUberVehicleInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconCall, @NonNull CircularImageView ivMain,
      @NonNull HoundTextView tvLicensePlate, @NonNull HoundTextView tvName,
      @NonNull HoundTextView tvRating, @NonNull HoundTextView tvVehicleMake,
      @NonNull HoundTextView tvVehicleModel) {
    this.rootView = rootView;
    this.ivIconCall = ivIconCall;
    this.ivMain = ivMain;
    this.tvLicensePlate = tvLicensePlate;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvVehicleMake = tvVehicleMake;
    this.tvVehicleModel = tvVehicleModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberVehicleInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberVehicleInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, but the call returns the row's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.two_uber_vehicle_info_row, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberVehicleInfoRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup below that returns null breaks out of this labeled block. That skips the return
    // and lands on the error path with id still set to the failed lookup.
    missingId: {
      // id is written before each search so that, after a break, it names exactly the view that
      // was not found. For example, if tv_name is absent, id holds R.id.tv_name and the three
      // views found earlier are dropped.
      id = R.id.iv_icon_call;
      ImageView ivIconCall = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCall == null) {
        break missingId;
      }

      id = R.id.iv_main;
      CircularImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      HoundTextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      HoundTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_make;
      HoundTextView tvVehicleMake = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleMake == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_model;
      HoundTextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new TwoUberVehicleInfoRowBinding((LinearLayout) rootView, ivIconCall, ivMain,
          tvLicensePlate, tvName, tvRating, tvVehicleMake, tvVehicleModel);
    }
    // Converts the numeric id back into its full resource name for the message. This runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
