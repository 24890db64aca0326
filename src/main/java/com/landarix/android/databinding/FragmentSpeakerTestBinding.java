/*
 * Binds the speaker test layout, rooted at a ConstraintLayout, to four typed child views: a
 * CardView close button, an image and two text views. inflate inflates
 * R.layout.fragment_speaker_test and passes the root to bind. bind looks the views up in order and
 * either builds the binding or throws, naming the first missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class FragmentSpeakerTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView closeButton;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView speakerTitle;

  private FragmentSpeakerTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView closeButton, @NonNull ImageView speakerImage,
      @NonNull TextView speakerName, @NonNull TextView speakerTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.speakerImage = speakerImage;
    this.speakerName = speakerName;
    this.speakerTitle = speakerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind then
    // casts to ConstraintLayout. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_speaker_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four views are required. The lookup order close_button, speaker_image, speaker_name,
   * speaker_title decides which id is named when several are absent.
   */
  @NonNull
  public static FragmentSpeakerTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_button;
      CardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.speaker_image;
      ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerImage == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.speaker_title;
      TextView speakerTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakerTitle == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the four lookups have passed.
      return new FragmentSpeakerTestBinding((ConstraintLayout) rootView, closeButton, speakerImage,
          speakerName, speakerTitle);
    }
    // For example, a layout with close_button and speaker_image but without speaker_name ends with
    // id equal to R.id.speaker_name, and the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
