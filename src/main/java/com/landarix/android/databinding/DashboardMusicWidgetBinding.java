/*
 * Binds the dashboard music widget layout: a CardView whose children include a Guideline, text
 * views, plain overlay views, an image inside a FrameLayout and a TwoPlayerButton. inflate builds
 * the tree from R.layout.dashboard_music_widget and passes the root to bind. bind looks up each id
 * in order and throws, naming the first one missing. Only a complete set of views reaches the
 * private constructor, and the class shares no state beyond the final fields set there.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardMusicWidgetBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Guideline is a View inside ConstraintLayout, so it is looked up and required like the other
   * children even though it draws nothing.
   */
  @NonNull
  public final Guideline imageGuideline;

  /**
   * This field is typed AppCompatImageView, so the view with id loading_text must be an image
   * view. A text view under that id would make bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView loadingText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final HoundTextView playedByline;

  @NonNull
  public final HoundTextView playedHeadline;

  @NonNull
  public final HoundTextView recentlyPlayedHeader;

  /**
   * textTapTarget and whiteOverlay are typed as plain View, so any View subclass with these ids
   * passes bind.
   */
  @NonNull
  public final View textTapTarget;

  @NonNull
  public final View whiteOverlay;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final FrameLayout widgetImageContainer;

  @NonNull
  public final TwoPlayerButton widgetPlayButton;

  private DashboardMusicWidgetBinding(@NonNull CardView rootView,
      @NonNull Guideline imageGuideline, @NonNull AppCompatImageView loadingText,
      @NonNull ConstraintLayout mainLayout, @NonNull HoundTextView playedByline,
      @NonNull HoundTextView playedHeadline, @NonNull HoundTextView recentlyPlayedHeader,
      @NonNull View textTapTarget, @NonNull View whiteOverlay, @NonNull ImageView widgetImage,
      @NonNull FrameLayout widgetImageContainer, @NonNull TwoPlayerButton widgetPlayButton) {
    this.rootView = rootView;
    this.imageGuideline = imageGuideline;
    this.loadingText = loadingText;
    this.mainLayout = mainLayout;
    this.playedByline = playedByline;
    this.playedHeadline = playedHeadline;
    this.recentlyPlayedHeader = recentlyPlayedHeader;
    this.textTapTarget = textTapTarget;
    this.whiteOverlay = whiteOverlay;
    this.widgetImage = widgetImage;
    this.widgetImageContainer = widgetImageContainer;
    this.widgetPlayButton = widgetPlayButton;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMusicWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then attaches by hand, so bind always receives the inflated
   * CardView rather than the parent. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static DashboardMusicWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_music_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so the reported id is the earliest missing one in that order. For
   * example, a layout lacking both played_byline and widget_play_button gives a message naming
   * played_byline.
   */
  @NonNull
  public static DashboardMusicWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.image_guideline;
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.loading_text;
      AppCompatImageView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The contact widget binding also looks up main_layout, but each lookup here only sees views
      // under this rootView.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.played_byline;
      HoundTextView playedByline = ViewBindings.findChildViewById(rootView, id);
      if (playedByline == null) {
        break missingId;
      }

      id = R.id.played_headline;
      HoundTextView playedHeadline = ViewBindings.findChildViewById(rootView, id);
      if (playedHeadline == null) {
        break missingId;
      }

      id = R.id.recently_played_header;
      HoundTextView recentlyPlayedHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayedHeader == null) {
        break missingId;
      }

      id = R.id.text_tap_target;
      View textTapTarget = ViewBindings.findChildViewById(rootView, id);
      if (textTapTarget == null) {
        break missingId;
      }

      id = R.id.white_overlay;
      View whiteOverlay = ViewBindings.findChildViewById(rootView, id);
      if (whiteOverlay == null) {
        break missingId;
      }

      id = R.id.widget_image;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      id = R.id.widget_image_container;
      FrameLayout widgetImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageContainer == null) {
        break missingId;
      }

      id = R.id.widget_play_button;
      TwoPlayerButton widgetPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayButton == null) {
        break missingId;
      }

      return new DashboardMusicWidgetBinding((CardView) rootView, imageGuideline, loadingText,
          mainLayout, playedByline, playedHeadline, recentlyPlayedHeader, textTapTarget,
          whiteOverlay, widgetImage, widgetImageContainer, widgetPlayButton);
    }
    // As in the other bindings, the id is turned into its resource name for the message. Throwing
    // NullPointerException means bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
