/*
 * Binds the two_podcast_episode_detailed layout, a ConstraintLayout whose seven required children
 * are text views, a progress bar, a rounded image view and an AppCompatButton. The inflate
 * overloads build the tree from the layout and hand its root to bind. bind resolves the children
 * by id in alphabetical field order and creates the binding only when every lookup succeeds. If a
 * child is absent, its resource name goes into a NullPointerException, so a layout that drops or
 * renames one of these ids fails at bind time rather than leaving a null field.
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

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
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
    // Inflates detached with no parent, leaving attachment and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastEpisodeDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below controls attachment; parent still
    // supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.two_podcast_episode_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastEpisodeDetailedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below. Because id
    // is reassigned before each lookup, it names the first absent view. For example, without
    // play_button the search stops there and podcast_name is never looked up.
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
      // findChildViewById is generic, so its result takes the declared widget type with no visible
      // cast. A view of an incompatible class under this id would throw ClassCastException at this
      // assignment.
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

      // Reached only when all seven views were found. The root cast throws ClassCastException if
      // bind is handed anything other than a ConstraintLayout.
      return new TwoPodcastEpisodeDetailedBinding((ConstraintLayout) rootView, dateDuration,
          description, durationProgress, episodeName, imageView, playButton, podcastName);
    }
    // The numeric id is converted to its resource name so the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
