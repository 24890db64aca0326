/*
 * Binds the two_top_transcription_layout layout: a ConstraintLayout root with a back button, a
 * search HoundEditText, a search button and a HoundTextView that shows the transcription. inflate
 * builds the detached tree, attaches it to a parent only when asked, and calls bind. bind resolves
 * the four children in a fixed order and fails at the first one it cannot find. Callers therefore
 * either get a binding with every field set or an exception that names the missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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

  /**
   * The arguments follow the order in which bind looks the views up, so adding a view means
   * changing the fields, this signature and the call in bind together.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTopTranscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.two_top_transcription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTopTranscriptionLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The result is cast to HoundEditText when it is assigned, so a view of another class with
      // this id throws ClassCastException rather than reporting a missing view.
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

      // All four lookups must succeed before this point. If the root is not a ConstraintLayout,
      // the cast throws.
      return new TwoTopTranscriptionLayoutBinding((ConstraintLayout) rootView, backButton,
          textSearch, textSearchButton, transcriptionView);
    }
    // For example, if text_search_button and transcription_view are both missing, the third lookup
    // exits the block first, so only text_search_button is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
