/*
 * Binds the two_detail_convo_page layout to typed final fields: a FrameLayout root with three
 * FrameLayout containers and a TopTranscriptionBar. The inflate overloads build the tree and hand
 * it to bind. bind resolves auto_complete_fragment_container, detailed_banner_container,
 * detailed_content and top_transcription in that order, and throws a NullPointerException naming
 * the first one absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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

  /**
   * Because this field is typed as TopTranscriptionBar, the generic lookup below is cast to that
   * class on assignment. A view of another class under top_transcription fails with a
   * ClassCastException.
   */
  @NonNull
  public final TopTranscriptionBar topTranscription;

  private TwoDetailConvoPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout autoCompleteFragmentContainer,
      @NonNull FrameLayout detailedBannerContainer, @NonNull FrameLayout detailedContent,
      @NonNull TopTranscriptionBar topTranscription) {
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
  public static TwoDetailConvoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDetailConvoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.two_detail_convo_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDetailConvoPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each of the four lookups, so a break carries the id of the first
    // missing child to the message built below.
    missingId: {
      id = R.id.auto_complete_fragment_container;
      FrameLayout autoCompleteFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteFragmentContainer == null) {
        break missingId;
      }

      id = R.id.detailed_banner_container;
      FrameLayout detailedBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailedBannerContainer == null) {
        break missingId;
      }

      id = R.id.detailed_content;
      FrameLayout detailedContent = ViewBindings.findChildViewById(rootView, id);
      if (detailedContent == null) {
        break missingId;
      }

      id = R.id.top_transcription;
      TopTranscriptionBar topTranscription = ViewBindings.findChildViewById(rootView, id);
      if (topTranscription == null) {
        break missingId;
      }

      return new TwoDetailConvoPageBinding((FrameLayout) rootView, autoCompleteFragmentContainer,
          detailedBannerContainer, detailedContent, topTranscription);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
