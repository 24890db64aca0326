/*
 * Wraps an item layout with an ImageView and a TextView under a ConstraintLayout root. Inflate
 * builds the tree detached or attached to a parent, then calls bind. Bind finds add_button and
 * enroll_text in order and throws with the first missing view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class EnrollSpeakerVhItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // Parent provides layout params only. Attaching is done by addView below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.enroll_speaker_vh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollSpeakerVhItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id, so a miss breaks out to report that view.
    int id;
    missingId: {
      // If add_button is missing, enroll_text is never looked up and only add_button is named.
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.enroll_text;
      // A view with this ID that is not a TextView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      TextView enrollText = ViewBindings.findChildViewById(rootView, id);
      if (enrollText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups succeed.
      return new EnrollSpeakerVhItemBinding((ConstraintLayout) rootView, addButton, enrollText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
