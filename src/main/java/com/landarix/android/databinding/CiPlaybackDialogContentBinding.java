/*
 * Wraps the ci_playback_dialog_content layout as seventeen typed view references: a done button
 * plus three options, each with a row container, an image, a title, a description and a
 * RadioButton, and one option with an extra description line. inflate builds the view tree and
 * hands it to bind. bind finds every child by id in a fixed order and stops at the first one that
 * is absent. A successful bind returns an instance whose fields are final and set once, so the
 * references never change for the life of the binding.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class CiPlaybackDialogContentBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. getRoot is the only way out, matching the cast made in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView doneButton;

  @NonNull
  public final HoundTextView previewDescription;

  @NonNull
  public final ImageView previewImage;

  /**
   * The options follow one naming pattern: row, image, title, description and selection share a
   * prefix. The other two options repeat it below.
   */
  @NonNull
  public final ConstraintLayout previewRow;

  /**
   * This class does not link the three RadioButtons to each other. Whatever keeps a single option
   * selected works on these fields directly.
   */
  @NonNull
  public final RadioButton previewSelection;

  @NonNull
  public final HoundTextView previewTitle;

  @NonNull
  public final HoundTextView spotifyDescription;

  @NonNull
  public final ImageView spotifyImage;

  /**
   * This extra text view exists for one option alone; neither of the other two options has a
   * counterpart.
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
   * Private, so instances come only from bind, and bind has already checked every argument for
   * null. The parameters are in the same order as the lookups in bind.
   */
  private CiPlaybackDialogContentBinding(@NonNull LinearLayout rootView,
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
  public static CiPlaybackDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root then carries no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiPlaybackDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ci_playback_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiPlaybackDialogContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips
    // construction. Reaching the return means all seventeen views were found.
    missingId: {
      // id always holds the id of the lookup in progress. If preview_title were the first one
      // absent, id would still hold R.id.preview_title when the break lands below.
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

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout,
      // even if every child id was found.
      return new CiPlaybackDialogContentBinding((LinearLayout) rootView, doneButton,
          previewDescription, previewImage, previewRow, previewSelection, previewTitle,
          spotifyDescription, spotifyImage, spotifyPremiumDescription, spotifyRow, spotifySelection,
          spotifyTitle, youtubeDescription, youtubeImage, youtubeRow, youtubeSelection,
          youtubeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "...:id/preview_title" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an exception rather than a null return. A layout missing any listed id fails
    // at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
