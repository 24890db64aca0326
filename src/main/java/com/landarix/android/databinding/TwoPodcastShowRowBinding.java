/*
 * Binds the two_podcast_show_row layout, which has a ConstraintLayout root, to five children: a
 * divider View, a RoundedImageView, name and publisher TextView fields, and a TwoPlayerButton.
 * inflate builds and optionally attaches the tree, then bind resolves the children by ID in a
 * fixed order. bind returns a binding only when all five exist; otherwise it throws with the
 * missing ID's resource name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.components.widget.RoundedImageView;

public final class TwoPodcastShowRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView name;

  /**
   * Typed as TwoPlayerTextButton is not used here; the field is a TwoPlayerButton, so the generic
   * lookup result is cast to that class, and a different view type under play_podcast_button fails
   * with ClassCastException.
   */
  @NonNull
  public final TwoPlayerButton playPodcastButton;

  @NonNull
  public final TextView publisher;

  private TwoPodcastShowRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RoundedImageView imageView, @NonNull TextView name,
      @NonNull TwoPlayerButton playPodcastButton, @NonNull TextView publisher) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView = imageView;
    this.name = name;
    this.playPodcastButton = playPodcastButton;
    this.publisher = publisher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPodcastShowRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastShowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the row as the return value; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.two_podcast_show_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastShowRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_podcast_button;
      TwoPlayerButton playPodcastButton = ViewBindings.findChildViewById(rootView, id);
      if (playPodcastButton == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      return new TwoPodcastShowRowBinding((ConstraintLayout) rootView, divider, imageView, name,
          playPodcastButton, publisher);
    }
    // getResourceName maps the int ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
