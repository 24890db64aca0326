/*
 * Wraps an inflated two_single_podcast layout, holding its root ConstraintLayout and nine child
 * views as final fields so callers can reach them without repeated lookups. Both inflate overloads
 * create the view tree and then pass it to bind, which resolves and checks every child. bind can
 * also be called directly on a tree that was inflated elsewhere. All references are set once in
 * the private constructor, and only bind creates instances.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.music.viewholder.view.ArtistImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSinglePodcastBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final HoundTextView categories;

  @NonNull
  public final HoundTextView description;

  @NonNull
  public final LinearLayoutCompat episodeLayout;

  @NonNull
  public final ArtistImageView headerImage;

  @NonNull
  public final HoundTextView name;

  @NonNull
  public final HoundTextView publisher;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final HoundTextView viewMore;

  private TwoSinglePodcastBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull HoundTextView categories, @NonNull HoundTextView description,
      @NonNull LinearLayoutCompat episodeLayout, @NonNull ArtistImageView headerImage,
      @NonNull HoundTextView name, @NonNull HoundTextView publisher,
      @NonNull AppCompatButton subscribeButton, @NonNull HoundTextView viewMore) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.categories = categories;
    this.description = description;
    this.episodeLayout = episodeLayout;
    this.headerImage = headerImage;
    this.name = name;
    this.publisher = publisher;
    this.subscribeButton = subscribeButton;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static TwoSinglePodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that the inflated root, not the parent, is what
   * bind receives; a non-null parent still supplies layout params. When attachToParent is true the
   * root is added by hand, so parent must then be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static TwoSinglePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_single_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children beneath rootView, which must itself be a ConstraintLayout or the cast at
   * construction throws a ClassCastException.
   */
  @NonNull
  public static TwoSinglePodcastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call. id always holds
    // the last ID tried, so it names the view that was not found. For example, if categories is
    // absent, id is still R.id.categories when control reaches the resource-name lookup.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.categories;
      HoundTextView categories = rootView.findViewById(id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.description;
      HoundTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.episode_layout;
      LinearLayoutCompat episodeLayout = rootView.findViewById(id);
      if (episodeLayout == null) {
        break missingId;
      }

      id = R.id.header_image;
      ArtistImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.name;
      HoundTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.publisher;
      HoundTextView publisher = rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      AppCompatButton subscribeButton = rootView.findViewById(id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.view_more;
      HoundTextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      return new TwoSinglePodcastBinding((ConstraintLayout) rootView, barrier, categories,
          description, episodeLayout, headerImage, name, publisher, subscribeButton, viewMore);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
