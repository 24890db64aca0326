/*
 * Binds the two_podcast_episode_detailed layout, which has a ConstraintLayout root, to seven
 * children: episode name, podcast name, date/duration and description text, a duration
 * ProgressBar, a RoundedImageView and a play AppCompatButton. inflate creates the tree, attaches
 * it to parent only on request, and passes it to bind. bind resolves each child by ID in a fixed
 * order and builds the binding only after all seven are found, so every public field is non-null
 * on a returned instance.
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

public final class TwoPodcastEpisodeDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView dateDuration;

  @NonNull
  public final HoundTextView description;

  @NonNull
  public final ProgressBar durationProgress;

  @NonNull
  public final HoundTextView episodeName;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final AppCompatButton playButton;

  @NonNull
  public final HoundTextView podcastName;

  private TwoPodcastEpisodeDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView dateDuration, @NonNull HoundTextView description,
      @NonNull ProgressBar durationProgress, @NonNull HoundTextView episodeName,
      @NonNull RoundedImageView imageView, @NonNull AppCompatButton playButton,
      @NonNull HoundTextView podcastName) {
    this.rootView = rootView;
    this.dateDuration = dateDuration;
    this.description = description;
    this.durationProgress = durationProgress;
    this.episodeName = episodeName;
    this.imageView = imageView;
    this.playButton = playButton;
    this.podcastName = podcastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPodcastEpisodeDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastEpisodeDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned View is the layout root. Attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_podcast_episode_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastEpisodeDetailedBinding bind(@NonNull View rootView) {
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

      id = R.id.duration_progress;
      ProgressBar durationProgress = ViewBindings.findChildViewById(rootView, id);
      if (durationProgress == null) {
        break missingId;
      }

      id = R.id.episode_name;
      HoundTextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.podcast_name;
      HoundTextView podcastName = ViewBindings.findChildViewById(rootView, id);
      if (podcastName == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new TwoPodcastEpisodeDetailedBinding((ConstraintLayout) rootView, dateDuration,
          description, durationProgress, episodeName, imageView, playButton, podcastName);
    }
    // Resolves the int ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
