/*
 * Binds one item laid out in a ConstraintLayout, holding an ImageView and a TextView. The inflate
 * overloads create the item and pass its root to bind. bind finds add_button and then enroll_text,
 * and throws a NullPointerException naming the first one that is missing. Once constructed, the
 * binding's final fields always point at those two children and the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class EnrollSpeakerVhItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so any view with id add_button that is not an ImageView fails at
   * the lookup with ClassCastException.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView enrollText;

  private EnrollSpeakerVhItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull TextView enrollText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.enrollText = enrollText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollSpeakerVhItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollSpeakerVhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView below. If it is false,
    // the returned root stays detached.
    View root = inflater.inflate(R.layout.enroll_speaker_vh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollSpeakerVhItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If add_button is missing, enroll_text is never searched, and the message names add_button
    // even when both are absent.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.enroll_text;
      TextView enrollText = ViewBindings.findChildViewById(rootView, id);
      if (enrollText == null) {
        break missingId;
      }

      return new EnrollSpeakerVhItemBinding((ConstraintLayout) rootView, addButton, enrollText);
    }
    // Reached only by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
