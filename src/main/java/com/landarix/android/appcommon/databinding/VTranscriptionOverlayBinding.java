/*
 * Binds the v_transcription_overlay layout, whose views are inflated directly into a parent the
 * caller supplies, and exposes a mask view and a transcription text view. The root it returns is
 * that parent, not a separately inflated view. bind searches the parent's children for both IDs.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // The parent is mandatory because inflation attaches straight into it and the parent then
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become its children,
    // where bind finds them.
    inflater.inflate(R.layout.v_transcription_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static VTranscriptionOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both views are missing the message names transcription_mask.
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
