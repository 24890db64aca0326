/*
 * Gives direct access to a header layout whose LinearLayout root holds a RecyclerView and three
 * HoundTextView children: tv_dob, tv_name and tv_roles. Callers inflate it, with or without
 * attaching it to a parent, and get a binding from bind whose public fields reach those four
 * views.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VEntPersonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageListHorizontal;

  @NonNull
  public final HoundTextView tvDob;

  @NonNull
  public final HoundTextView tvName;

  @NonNull
  public final HoundTextView tvRoles;

  private VEntPersonHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageListHorizontal, @NonNull HoundTextView tvDob,
      @NonNull HoundTextView tvName, @NonNull HoundTextView tvRoles) {
    this.rootView = rootView;
    this.imageListHorizontal = imageListHorizontal;
    this.tvDob = tvDob;
    this.tvName = tvName;
    this.tvRoles = tvRoles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params that match the
    // parent's type. addView below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.v_ent_person_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntPersonHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. Because id always holds the id being
    // searched, the error below reports exactly that view.
    missingId: {
      id = R.id.image_list_horizontal;
      RecyclerView imageListHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imageListHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      HoundTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roles;
      HoundTextView tvRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvRoles == null) {
        break missingId;
      }

      return new VEntPersonHeaderBinding((LinearLayout) rootView, imageListHorizontal, tvDob,
          tvName, tvRoles);
    }
    // getResourceName turns the int id into a readable package:type/name string. If only tv_name
    // is absent, the string ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
