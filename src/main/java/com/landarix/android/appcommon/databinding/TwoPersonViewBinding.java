/*
 * Binds the two_person_view layout, a LinearLayout root holding one image view and four
 * HoundTextView children. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves the five children by id in a fixed order and wraps them together with the root. A
 * missing child stops binding with a NullPointerException that names that view's resource.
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
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // without adding the view. The explicit addView below attaches the root only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.two_person_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on the first null result the break leaves it holding
    // the missing view's id; the views after that one are never looked up.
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

      // The root is cast to LinearLayout only once every child has been found. The cast throws
      // ClassCastException if bind is given a root of another type.
      return new TwoPersonViewBinding((LinearLayout) rootView, ivImage, tvPersonDob, tvPersonName,
          tvPersonRoles, tvPhotoCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing tv_person_roles is reported by that entry name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
