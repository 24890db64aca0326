/*
 * Binds the styled search fragment layout, giving typed fields for its abort, attribution and help
 * icons, search panel, content area, text area with live transcription, and the status title and
 * subtitle switchers. inflate builds the view tree and hands it to bind, which looks up each
 * required child by id and fails with the missing id's resource name if any one is absent, so a
 * returned binding has every field set.
 */
package com.landarix.android.voicesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.fd.view.ScrollingTranscriptionView;
import com.landarix.android.fd.view.SearchPanelView;
import com.landarix.android.voicesdk.R;

public final class HoundifyFragmentSearchStyledBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAbortSearch;

  @NonNull
  public final ImageView ivAttribution;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final FrameLayout searchContentArea;

  @NonNull
  public final SearchPanelView searchPanel;

  @NonNull
  public final ViewAnimator searchTextArea;

  @NonNull
  public final ScrollingTranscriptionView tvLiveTranscription;

  @NonNull
  public final LinearLayout tvSearchStatus;

  @NonNull
  public final TextSwitcher tvStatusSubtitle;

  @NonNull
  public final TextSwitcher tvStatusTitle;

  public HoundifyFragmentSearchStyledBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAbortSearch, @NonNull ImageView ivAttribution,
      @NonNull ImageView ivHelp, @NonNull FrameLayout searchContentArea,
      @NonNull SearchPanelView searchPanel, @NonNull ViewAnimator searchTextArea,
      @NonNull ScrollingTranscriptionView tvLiveTranscription,
      @NonNull LinearLayout tvSearchStatus, @NonNull TextSwitcher tvStatusSubtitle,
      @NonNull TextSwitcher tvStatusTitle) {
    this.rootView = rootView;
    this.ivAbortSearch = ivAbortSearch;
    this.ivAttribution = ivAttribution;
    this.ivHelp = ivHelp;
    this.searchContentArea = searchContentArea;
    this.searchPanel = searchPanel;
    this.searchTextArea = searchTextArea;
    this.tvLiveTranscription = tvLiveTranscription;
    this.tvSearchStatus = tvSearchStatus;
    this.tvStatusSubtitle = tvStatusSubtitle;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoundifyFragmentSearchStyledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoundifyFragmentSearchStyledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params;
    // attaching is then done by addView, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.houndify_fragment_search_styled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoundifyFragmentSearchStyledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the block, id still names the view that was missing; the lookups run in a fixed order and
    // stop at the first absent one.
    missingId: {
      id = R.id.iv_abort_search;
      ImageView ivAbortSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAbortSearch == null) {
        break missingId;
      }

      id = R.id.iv_attribution;
      ImageView ivAttribution = ViewBindings.findChildViewById(rootView, id);
      if (ivAttribution == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.search_content_area;
      FrameLayout searchContentArea = ViewBindings.findChildViewById(rootView, id);
      if (searchContentArea == null) {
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
      // Each lookup result is typed to its variable, so a view of the wrong class under this id
      // fails with a ClassCastException rather than the missing-id error.
      ScrollingTranscriptionView tvLiveTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTranscription == null) {
        break missingId;
      }

      id = R.id.tv_search_status;
      LinearLayout tvSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_subtitle;
      TextSwitcher tvStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextSwitcher tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root itself must be a FrameLayout or the
      // cast throws.
      return new HoundifyFragmentSearchStyledBinding((FrameLayout) rootView, ivAbortSearch,
          ivAttribution, ivHelp, searchContentArea, searchPanel, searchTextArea,
          tvLiveTranscription, tvSearchStatus, tvStatusSubtitle, tvStatusTitle);
    }
    // getResourceName gives the full package, type and entry name, so the message points at the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
