/*
 * Binds the activity_speaker_id layout: a ConstraintLayout root with a toolbar, title, header
 * texts, a speakers list, a test control and a FrameLayout, exposed as nine typed fields. Callers
 * inflate it through an inflate overload or bind a tree they already hold, and both routes end in
 * bind. bind looks up all nine children in a fixed order and throws NullPointerException with the
 * resource name of the first one missing. The fields are final, so the binding refers only to the
 * tree passed to bind.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivitySpeakerIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout child held by reference only; nothing is added to it here.
   */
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

  /**
   * The test control is a CardView, and its label lives in the separate testButtonText field, so
   * changing the text means using that field rather than this one.
   */
  @NonNull
  public final CardView testButton;

  @NonNull
  public final TextView testButtonText;

  @NonNull
  public final HoundTextView titleText;

  /**
   * The appcompat Toolbar, not the framework one; the layout must use this class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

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
    // With attachToParent true the parent must be non-null, since the root is added to it on the
    // next line.
    View root = inflater.inflate(R.layout.activity_speaker_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerIdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
    // Nine lookups run in declaration order, toolbar last; a tree missing only the toolbar passes
    // eight checks before breaking out with id set to R.id.toolbar.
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
      // Found view must be a CardView or a subclass, as it is cast to that type on assignment.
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

      // Arguments follow the constructor's parameter order; several share the TextView type, so
      // swapping two of them would still compile and bind the wrong views.
      return new ActivitySpeakerIdBinding((ConstraintLayout) rootView, fragmentContainer,
          speakerIdHeader, speakerIdHeaderMessage, speakersRecycler, speakersTitle, testButton,
          testButtonText, titleText, toolbar);
    }
    // For a missing toolbar the message ends with the resource name, e.g. one ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
