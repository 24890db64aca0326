/*
 * Binds the two_podcast_episode_row layout, a ConstraintLayout with seven required children: text
 * views for date/duration, description and name, a divider, a progress bar, a rounded image view
 * and a play button. The inflate overloads create the tree and pass its root to bind. bind finds
 * the children by id one after another and builds the binding only if every one is present.
 * Otherwise it throws a NullPointerException carrying the first missing view's resource name.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.miderio.android.components.widget.RoundedImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPodcastEpisodeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView dateDuration;

  @NonNull
  public final HoundTextView description;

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

  /**
   * Only bind calls this, and only after each argument has been checked non-null.
   */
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
    // No parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastEpisodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used only for layout parameters. The addView below
    // attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_podcast_episode_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastEpisodeRowBinding bind(@NonNull View rootView) {
    int id;
    // id records the view about to be looked up, so a null result breaks out with id still naming
    // it. For example, if the divider is missing, duration_progress and the later views are
    // skipped and the message names divider.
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
      // divider is looked up as a plain View, so any view class under that id passes the check;
      // only its presence is required.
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

      // The root cast to ConstraintLayout happens after all children are found and throws
      // ClassCastException for a root of any other class.
      return new TwoPodcastEpisodeRowBinding((ConstraintLayout) rootView, dateDuration, description,
          divider, durationProgress, imageView, name, playButton);
    }
    // getResourceName turns the id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
