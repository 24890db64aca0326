/*
 * Wraps a layout that consists of a single HoundTextView as its root, with no child lookups;
 * inflate creates it, and bind null-checks and casts it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Exposes no public view fields, so callers reach the text view only through getRoot.
 */
public final class ViewScrollingTranscriptionTextBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private ViewScrollingTranscriptionTextBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollingTranscriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollingTranscriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scrolling_transcription_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollingTranscriptionTextBinding bind(@NonNull View rootView) {
    // Needed because the annotation is not enforced at runtime; without it a null would pass the
    // cast, since casting null succeeds, and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewScrollingTranscriptionTextBinding((HoundTextView) rootView);
  }
}
