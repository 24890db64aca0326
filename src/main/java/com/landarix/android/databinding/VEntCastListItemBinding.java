/*
 * Binds the v_ent_cast_list_item layout, a LinearLayout row with a circular image and two text
 * views. Inflation ends in bind, which looks up character_name, image and name in that order. It
 * then reuses the root row as tapTarget, so the tap target needs no lookup of its own. A missing
 * child leaves the labelled block, and the exception names the id held at that moment.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VEntCastListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView characterName;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final HoundTextView name;

  @NonNull
  public final LinearLayout tapTarget;

  private VEntCastListItemBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView characterName, @NonNull CircleImageView image,
      @NonNull HoundTextView name, @NonNull LinearLayout tapTarget) {
    this.rootView = rootView;
    this.characterName = characterName;
    this.image = image;
    this.name = name;
    this.tapTarget = tapTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntCastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntCastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row itself, which is what
    // bind expects to cast. Attaching happens afterward, only when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.v_ent_cast_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntCastListItemBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    missingId: {
      id = R.id.character_name;
      HoundTextView characterName = ViewBindings.findChildViewById(rootView, id);
      if (characterName == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // name is checked last, so a layout missing both image and name reports image.
      id = R.id.name;
      HoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // tapTarget and the root are the same LinearLayout object, so a click listener set on
      // tapTarget covers the whole row.
      LinearLayout tapTarget = (LinearLayout) rootView;

      return new VEntCastListItemBinding((LinearLayout) rootView, characterName, image, name,
          tapTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
