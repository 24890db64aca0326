/*
 * Holds typed references to the views of the two_top_transcription_layout layout under a
 * ConstraintLayout root: a back button, an editable search field, a search button and a
 * transcription text view. Callers either inflate the layout, which then calls bind, or pass an
 * already inflated root to bind directly. bind looks up each child by id and fails fast with the
 * resource name of the first one it cannot find. Because the constructor is private and only bind
 * calls it, a built instance always has all four fields set.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTopTranscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final HoundEditText textSearch;

  @NonNull
  public final ImageView textSearchButton;

  @NonNull
  public final HoundTextView transcriptionView;

  private TwoTopTranscriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull HoundEditText textSearch,
      @NonNull ImageView textSearchButton, @NonNull HoundTextView transcriptionView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.textSearch = textSearch;
    this.textSearchButton = textSearchButton;
    this.transcriptionView = transcriptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTopTranscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTopTranscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root itself rather
    // than the parent. parent is still passed so the root's layout params are built for it.
    // Attaching is then done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.two_top_transcription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTopTranscriptionLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. When a lookup fails, the labeled block is left
    // with id still naming that view, and the error message below reports it.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.text_search;
      HoundEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_search_button;
      ImageView textSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (textSearchButton == null) {
        break missingId;
      }

      id = R.id.transcription_view;
      HoundTextView transcriptionView = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new TwoTopTranscriptionLayoutBinding((ConstraintLayout) rootView, backButton,
          textSearch, textSearchButton, transcriptionView);
    }
    // Lookups run in field order. If both text_search and transcription_view are missing, only
    // text_search is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
