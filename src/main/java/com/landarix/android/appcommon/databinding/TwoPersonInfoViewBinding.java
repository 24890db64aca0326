/*
 * Gives typed access to the birthday text, full-name text and image views of the
 * two_person_info_view layout. Unlike the other bindings here, inflate puts the layout's views
 * straight into the caller's parent and then binds against that parent, so getRoot returns the
 * parent itself. bind resolves each required child in a fixed order and fails on the first one
 * that is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // The parent is required because the inflated views are added to it and it becomes the binding
    // root. A null parent fails here with the message "parent" rather than somewhere inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_person_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoPersonInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view. For example, a missing actor_full_name stops the search before actor_image, and its
    // resource name ends the error message.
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

      return new TwoPersonInfoViewBinding(rootView, actorBirthday, actorFullName, actorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
