/*
 * Binds the v_ent_movie_cast_page_list_item layout, a LinearLayout row with a CircleImageView and
 * two HoundTextView labels. Both inflate overloads lead to bind, which resolves character_name,
 * image and name one by one and then uses the row itself as tapTarget. bind returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class VEntMovieCastPageListItemBinding implements ViewBinding {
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

  private VEntMovieCastPageListItemBinding(@NonNull LinearLayout rootView,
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
  public static VEntMovieCastPageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntMovieCastPageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that bind receives and casts the row itself. The later
    // addView attaches it only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.v_ent_movie_cast_page_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntMovieCastPageListItemBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    missingId: {
      // character_name is checked first, so a layout lacking it fails here even if the other ids
      // are missing too.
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

      id = R.id.name;
      HoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup is made for tapTarget because it is the root row, so listeners set on it cover
      // the whole item.
      LinearLayout tapTarget = (LinearLayout) rootView;

      return new VEntMovieCastPageListItemBinding((LinearLayout) rootView, characterName, image,
          name, tapTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
