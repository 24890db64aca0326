/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, and treats that
 * parent as the binding's root. inflate adds the layout's contents to the parent and then passes
 * the parent itself to bind. bind resolves the image container, image, play button and two text
 * lines anywhere beneath that parent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicPlaylistGridViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playPlaylistButton;

  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public final HoundTextView tvLine2;

  private TwoMusicPlaylistGridViewBinding(@NonNull View rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imageView,
      @NonNull ImageView playPlaylistButton, @NonNull HoundTextView tvLine1,
      @NonNull HoundTextView tvLine2) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.playPlaylistButton = playPlaylistButton;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. The layout must be inflated into an existing container.
   */
  @NonNull
  public static TwoMusicPlaylistGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, because the rest of the method uses parent as the view
    // that receives the inflated contents.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its return value is not used. Lookups then
    // search all of the parent's children in index order. If the parent already held a view with
    // one of these ids, that earlier child is found first.
    inflater.inflate(R.layout.two_music_playlist_grid_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoMusicPlaylistGridViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. id holds the last one attempted, so the exception names the
    // first missing view.
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play_playlist_button;
      ImageView playPlaylistButton = ViewBindings.findChildViewById(rootView, id);
      if (playPlaylistButton == null) {
        break missingId;
      }

      id = R.id.tv_line_1;
      HoundTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line_2;
      HoundTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // No cast is made, so any View subclass works as the root.
      return new TwoMusicPlaylistGridViewBinding(rootView, imageContainer, imageView,
          playPlaylistButton, tvLine1, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
