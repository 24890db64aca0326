/*
 * Wraps the two_music_album_list_item_rv layout, whose RelativeLayout root holds the one required
 * ImageView album_image. Inflation and the optional attach lead into bind, and bind fails with a
 * named NullPointerException if the image is not found.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoMusicAlbumListItemRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumImage;

  private TwoMusicAlbumListItemRvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumImage) {
    this.rootView = rootView;
    this.albumImage = albumImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicAlbumListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicAlbumListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the attach below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.two_music_album_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicAlbumListItemRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.album_image;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      // When album_image is absent, the break bypasses the return, and the code after the block
      // reports the id.
      if (albumImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException.
      return new TwoMusicAlbumListItemRvBinding((RelativeLayout) rootView, albumImage);
    }
    // id can only be R.id.album_image here, because that is the only lookup, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
