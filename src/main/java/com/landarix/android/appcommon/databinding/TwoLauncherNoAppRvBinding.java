/*
 * Wraps a launcher row layout with a ConstraintLayout root, a divider, app icon, store button,
 * rating bar and two HoundTextView labels. inflate creates the layout and delegates to bind. bind
 * checks six children in a fixed order, keeping the current id so the first missing one is named
 * in a NullPointerException. The root is exposed through getRoot() and as appLauncherContent,
 * which are the same object.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoLauncherNoAppRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appLauncherContent;

  /**
   * Typed as a plain View, so any view kind in the layout under this id satisfies the binding.
   */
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
    // Attachment stays off so bind receives the row root, not the parent; the manual addView
    // covers the attach request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.two_launcher_no_app_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLauncherNoAppRvBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported.
    int id;
    // A break jumps past the return to the throw below with id set to the failed lookup. For
    // example, if divider, icon and button exist but rb_rating is absent, the message names
    // rb_rating and the later two views are never searched.
    missingId: {
      // This cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout appLauncherContent = (ConstraintLayout) rootView;

      id = R.id.divider;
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
      // The declared type must match the view in the layout; a view of a different class under
      // this id fails at this assignment with ClassCastException instead of producing the
      // missing-view error.
      AppCompatRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      HoundTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      HoundTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every @NonNull field holds a real
      // view.
      return new TwoLauncherNoAppRvBinding((ConstraintLayout) rootView, appLauncherContent, divider,
          ivAppIcon, playStoreBtn, rbRating, tvAppName, tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
