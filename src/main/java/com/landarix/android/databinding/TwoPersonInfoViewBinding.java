/*
 * Binds the two_person_info_view layout into a parent the caller supplies, giving typed access to
 * the actor image, full name and birthday views. inflate attaches the inflated content to parent
 * and then binds parent itself, so getRoot returns that parent. bind finds the three children by
 * ID and throws naming the first one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPersonInfoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView actorBirthday;

  @NonNull
  public final HoundTextView actorFullName;

  @NonNull
  public final ImageView actorImage;

  private TwoPersonInfoViewBinding(@NonNull View rootView, @NonNull HoundTextView actorBirthday,
      @NonNull HoundTextView actorFullName, @NonNull ImageView actorImage) {
    this.rootView = rootView;
    this.actorBirthday = actorBirthday;
    this.actorFullName = actorFullName;
    this.actorImage = actorImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the content is added straight into it and the parent then
    // serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, and its return value is ignored. bind is given
    // parent, so the lookups search everything under it, including any views parent already held.
    inflater.inflate(R.layout.two_person_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoPersonInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run birthday, full name, image; if more than one is missing, only the first in that
    // order is named.
    missingId: {
      id = R.id.actor_birthday;
      HoundTextView actorBirthday = ViewBindings.findChildViewById(rootView, id);
      if (actorBirthday == null) {
        break missingId;
      }

      id = R.id.actor_full_name;
      HoundTextView actorFullName = ViewBindings.findChildViewById(rootView, id);
      if (actorFullName == null) {
        break missingId;
      }

      id = R.id.actor_image;
      ImageView actorImage = ViewBindings.findChildViewById(rootView, id);
      if (actorImage == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any View type is accepted as the root here.
      return new TwoPersonInfoViewBinding(rootView, actorBirthday, actorFullName, actorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
