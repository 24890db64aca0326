/*
 * Binds the two_call_card layout to typed fields so callers reach its four child views without
 * repeated lookups. Both inflate overloads end in bind, which finds each child under the
 * FrameLayout root in a fixed order. The private constructor runs only after every lookup
 * succeeds, so each instance holds five non-null views in final fields. A missing child aborts
 * bind with a NullPointerException naming that child's resource entry.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCallCardBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appLauncherContent;

  @NonNull
  public final ImageView ivContactImage;

  @NonNull
  public final HoundTextView tvContactName;

  @NonNull
  public final HoundTextView tvContactNumber;

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, only widened to View.
    return getRoot_2();
  }

  private TwoCallCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appLauncherContent, @NonNull ImageView ivContactImage,
      @NonNull HoundTextView tvContactName, @NonNull HoundTextView tvContactNumber) {
    this.rootView = rootView;
    this.appLauncherContent = appLauncherContent;
    this.ivContactImage = ivContactImage;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoCallCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root keeps
    // only what the layout file itself gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_call_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCallCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step sets id before searching, so a break leaves id on the first absent view; if
    // iv_contact_image is missing, id is R.id.iv_contact_image and the two text views are never
    // looked up.
    missingId: {
      id = R.id.app_launcher_content;
      LinearLayout appLauncherContent = ViewBindings.findChildViewById(rootView, id);
      if (appLauncherContent == null) {
        break missingId;
      }

      id = R.id.iv_contact_image;
      ImageView ivContactImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContactImage == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      HoundTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      HoundTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new TwoCallCardBinding((FrameLayout) rootView, appLauncherContent, ivContactImage,
          tvContactName, tvContactNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
