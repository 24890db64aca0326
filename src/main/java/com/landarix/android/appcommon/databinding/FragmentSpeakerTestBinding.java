/*
 * Binds the fragment_speaker_test layout to four typed child views under a ConstraintLayout root.
 * inflate builds the tree and defers to bind, which finds each child by ID and throws on the first
 * one missing, so a returned binding has every field set.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;

public final class FragmentSpeakerTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView, not a Button: the view with the close_button ID must be a CardView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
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
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout root; parent, when given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_speaker_test, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakerTestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view in the order
    // close_button, speaker_image, speaker_name, speaker_title.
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

      // The root cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentSpeakerTestBinding((ConstraintLayout) rootView, closeButton, speakerImage,
          speakerName, speakerTitle);
    }
    // Turns the numeric ID into its resource name for the message; a missing speaker name gives a
    // message ending in id/speaker_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
