/*
 * Inflates the two_call_card layout and collects four of its child views into final fields, so
 * callers never search the view tree themselves. Both inflate overloads inflate detached and then
 * hand the root to bind. bind looks up every required child by id and stops at the first one that
 * is missing. Because the constructor is private, an instance exists only once all four children
 * were found, and it is also why the fields can be marked non-null.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCallCardBinding implements ViewBinding {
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

  private TwoCallCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appLauncherContent, @NonNull ImageView ivContactImage,
      @NonNull HoundTextView tvContactName, @NonNull HoundTextView tvContactNumber) {
    this.rootView = rootView;
    this.appLauncherContent = appLauncherContent;
    this.ivContactImage = ivContactImage;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCallCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs; the parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.two_call_card, parent, false);
    if (attachToParent) {
      // Attachment is done by hand, so when attachToParent is true the parent must be non-null or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCallCardBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below. For example, if iv_contact_image is absent, id is R.id.iv_contact_image when
    // the break happens.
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

      // The root is cast to FrameLayout only here, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new TwoCallCardBinding((FrameLayout) rootView, appLauncherContent, ivContactImage,
          tvContactName, tvContactNumber);
    }
    // The message shows the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
