/*
 * Binds a search layout: a FrameLayout root holding a button frame, a circular progress bar, a
 * search content area, a search panel and a status TextSwitcher. inflate creates the tree from
 * R.layout.two_music_omr_search and passes the root to bind. bind resolves the children in a fixed
 * order and stops at the first one that is absent. The resulting holder keeps direct references to
 * every view, so callers avoid repeated tree searches.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.soundhoundnow.view.OMRSearchPanelView;
import com.landarix.android.vertical.common.view.CircleProgressBar;

public final class TwoMusicOmrSearchBinding implements ViewBinding {
  /**
   * Same object as content. It is stored separately so that getRoot() satisfies ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout searchContentArea;

  @NonNull
  public final OMRSearchPanelView searchPanel;

  @NonNull
  public final TextSwitcher tvStatus;

  private TwoMusicOmrSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonFrame, @NonNull CircleProgressBar circleProgressBar,
      @NonNull FrameLayout content, @NonNull LinearLayout searchContentArea,
      @NonNull OMRSearchPanelView searchPanel, @NonNull TextSwitcher tvStatus) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.circleProgressBar = circleProgressBar;
    this.content = content;
    this.searchContentArea = searchContentArea;
    this.searchPanel = searchPanel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicOmrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicOmrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done with addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.two_music_omr_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicOmrSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so on a break the variable names the missing view.
    // Lookups run button_frame, circle_progress_bar, search_content_area, search_panel, tv_status,
    // and the first absent one is reported.
    missingId: {
      id = R.id.button_frame;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.circle_progress_bar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      // content is the root itself rather than a child, so it needs no lookup and id is not
      // updated. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.search_content_area;
      LinearLayout searchContentArea = ViewBindings.findChildViewById(rootView, id);
      if (searchContentArea == null) {
        break missingId;
      }

      id = R.id.search_panel;
      OMRSearchPanelView searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextSwitcher tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new TwoMusicOmrSearchBinding((FrameLayout) rootView, buttonFrame, circleProgressBar,
          content, searchContentArea, searchPanel, tvStatus);
    }
    // Reached only through a break, when one of the five children is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
