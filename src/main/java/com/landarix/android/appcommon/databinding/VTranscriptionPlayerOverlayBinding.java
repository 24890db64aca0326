/*
 * Binds the v_transcription_player_overlay layout: a LinearLayout root, also exposed as
 * overlayContainer, that holds two text views for the transcription and the written response. The
 * inflate overloads build the tree and pass it to bind. bind casts the root, then finds each text
 * view by ID and throws naming the first one absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // The layout is inflated unattached so attachment follows attachToParent; passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.v_transcription_player_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VTranscriptionPlayerOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // overlayContainer is the root cast to LinearLayout, so one view backs both it and getRoot.
      // A wrong root type fails here, before any ID check.
      LinearLayout overlayContainer = (LinearLayout) rootView;

      // id is updated before each search so a break reports the view that was not found. If
      // tv_transcription is missing, the message names it even when tv_written_response is absent
      // too.
      id = R.id.tv_transcription;
      HoundTextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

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
