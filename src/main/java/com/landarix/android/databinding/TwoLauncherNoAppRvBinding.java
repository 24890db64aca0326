/*
 * Binds the two_launcher_no_app_rv layout, whose ConstraintLayout root doubles as
 * appLauncherContent. bind looks up six children by id in a fixed order: divider, app icon, Play
 * Store button, rating bar, app name, then company name. Only when all six are found does it build
 * the holder. The first missing one ends the bind with a NullPointerException naming that id.
 * Callers reach the views through public final fields, and getRoot returns the same object as
 * appLauncherContent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoLauncherNoAppRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appLauncherContent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView playStoreBtn;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final HoundTextView tvAppName;

  @NonNull
  public final HoundTextView tvCompanyName;

  private TwoLauncherNoAppRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appLauncherContent, @NonNull View divider,
      @NonNull ImageView ivAppIcon, @NonNull ImageView playStoreBtn,
      @NonNull AppCompatRatingBar rbRating, @NonNull HoundTextView tvAppName,
      @NonNull HoundTextView tvCompanyName) {
    this.rootView = rootView;
    this.appLauncherContent = appLauncherContent;
    this.divider = divider;
    this.ivAppIcon = ivAppIcon;
    this.playStoreBtn = playStoreBtn;
    this.rbRating = rbRating;
    this.tvAppName = tvAppName;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLauncherNoAppRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLauncherNoAppRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; addView attaches
    // it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_launcher_no_app_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLauncherNoAppRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing view is reported.
      ConstraintLayout appLauncherContent = (ConstraintLayout) rootView;

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class carrying this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.play_store_btn;
      ImageView playStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (playStoreBtn == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      // findChildViewById is generic and takes its return type from the assignment. A view of some
      // other class with this id therefore fails with ClassCastException at this line rather than
      // returning null.
      AppCompatRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      HoundTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // This is the last lookup. For example, if only tv_company_name is absent, every earlier
      // check passes and id holds R.id.tv_company_name at the break.
      id = R.id.tv_company_name;
      HoundTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new TwoLauncherNoAppRvBinding((ConstraintLayout) rootView, appLauncherContent, divider,
          ivAppIcon, playStoreBtn, rbRating, tvAppName, tvCompanyName);
    }
    // The numeric id left by the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
