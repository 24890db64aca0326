/*
 * Binds the LinearLayout root of the v_ent_cast_list_item layout to its character_name, image and
 * name children, and reuses the root as tapTarget. bind looks the children up in a fixed order and
 * stops at the first one missing. The message then names that id, and no later lookup is
 * attempted.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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

  /**
   * Holds the same object as rootView, so a listener or state set through tapTarget applies to the
   * whole item.
   */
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
    // inflate returns the layout root rather than parent because attachToParent is passed as
    // false. A true flag then attaches the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v_ent_cast_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntCastListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.character_name;
      HoundTextView characterName = ViewBindings.findChildViewById(rootView, id);
      if (characterName == null) {
        break missingId;
      }

      // Example: if character_name is found but image is not, id now holds R.id.image. The break
      // skips the name lookup, and the exception reports the image id.
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      HoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root layout itself is the tap target.
      LinearLayout tapTarget = (LinearLayout) rootView;

      return new VEntCastListItemBinding((LinearLayout) rootView, characterName, image, name,
          tapTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
