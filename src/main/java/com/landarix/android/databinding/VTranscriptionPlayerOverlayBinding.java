/*
 * Binds the transcription player overlay: a root LinearLayout, exposed again as overlayContainer,
 * plus two text views found beneath it by id, one for the transcription and one for the written
 * response. Inflating always goes through bind. bind checks both children in turn and throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VTranscriptionPlayerOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout overlayContainer;

  @NonNull
  public final HoundTextView tvTranscription;

  @NonNull
  public final HoundTextView tvWrittenResponse;

  private VTranscriptionPlayerOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overlayContainer, @NonNull HoundTextView tvTranscription,
      @NonNull HoundTextView tvWrittenResponse) {
    this.rootView = rootView;
    this.overlayContainer = overlayContainer;
    this.tvTranscription = tvTranscription;
    this.tvWrittenResponse = tvWrittenResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VTranscriptionPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VTranscriptionPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Adding happens in the next step, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v_transcription_player_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VTranscriptionPlayerOverlayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id whose lookup failed.
    int id;
    missingId: {
      // overlayContainer is the root cast to LinearLayout, so it and getRoot() are the same
      // object. A root of any other type throws ClassCastException.
      LinearLayout overlayContainer = (LinearLayout) rootView;

      id = R.id.tv_transcription;
      HoundTextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      // This point is reached only after tv_transcription was found, so a failure here leaves id
      // as R.id.tv_written_response for the message.
      id = R.id.tv_written_response;
      HoundTextView tvWrittenResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvWrittenResponse == null) {
        break missingId;
      }

      return new VTranscriptionPlayerOverlayBinding((LinearLayout) rootView, overlayContainer,
          tvTranscription, tvWrittenResponse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
