/*
 * Wraps the two_music_album layout, a CardView holding an album image, a divider and two
 * HoundTextViews for name and year. The inflate overloads inflate the layout, optionally attach
 * it, and delegate to bind, which looks up the four children in order and fails with the first
 * missing id's resource name instead of returning a partly filled binding.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView albumImage;

  /**
   * Typed only as View, so the layout can use any view class for this id.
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
    // The view is not attached during inflation; if attachToParent is true it is added explicitly,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.two_music_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicAlbumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first absent id. For example, if album_image exists but divider does
      // not, the break happens with id equal to R.id.divider, and the exception names that id.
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

      // The root must be a CardView for this cast to succeed; otherwise a ClassCastException is
      // thrown even though every child was found.
      return new TwoMusicAlbumBinding((CardView) rootView, albumImage, divider, tvAlbumName,
          tvAlbumYear);
    }
    // Reached only through a break, and it turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
