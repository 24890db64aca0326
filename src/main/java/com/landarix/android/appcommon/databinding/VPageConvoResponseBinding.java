/*
 * Binds v_page_convo_response, an OverScrollLayout root with a ContentRootScrollView, a
 * FrameLayout scroll_view_content and a TranscriptionOverlayView. bind takes the root itself as
 * overscroll, then resolves scroll_view, scroll_view_content and transcription_overlay by id in
 * that order. Both inflate overloads build the tree and end in bind.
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
import com.landarix.android.vertical.common.view.ContentRootScrollView;
import com.landarix.android.vertical.common.view.OverScrollLayout;
import com.landarix.android.vertical.common.view.TranscriptionOverlayView;

public final class VPageConvoResponseBinding implements ViewBinding {
  @NonNull
  private final OverScrollLayout rootView;

  /**
   * The same object as the root; overscroll is never looked up by id.
   */
  @NonNull
  public final OverScrollLayout overscroll;

  @NonNull
  public final ContentRootScrollView scrollView;

  @NonNull
  public final FrameLayout scrollViewContent;

  @NonNull
  public final TranscriptionOverlayView transcriptionOverlay;

  private VPageConvoResponseBinding(@NonNull OverScrollLayout rootView,
      @NonNull OverScrollLayout overscroll, @NonNull ContentRootScrollView scrollView,
      @NonNull FrameLayout scrollViewContent,
      @NonNull TranscriptionOverlayView transcriptionOverlay) {
    this.rootView = rootView;
    this.overscroll = overscroll;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
    this.transcriptionOverlay = transcriptionOverlay;
  }

  @Override
  @NonNull
  public OverScrollLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the result is detached.
   */
  @NonNull
  public static VPageConvoResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPageConvoResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when asked, and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.v_page_convo_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not an OverScrollLayout throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static VPageConvoResponseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      OverScrollLayout overscroll = (OverScrollLayout) rootView;

      id = R.id.scroll_view;
      ContentRootScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      FrameLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.transcription_overlay;
      TranscriptionOverlayView transcriptionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionOverlay == null) {
        break missingId;
      }

      // Every view has been found by this point; the fields are final and set only here.
      return new VPageConvoResponseBinding((OverScrollLayout) rootView, overscroll, scrollView,
          scrollViewContent, transcriptionOverlay);
    }
    // Example: with scroll_view present but scroll_view_content missing, id holds
    // R.id.scroll_view_content, the scroll view already found is dropped, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
