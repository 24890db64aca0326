/*
 * Binds the two_weather_planner_detailed_precipitation layout. Its LinearLayout root holds one
 * image view, three progress bars and seven text views: three labels and three percentage texts
 * numbered 1 to 3, plus a value text. Both inflate overloads produce the tree and hand it to bind.
 * bind resolves the eleven ids in declaration order and builds the binding only if every one is
 * found; otherwise it throws, naming the first missing id. The numbered views are separate fields,
 * not an array, so code that works on them by index must map 1, 2 and 3 to the matching bar, label
 * and percentage itself.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherPlannerDetailedPrecipitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain ImageView reference; no image is set during binding.
   */
  @NonNull
  public final ImageView ivLargePrecipProgress;

  /**
   * Bars 1 to 3 pair with tvPrecipProgressLabel1 to 3 and tvPrecipProgressPrecentage1 to 3 by
   * suffix only; nothing in this class links them.
   */
  @NonNull
  public final ProgressBar pbPrecip1;

  @NonNull
  public final ProgressBar pbPrecip2;

  @NonNull
  public final ProgressBar pbPrecip3;

  @NonNull
  public final HoundTextView tvPrecipProgressLabel1;

  @NonNull
  public final HoundTextView tvPrecipProgressLabel2;

  @NonNull
  public final HoundTextView tvPrecipProgressLabel3;

  @NonNull
  public final HoundTextView tvPrecipProgressPrecentage1;

  @NonNull
  public final HoundTextView tvPrecipProgressPrecentage2;

  @NonNull
  public final HoundTextView tvPrecipProgressPrecentage3;

  @NonNull
  public final HoundTextView tvPrecipValue;

  /**
   * Private: the only caller is bind, after every argument has been found non-null.
   */
  private TwoWeatherPlannerDetailedPrecipitationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLargePrecipProgress, @NonNull ProgressBar pbPrecip1,
      @NonNull ProgressBar pbPrecip2, @NonNull ProgressBar pbPrecip3,
      @NonNull HoundTextView tvPrecipProgressLabel1, @NonNull HoundTextView tvPrecipProgressLabel2,
      @NonNull HoundTextView tvPrecipProgressLabel3,
      @NonNull HoundTextView tvPrecipProgressPrecentage1,
      @NonNull HoundTextView tvPrecipProgressPrecentage2,
      @NonNull HoundTextView tvPrecipProgressPrecentage3, @NonNull HoundTextView tvPrecipValue) {
    this.rootView = rootView;
    this.ivLargePrecipProgress = ivLargePrecipProgress;
    this.pbPrecip1 = pbPrecip1;
    this.pbPrecip2 = pbPrecip2;
    this.pbPrecip3 = pbPrecip3;
    this.tvPrecipProgressLabel1 = tvPrecipProgressLabel1;
    this.tvPrecipProgressLabel2 = tvPrecipProgressLabel2;
    this.tvPrecipProgressLabel3 = tvPrecipProgressLabel3;
    this.tvPrecipProgressPrecentage1 = tvPrecipProgressPrecentage1;
    this.tvPrecipProgressPrecentage2 = tvPrecipProgressPrecentage2;
    this.tvPrecipProgressPrecentage3 = tvPrecipProgressPrecentage3;
    this.tvPrecipValue = tvPrecipValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherPlannerDetailedPrecipitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and nothing is attached; callers add
    // getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedPrecipitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching stays
    // false here so the root is not added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.two_weather_planner_detailed_precipitation, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherPlannerDetailedPrecipitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // First check: if the image view is missing, no other id is tried, and this one is reported.
      id = R.id.iv_large_precip_progress;
      ImageView ivLargePrecipProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivLargePrecipProgress == null) {
        break missingId;
      }

      // The bars are checked 1, 2, 3; if both pb_precip_2 and pb_precip_3 are missing, only
      // pb_precip_2 is reported.
      id = R.id.pb_precip_1;
      ProgressBar pbPrecip1 = ViewBindings.findChildViewById(rootView, id);
      if (pbPrecip1 == null) {
        break missingId;
      }

      id = R.id.pb_precip_2;
      ProgressBar pbPrecip2 = ViewBindings.findChildViewById(rootView, id);
      if (pbPrecip2 == null) {
        break missingId;
      }

      id = R.id.pb_precip_3;
      ProgressBar pbPrecip3 = ViewBindings.findChildViewById(rootView, id);
      if (pbPrecip3 == null) {
        break missingId;
      }

      id = R.id.tv_precip_progress_label_1;
      HoundTextView tvPrecipProgressLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipProgressLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_precip_progress_label_2;
      HoundTextView tvPrecipProgressLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipProgressLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_precip_progress_label_3;
      HoundTextView tvPrecipProgressLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipProgressLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_precip_progress_precentage_1;
      HoundTextView tvPrecipProgressPrecentage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipProgressPrecentage1 == null) {
        break missingId;
      }

      id = R.id.tv_precip_progress_precentage_2;
      HoundTextView tvPrecipProgressPrecentage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipProgressPrecentage2 == null) {
        break missingId;
      }

      id = R.id.tv_precip_progress_precentage_3;
      HoundTextView tvPrecipProgressPrecentage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipProgressPrecentage3 == null) {
        break missingId;
      }

      // Last lookup; a failure here is still reported even though all ten earlier views were
      // found.
      id = R.id.tv_precip_value;
      HoundTextView tvPrecipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipValue == null) {
        break missingId;
      }

      // All eleven views exist here; the root cast demands a LinearLayout root.
      return new TwoWeatherPlannerDetailedPrecipitationBinding((LinearLayout) rootView,
          ivLargePrecipProgress, pbPrecip1, pbPrecip2, pbPrecip3, tvPrecipProgressLabel1,
          tvPrecipProgressLabel2, tvPrecipProgressLabel3, tvPrecipProgressPrecentage1,
          tvPrecipProgressPrecentage2, tvPrecipProgressPrecentage3, tvPrecipValue);
    }
    // Reached only through break with id set to the failed lookup. For example, if
    // tv_precip_progress_label_2 is absent, the message carries that id's package:type/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
