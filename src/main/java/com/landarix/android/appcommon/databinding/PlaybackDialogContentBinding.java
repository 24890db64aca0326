/*
 * Holds direct references to every view of the playback dialog's content layout. The layout has
 * three option groups sharing one shape (a row container, an image, a title, a description and a
 * radio button), a done button, and one extra description in the spotify group. inflate builds the
 * tree from R.layout.playback_dialog_content and passes it to bind. PlaybackDialogBinding.bind
 * also calls bind directly on its nested content view, which therefore has to be a LinearLayout
 * containing all of these ids. Any missing view aborts binding with an exception, so no field is
 * ever null.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PlaybackDialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView doneButton;

  @NonNull
  public final HoundTextView previewDescription;

  @NonNull
  public final ImageView previewImage;

  /**
   * The row containers are stored alongside their child views, so callers can act on the whole row
   * or on a single part of it.
   */
  @NonNull
  public final ConstraintLayout previewRow;

  @NonNull
  public final RadioButton previewSelection;

  @NonNull
  public final HoundTextView previewTitle;

  @NonNull
  public final HoundTextView spotifyDescription;

  @NonNull
  public final ImageView spotifyImage;

  /**
   * This field has no counterpart in the preview or youtube groups, so the groups are not fully
   * symmetric.
   */
  @NonNull
  public final HoundTextView spotifyPremiumDescription;

  @NonNull
  public final ConstraintLayout spotifyRow;

  @NonNull
  public final RadioButton spotifySelection;

  @NonNull
  public final HoundTextView spotifyTitle;

  @NonNull
  public final HoundTextView youtubeDescription;

  @NonNull
  public final ImageView youtubeImage;

  @NonNull
  public final ConstraintLayout youtubeRow;

  @NonNull
  public final RadioButton youtubeSelection;

  @NonNull
  public final HoundTextView youtubeTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind reaches it
   * only after every lookup succeeded.
   */
  private PlaybackDialogContentBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView doneButton, @NonNull HoundTextView previewDescription,
      @NonNull ImageView previewImage, @NonNull ConstraintLayout previewRow,
      @NonNull RadioButton previewSelection, @NonNull HoundTextView previewTitle,
      @NonNull HoundTextView spotifyDescription, @NonNull ImageView spotifyImage,
      @NonNull HoundTextView spotifyPremiumDescription, @NonNull ConstraintLayout spotifyRow,
      @NonNull RadioButton spotifySelection, @NonNull HoundTextView spotifyTitle,
      @NonNull HoundTextView youtubeDescription, @NonNull ImageView youtubeImage,
      @NonNull ConstraintLayout youtubeRow, @NonNull RadioButton youtubeSelection,
      @NonNull HoundTextView youtubeTitle) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.previewDescription = previewDescription;
    this.previewImage = previewImage;
    this.previewRow = previewRow;
    this.previewSelection = previewSelection;
    this.previewTitle = previewTitle;
    this.spotifyDescription = spotifyDescription;
    this.spotifyImage = spotifyImage;
    this.spotifyPremiumDescription = spotifyPremiumDescription;
    this.spotifyRow = spotifyRow;
    this.spotifySelection = spotifySelection;
    this.spotifyTitle = spotifyTitle;
    this.youtubeDescription = youtubeDescription;
    this.youtubeImage = youtubeImage;
    this.youtubeRow = youtubeRow;
    this.youtubeSelection = youtubeSelection;
    this.youtubeTitle = youtubeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens separately below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.playback_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackDialogContentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that failed.
    missingId: {
      // Lookups run in alphabetical order of id. If, say, both preview_row and youtube_title are
      // missing, only preview_row is reported, because the first failure ends the block.
      id = R.id.done_button;
      HoundTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }
      id = R.id.preview_description;
      HoundTextView previewDescription = ViewBindings.findChildViewById(rootView, id);
      if (previewDescription == null) {
        break missingId;
      }
      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }
      // Every search starts at the root, so finding a row container does not show that its image,
      // title or selection views sit inside it.
      id = R.id.preview_row;
      ConstraintLayout previewRow = ViewBindings.findChildViewById(rootView, id);
      if (previewRow == null) {
        break missingId;
      }
      id = R.id.preview_selection;
      RadioButton previewSelection = ViewBindings.findChildViewById(rootView, id);
      if (previewSelection == null) {
        break missingId;
      }
      id = R.id.preview_title;
      HoundTextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }
      id = R.id.spotify_description;
      HoundTextView spotifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (spotifyDescription == null) {
        break missingId;
      }
      id = R.id.spotify_image;
      ImageView spotifyImage = ViewBindings.findChildViewById(rootView, id);
      if (spotifyImage == null) {
        break missingId;
      }
      // This view is required like the rest: a layout variant without it fails binding instead of
      // leaving the field empty.
      id = R.id.spotify_premium_description;
      HoundTextView spotifyPremiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (spotifyPremiumDescription == null) {
        break missingId;
      }
      id = R.id.spotify_row;
      ConstraintLayout spotifyRow = ViewBindings.findChildViewById(rootView, id);
      if (spotifyRow == null) {
        break missingId;
      }
      id = R.id.spotify_selection;
      RadioButton spotifySelection = ViewBindings.findChildViewById(rootView, id);
      if (spotifySelection == null) {
        break missingId;
      }
      id = R.id.spotify_title;
      HoundTextView spotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (spotifyTitle == null) {
        break missingId;
      }
      id = R.id.youtube_description;
      HoundTextView youtubeDescription = ViewBindings.findChildViewById(rootView, id);
      if (youtubeDescription == null) {
        break missingId;
      }
      id = R.id.youtube_image;
      ImageView youtubeImage = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImage == null) {
        break missingId;
      }
      id = R.id.youtube_row;
      ConstraintLayout youtubeRow = ViewBindings.findChildViewById(rootView, id);
      if (youtubeRow == null) {
        break missingId;
      }
      id = R.id.youtube_selection;
      RadioButton youtubeSelection = ViewBindings.findChildViewById(rootView, id);
      if (youtubeSelection == null) {
        break missingId;
      }
      id = R.id.youtube_title;
      HoundTextView youtubeTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTitle == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout; a different root type fails this cast even when
      // every child was found.
      return new PlaybackDialogContentBinding((LinearLayout) rootView, doneButton,
          previewDescription, previewImage, previewRow, previewSelection, previewTitle,
          spotifyDescription, spotifyImage, spotifyPremiumDescription, spotifyRow, spotifySelection,
          spotifyTitle, youtubeDescription, youtubeImage, youtubeRow, youtubeSelection,
          youtubeTitle);
    }
    // The exception message carries the resource name rather than the raw int, which makes a
    // layout mismatch readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller gets either a fully
    // populated binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
