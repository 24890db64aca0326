/*
 * Binds the two_podcast_single layout to typed fields: a ConstraintLayout root and eight required
 * children such as the header image, the text views, the play and subscribe buttons and the
 * episode container. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and constructs the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find. Every field is final and is set once in the private constructor, so a binding keeps the
 * same views for its whole life.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.music.viewholder.view.ArtistImageView;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPodcastSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView description;

  @NonNull
  public final LinearLayoutCompat episodeLayout;

  @NonNull
  public final ArtistImageView headerImage;

  @NonNull
  public final HoundTextView name;

  @NonNull
  public final TwoPlayerButton playPodcastButton;

  @NonNull
  public final HoundTextView publisher;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final HoundTextView viewMore;

  private TwoPodcastSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView description, @NonNull LinearLayoutCompat episodeLayout,
      @NonNull ArtistImageView headerImage, @NonNull HoundTextView name,
      @NonNull TwoPlayerButton playPodcastButton, @NonNull HoundTextView publisher,
      @NonNull AppCompatButton subscribeButton, @NonNull HoundTextView viewMore) {
    this.rootView = rootView;
    this.description = description;
    this.episodeLayout = episodeLayout;
    this.headerImage = headerImage;
    this.name = name;
    this.playPodcastButton = playPodcastButton;
    this.publisher = publisher;
    this.subscribeButton = subscribeButton;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPodcastSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Attaching happens separately through addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_podcast_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before it searches, so after a break id still holds the id that failed.
    // For example, if description and episode_layout are found but header_image is not, the block
    // exits at the third step with id equal to R.id.header_image, and the five later children are
    // never searched.
    missingId: {
      id = R.id.description;
      HoundTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.episode_layout;
      LinearLayoutCompat episodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeLayout == null) {
        break missingId;
      }

      id = R.id.header_image;
      ArtistImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.name;
      HoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_podcast_button;
      TwoPlayerButton playPodcastButton = ViewBindings.findChildViewById(rootView, id);
      if (playPodcastButton == null) {
        break missingId;
      }

      id = R.id.publisher;
      HoundTextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.view_more;
      HoundTextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new TwoPodcastSingleBinding((ConstraintLayout) rootView, description, episodeLayout,
          headerImage, name, playPodcastButton, publisher, subscribeButton, viewMore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/header_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
