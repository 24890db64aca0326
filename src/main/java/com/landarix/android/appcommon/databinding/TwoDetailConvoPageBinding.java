/*
 * Binds the two_detail_convo_page layout: a FrameLayout root holding three FrameLayout containers
 * (auto_complete_fragment_container, detailed_banner_container, detailed_content) and a
 * TopTranscriptionBar (top_transcription). Callers either inflate the tree or pass an existing
 * root to bind. bind looks up the four children in that order and either builds a binding holding
 * all of them or throws a NullPointerException naming the first missing id. The instance holds
 * only these references and keeps no other state.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.searchui.view.TopTranscriptionBar;

public final class TwoDetailConvoPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout autoCompleteFragmentContainer;

  @NonNull
  public final FrameLayout detailedBannerContainer;

  @NonNull
  public final FrameLayout detailedContent;

  @NonNull
  public final TopTranscriptionBar topTranscription;

  private TwoDetailConvoPageBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout autoCompleteFragmentContainer,
      @NonNull final FrameLayout detailedBannerContainer,
      @NonNull final FrameLayout detailedContent,
      @NonNull final TopTranscriptionBar topTranscription) {
    this.rootView = rootView;
    this.autoCompleteFragmentContainer = autoCompleteFragmentContainer;
    this.detailedBannerContainer = detailedBannerContainer;
    this.detailedContent = detailedContent;
    this.topTranscription = topTranscription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDetailConvoPageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDetailConvoPageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // If a parent is given, it only sets layout params here. Without attachToParent, the returned
    // root is left unattached for the caller to place.
    final View root = inflater.inflate(R.layout.two_detail_convo_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDetailConvoPageBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any of the four checks below skips the constructor and lands on the throw, with
    // id naming the failed lookup.
    missingId: {
      id = R.id.auto_complete_fragment_container;
      final FrameLayout autoCompleteFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteFragmentContainer == null) {
        break missingId;
      }

      id = R.id.detailed_banner_container;
      final FrameLayout detailedBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailedBannerContainer == null) {
        break missingId;
      }

      id = R.id.detailed_content;
      final FrameLayout detailedContent = ViewBindings.findChildViewById(rootView, id);
      if (detailedContent == null) {
        break missingId;
      }

      // top_transcription must be a TopTranscriptionBar, the type imported from the searchui view
      // package. A different view class under this id throws ClassCastException at this
      // assignment.
      id = R.id.top_transcription;
      final TopTranscriptionBar topTranscription = ViewBindings.findChildViewById(rootView, id);
      if (topTranscription == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return non-null, which the NonNull
      // annotations on the fields rely on.
      return new TwoDetailConvoPageBinding((FrameLayout) rootView, autoCompleteFragmentContainer,
          detailedBannerContainer, detailedContent, topTranscription);
    }
    // If, say, detailed_content is missing, the first two lookups pass and id holds
    // R.id.detailed_content at the break, so that name appears in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
