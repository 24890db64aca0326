/*
 * Gives typed access to the speaker_rv_item layout: a ConstraintLayout root with a bigLetterText
 * TextView, a delete ImageView and a name TextView. Creation always runs through bind, which looks
 * the three children up by id in that order and stops at the first that is missing. It casts the
 * root only after all three are found. Because the constructor is private, every instance holds
 * non-null references in all fields.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class SpeakerRvItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigLetterText;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView speakerName;

  private SpeakerRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigLetterText, @NonNull ImageView deleteButton,
      @NonNull TextView speakerName) {
    this.rootView = rootView;
    this.bigLetterText = bigLetterText;
    this.deleteButton = deleteButton;
    this.speakerName = speakerName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakerRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakerRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes resolve
    // against the parent's layout params type. Whether to attach is left to the flag below.
    View root = inflater.inflate(R.layout.speaker_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakerRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if big_letter_text is found and delete_button is not, id still holds
    // R.id.delete_button when the break runs. The message then names delete_button, and
    // speaker_name is never searched.
    missingId: {
      id = R.id.big_letter_text;
      TextView bigLetterText = ViewBindings.findChildViewById(rootView, id);
      if (bigLetterText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      return new SpeakerRvItemBinding((ConstraintLayout) rootView, bigLetterText, deleteButton,
          speakerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
