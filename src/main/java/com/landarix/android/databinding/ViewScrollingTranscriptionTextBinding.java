/*
 * Binds a layout that is a single HoundTextView with no children, so there are no ID lookups and
 * the only reference is the root returned by getRoot. The inflate overloads create the view and
 * pass it to bind, which checks it and casts it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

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
    // The inflated view is the text view itself. Attaching here adds that text view directly to
    // parent.
    View root = inflater.inflate(R.layout.view_scrolling_transcription_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollingTranscriptionTextBinding bind(@NonNull View rootView) {
    // This check still runs despite the @NonNull annotation, so a null root fails here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a HoundTextView fails this cast with ClassCastException.
    return new ViewScrollingTranscriptionTextBinding((HoundTextView) rootView);
  }
}
