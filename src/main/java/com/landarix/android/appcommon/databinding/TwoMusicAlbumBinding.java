/*
 * Gives typed access to the views of the two_music_album layout, whose root is a CardView. inflate
 * creates the view tree and passes it to bind. bind resolves four children in a fixed order:
 * album_image, divider, tv_album_name, tv_album_year. The first one not found ends the search, and
 * its resource name goes into a NullPointerException, so a binding is built only when all four are
 * present.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView albumImage;

  /**
   * Typed as plain View, so a view of any class with id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final HoundTextView tvAlbumName;

  @NonNull
  public final HoundTextView tvAlbumYear;

  private TwoMusicAlbumBinding(@NonNull CardView rootView, @NonNull ImageView albumImage,
      @NonNull View divider, @NonNull HoundTextView tvAlbumName,
      @NonNull HoundTextView tvAlbumYear) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.divider = divider;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumYear = tvAlbumYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.two_music_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicAlbumBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both divider and
      // tv_album_year gone, the error names divider.
      id = R.id.album_image;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      HoundTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_year;
      HoundTextView tvAlbumYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new TwoMusicAlbumBinding((CardView) rootView, albumImage, divider, tvAlbumName,
          tvAlbumYear);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
