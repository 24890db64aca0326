/*
 * Connects the two_person_view layout, which has a LinearLayout root, to five named children: an
 * ImageView and four HoundTextView fields. inflate builds the view tree, optionally adds it to a
 * parent, and hands it to bind. bind looks up each child by ID and builds the binding only after
 * every lookup has succeeded, so callers can read the public fields directly.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPersonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final HoundTextView tvPersonDob;

  @NonNull
  public final HoundTextView tvPersonName;

  @NonNull
  public final HoundTextView tvPersonRoles;

  @NonNull
  public final HoundTextView tvPhotoCount;

  private TwoPersonViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull HoundTextView tvPersonDob, @NonNull HoundTextView tvPersonName,
      @NonNull HoundTextView tvPersonRoles, @NonNull HoundTextView tvPhotoCount) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvPersonDob = tvPersonDob;
    this.tvPersonName = tvPersonName;
    this.tvPersonRoles = tvPersonRoles;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root rather than parent. Parent
    // is only used for layout params, and the manual addView afterwards needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_person_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_person_dob;
      HoundTextView tvPersonDob = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDob == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      HoundTextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_roles;
      HoundTextView tvPersonRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonRoles == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      HoundTextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new TwoPersonViewBinding((LinearLayout) rootView, ivImage, tvPersonDob, tvPersonName,
          tvPersonRoles, tvPhotoCount);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
