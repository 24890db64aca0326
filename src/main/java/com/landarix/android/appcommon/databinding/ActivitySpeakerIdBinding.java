/*
 * Wraps an inflated activity_speaker_id layout, whose root is a ConstraintLayout, and exposes nine
 * required child views as final fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every child by id and then either builds the binding or throws,
 * naming the first id it could not find. Because bind is the only way to get an instance, every
 * field is non-null once a binding exists.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivitySpeakerIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView speakerIdHeader;

  @NonNull
  public final TextView speakerIdHeaderMessage;

  @NonNull
  public final RecyclerView speakersRecycler;

  @NonNull
  public final TextView speakersTitle;

  @NonNull
  public final CardView testButton;

  @NonNull
  public final TextView testButtonText;

  @NonNull
  public final HoundTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and it has already checked every argument for null.
   */
  private ActivitySpeakerIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView speakerIdHeader,
      @NonNull TextView speakerIdHeaderMessage, @NonNull RecyclerView speakersRecycler,
      @NonNull TextView speakersTitle, @NonNull CardView testButton,
      @NonNull TextView testButtonText, @NonNull HoundTextView titleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.speakerIdHeader = speakerIdHeader;
    this.speakerIdHeaderMessage = speakerIdHeaderMessage;
    this.speakersRecycler = speakersRecycler;
    this.speakersTitle = speakersTitle;
    this.testButton = testButton;
    this.testButtonText = testButtonText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the inflated view instead of parent,
    // while still using parent to build its layout params; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_speaker_id, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerIdBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor. Lookups run in
    // field order, so if several views are missing, only the first in that order is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.speaker_id_header;
      TextView speakerIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (speakerIdHeader == null) {
        break missingId;
      }

      id = R.id.speaker_id_header_message;
      TextView speakerIdHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (speakerIdHeaderMessage == null) {
        break missingId;
      }

      id = R.id.speakers_recycler;
      RecyclerView speakersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (speakersRecycler == null) {
        break missingId;
      }

      id = R.id.speakers_title;
      TextView speakersTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakersTitle == null) {
        break missingId;
      }

      id = R.id.test_button;
      CardView testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.test_button_text;
      TextView testButtonText = ViewBindings.findChildViewById(rootView, id);
      if (testButtonText == null) {
        break missingId;
      }

      id = R.id.title_text;
      HoundTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySpeakerIdBinding((ConstraintLayout) rootView, fragmentContainer,
          speakerIdHeader, speakerIdHeaderMessage, speakersRecycler, speakersTitle, testButton,
          testButtonText, titleText, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
