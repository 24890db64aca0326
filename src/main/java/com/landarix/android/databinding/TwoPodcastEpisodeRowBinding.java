/*
 * Binds the two_podcast_episode_row layout, which has a ConstraintLayout root, to seven children:
 * name, description and date/duration text, a plain View divider, a duration ProgressBar, a
 * RoundedImageView and a play AppCompatButton. inflate produces the tree, optionally attaches it
 * to parent, and calls bind. bind finds each child by ID in the fields' alphabetical order and
 * throws naming the first missing ID, so a returned binding has all seven fields set.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.components.widget.RoundedImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPodcastEpisodeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView dateDuration;

  @NonNull
  public final HoundTextView description;

  /**
   * Typed as plain View, so any view type carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar durationProgress;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final HoundTextView name;

  @NonNull
  public final AppCompatButton playButton;

  private TwoPodcastEpisodeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView dateDuration, @NonNull HoundTextView description,
      @NonNull View divider, @NonNull ProgressBar durationProgress,
      @NonNull RoundedImageView imageView, @NonNull HoundTextView name,
      @NonNull AppCompatButton playButton) {
    this.rootView = rootView;
    this.dateDuration = dateDuration;
    this.description = description;
    this.divider = divider;
    this.durationProgress = durationProgress;
    this.imageView = imageView;
    this.name = name;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPodcastEpisodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastEpisodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row view comes back rather than parent; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.two_podcast_episode_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastEpisodeRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.date_duration;
      HoundTextView dateDuration = ViewBindings.findChildViewById(rootView, id);
      if (dateDuration == null) {
        break missingId;
      }

      id = R.id.description;
      HoundTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration_progress;
      ProgressBar durationProgress = ViewBindings.findChildViewById(rootView, id);
      if (durationProgress == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      HoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast requires a ConstraintLayout
      // root.
      return new TwoPodcastEpisodeRowBinding((ConstraintLayout) rootView, dateDuration, description,
          divider, durationProgress, imageView, name, playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
