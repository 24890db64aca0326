/*
 * Binds the vehicle info row layout. bind finds seven child views below a LinearLayout root: an
 * icon image, a circular main image and five text views. It keeps them in public final fields for
 * callers to fill. Both inflate overloads pass the inflated root to bind, so both creation paths
 * apply the same checks. No field changes after construction.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.common.view.CircularImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberVehicleInfoRowBinding implements ViewBinding {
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

  /**
   * The constructor is reachable only through bind, which supplies each view after its null check.
   */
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

  /**
   * This form has no parent, so no layout params are generated from the root's attributes and the
   * row is left unattached.
   */
  @NonNull
  public static TwoUberVehicleInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberVehicleInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated row and not parent. bind casts this
    // value to LinearLayout and searches below it.
    View root = inflater.inflate(R.layout.two_uber_vehicle_info_row, parent, false);
    // The row is added only at this point. A true flag with a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberVehicleInfoRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If the first six lookups succeed but tv_vehicle_model is absent, id still holds
    // R.id.tv_vehicle_model when the block exits, and that is the name reported.
    missingId: {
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

      // The cast follows all the lookups. A root that has all seven ids but is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      return new TwoUberVehicleInfoRowBinding((LinearLayout) rootView, ivIconCall, ivMain,
          tvLicensePlate, tvName, tvRating, tvVehicleMake, tvVehicleModel);
    }
    // The resource name is looked up only on failure, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
