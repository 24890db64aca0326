/*
 * Binds the two_player_artist_item_row layout, which has a ConstraintLayout root, to an artist
 * ImageView and two HoundTextView fields for name and tag. inflate creates the tree and optionally
 * attaches it, then bind resolves the three children by ID. bind either returns a binding holding
 * all of them or throws naming the first ID it could not find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPlayerArtistItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final HoundTextView artistName;

  @NonNull
  public final HoundTextView artistTag;

  private TwoPlayerArtistItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artistImage, @NonNull HoundTextView artistName,
      @NonNull HoundTextView artistTag) {
    this.rootView = rootView;
    this.artistImage = artistImage;
    this.artistName = artistName;
    this.artistTag = artistTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPlayerArtistItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPlayerArtistItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own view; addView then requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_player_artist_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPlayerArtistItemRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.artist_image;
      ImageView artistImage = ViewBindings.findChildViewById(rootView, id);
      if (artistImage == null) {
        break missingId;
      }

      id = R.id.artist_name;
      HoundTextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.artist_tag;
      HoundTextView artistTag = ViewBindings.findChildViewById(rootView, id);
      if (artistTag == null) {
        break missingId;
      }

      return new TwoPlayerArtistItemRowBinding((ConstraintLayout) rootView, artistImage, artistName,
          artistTag);
    }
    // Reached only through a break; getResourceName turns the int ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
