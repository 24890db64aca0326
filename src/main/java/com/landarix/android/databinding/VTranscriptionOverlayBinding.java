/*
 * Binds the transcription overlay by inflating its layout straight into a required parent. It then
 * finds the mask view and the transcription text view among the parent's descendants. There is no
 * detached form, and the parent becomes the binding's root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VTranscriptionOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View transcriptionMask;

  @NonNull
  public final HoundTextView tvTranscription;

  private VTranscriptionOverlayBinding(@NonNull View rootView, @NonNull View transcriptionMask,
      @NonNull HoundTextView tvTranscription) {
    this.rootView = rootView;
    this.transcriptionMask = transcriptionMask;
    this.tvTranscription = tvTranscription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VTranscriptionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the layout to parent. As a
    // result, bind receives parent rather than the layout's own top view, and getRoot() returns
    // parent.
    inflater.inflate(R.layout.v_transcription_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static VTranscriptionOverlayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id whose lookup failed.
    int id;
    // Lookups run in order: the mask, then the text view. The first miss breaks out with id naming
    // that view, so a layout missing both reports only the mask.
    missingId: {
      id = R.id.transcription_mask;
      View transcriptionMask = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionMask == null) {
        break missingId;
      }

      id = R.id.tv_transcription;
      HoundTextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      return new VTranscriptionOverlayBinding(rootView, transcriptionMask, tvTranscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
