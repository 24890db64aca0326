/*
 * Holds typed references to the views of two_layout_lyrics_native. inflate puts the layout's views
 * straight into a caller-supplied parent, which then serves as the root. bind then looks up five
 * required children in a fixed order and throws, naming the resource, at the first one it cannot
 * find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.playerx.ui.view.LiveLyricsView;

public final class TwoLayoutLyricsNativeBinding implements ViewBinding {
  /**
   * Root searched by bind; after inflate this is the parent that was passed in, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LiveLyricsView liveLyricsView;

  @NonNull
  public final TextView lyricsTag;

  @NonNull
  public final ImageView lyricsTextSizeButton;

  @NonNull
  public final TextView trackMetadata;

  private TwoLayoutLyricsNativeBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull LiveLyricsView liveLyricsView, @NonNull TextView lyricsTag,
      @NonNull ImageView lyricsTextSizeButton, @NonNull TextView trackMetadata) {
    this.rootView = rootView;
    this.divider = divider;
    this.liveLyricsView = liveLyricsView;
    this.lyricsTag = lyricsTag;
    this.lyricsTextSizeButton = lyricsTextSizeButton;
    this.trackMetadata = trackMetadata;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLayoutLyricsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not block a null at runtime, so a null parent fails here with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the returned view is ignored and the lookups
    // run on parent itself.
    inflater.inflate(R.layout.two_layout_lyrics_native, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoLayoutLyricsNativeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed;
    // if divider and live_lyrics_view are found but lyrics_tag is not, id is R.id.lyrics_tag when
    // the message is built.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.live_lyrics_view;
      LiveLyricsView liveLyricsView = ViewBindings.findChildViewById(rootView, id);
      if (liveLyricsView == null) {
        break missingId;
      }

      id = R.id.lyrics_tag;
      TextView lyricsTag = ViewBindings.findChildViewById(rootView, id);
      if (lyricsTag == null) {
        break missingId;
      }

      id = R.id.lyrics_text_size_button;
      ImageView lyricsTextSizeButton = ViewBindings.findChildViewById(rootView, id);
      if (lyricsTextSizeButton == null) {
        break missingId;
      }

      id = R.id.track_metadata;
      TextView trackMetadata = ViewBindings.findChildViewById(rootView, id);
      if (trackMetadata == null) {
        break missingId;
      }

      return new TwoLayoutLyricsNativeBinding(rootView, divider, liveLyricsView, lyricsTag,
          lyricsTextSizeButton, trackMetadata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
