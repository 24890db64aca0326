/*
 * Binds the scrolling transcription text layout, a single TextView root with no children to look
 * up, through the same inflate-then-bind path as the other bindings.
 */
package com.landarix.android.voicesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.voicesdk.R;

public final class HoundifyViewScrollingTranscriptionTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public HoundifyViewScrollingTranscriptionTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HoundifyViewScrollingTranscriptionTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoundifyViewScrollingTranscriptionTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; addView attaches
    // afterwards, and attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.houndify_view_scrolling_transcription_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoundifyViewScrollingTranscriptionTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView makes this cast throw.
    return new HoundifyViewScrollingTranscriptionTextBinding((TextView) rootView);
  }
}
