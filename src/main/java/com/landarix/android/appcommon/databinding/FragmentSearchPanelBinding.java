/*
 * Binds the fragment_search_panel layout to typed fields, so callers reach its seven child views
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each child by ID and passes them all to the private constructor; a caller that
 * already holds an inflated tree can call bind directly. Each public field is final and set once.
 * bind throws rather than return a partly filled binding, so every field is non-null for the
 * binding's lifetime.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.view.ScrollingTranscriptionView;
import com.landarix.android.vertical.common.view.search.SearchPanelView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentSearchPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchContentArea;

  @NonNull
  public final LinearLayout searchLabelsContainer;

  @NonNull
  public final SearchPanelView searchPanel;

  @NonNull
  public final ViewAnimator searchTextArea;

  @NonNull
  public final ScrollingTranscriptionView tvLiveTranscription;

  @NonNull
  public final HoundTextView tvModeSubtitle;

  @NonNull
  public final TextSwitcher tvSearchStatus;

  private FragmentSearchPanelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchContentArea, @NonNull LinearLayout searchLabelsContainer,
      @NonNull SearchPanelView searchPanel, @NonNull ViewAnimator searchTextArea,
      @NonNull ScrollingTranscriptionView tvLiveTranscription,
      @NonNull HoundTextView tvModeSubtitle, @NonNull TextSwitcher tvSearchStatus) {
    this.rootView = rootView;
    this.searchContentArea = searchContentArea;
    this.searchLabelsContainer = searchLabelsContainer;
    this.searchPanel = searchPanel;
    this.searchTextArea = searchTextArea;
    this.tvLiveTranscription = tvLiveTranscription;
    this.tvModeSubtitle = tvModeSubtitle;
    this.tvSearchStatus = tvSearchStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout
    // root rather than parent. Here parent only supplies layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_search_panel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id naming the first view not found, in the order listed here.
    missingId: {
      id = R.id.search_content_area;
      // findChildViewById searches the views under rootView and returns null when none carries
      // this ID.
      FrameLayout searchContentArea = ViewBindings.findChildViewById(rootView, id);
      if (searchContentArea == null) {
        break missingId;
      }

      id = R.id.search_labels_container;
      LinearLayout searchLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchLabelsContainer == null) {
        break missingId;
      }

      id = R.id.search_panel;
      SearchPanelView searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.search_text_area;
      ViewAnimator searchTextArea = ViewBindings.findChildViewById(rootView, id);
      if (searchTextArea == null) {
        break missingId;
      }

      id = R.id.tv_live_transcription;
      ScrollingTranscriptionView tvLiveTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTranscription == null) {
        break missingId;
      }

      id = R.id.tv_mode_subtitle;
      HoundTextView tvModeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_search_status;
      TextSwitcher tvSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the root is a FrameLayout; a
      // root of another type throws ClassCastException here.
      return new FragmentSearchPanelBinding((FrameLayout) rootView, searchContentArea,
          searchLabelsContainer, searchPanel, searchTextArea, tvLiveTranscription,
          tvModeSubtitle, tvSearchStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing search
    // panel gives a message ending in id/search_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
