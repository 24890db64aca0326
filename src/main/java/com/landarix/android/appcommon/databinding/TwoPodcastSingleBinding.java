/*
 * Binds the single-podcast layout: a ConstraintLayout root with header image, name, publisher,
 * description and view-more texts, an episode container, a subscribe button and a play button.
 * inflate produces the root, optionally adds it to a parent, and hands it to bind. bind looks up
 * the eight children in a fixed order and constructs the binding only once all are found. A
 * missing child stops the lookup there and raises a NullPointerException carrying that child's
 * resource name, so a returned instance holds no null fields.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.music.viewholder.view.ArtistImageView;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPodcastSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView description;

  /**
   * Container meant for episode entries; this class only exposes it and adds nothing to it.
   */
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
    // Overload with no parent: the returned root is unattached, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params come from parent while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.two_podcast_single, parent, false);
    // Attaching happens here only on request; attachToParent true with a null parent would call
    // addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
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

      // The name id is also looked up by TwoPodcastShowRowBinding. Each binding searches only the
      // descendants of the root it is given, so it finds its own view.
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

      // The cast ties bind to a ConstraintLayout root; a view of another type throws
      // ClassCastException, and only after all eight children were found.
      return new TwoPodcastSingleBinding((ConstraintLayout) rootView, description, episodeLayout,
          headerImage, name, playPodcastButton, publisher, subscribeButton, viewMore);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; it
    // throws if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
