/*
 * Wraps one inflated podcast-show row, a ConstraintLayout root holding a divider, an image, name
 * and publisher texts and a play button, and exposes those children as final fields. Both inflate
 * overloads lead into bind. bind resolves every child by id and builds an instance only when all
 * five are present; otherwise it throws, naming the first absent id. The layout's ids and view
 * types must stay in step with the types and casts here, because bind has no fallback.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // Passing no parent yields a detached root whose layout params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastShowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false even when a parent is given. The parent still supplies layout params,
    // and inflate returns the row root rather than the parent, which is what bind needs. Attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.two_podcast_show_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastShowRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new TwoPodcastShowRowBinding((ConstraintLayout) rootView, divider, imageView, name,
          playPodcastButton, publisher);
    }
    // At the break, id still holds the identifier being looked up. For example, a row lacking both
    // name and publisher reports R.id.name, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
