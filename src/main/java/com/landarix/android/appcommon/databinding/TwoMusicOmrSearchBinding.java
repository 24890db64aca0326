/*
 * Binds the OMR search layout. bind finds five views below a FrameLayout root and takes the root
 * itself as content, so content and getRoot return the same view. Lookups run in a fixed order,
 * and the first missing view stops the search, so only that ID is reported even if later views are
 * also absent. inflate creates the view tree, attaches it if asked, then hands it to bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.soundhoundnow.view.OMRSearchPanelView;
import com.landarix.android.vertical.common.view.CircleProgressBar;

public final class TwoMusicOmrSearchBinding {
  private final FrameLayout rootView;

  public final FrameLayout buttonFrame;

  public final CircleProgressBar circleProgressBar;

  public final FrameLayout content;

  public final LinearLayout searchContentArea;

  public final OMRSearchPanelView searchPanel;

  public final TextSwitcher tvStatus;

  private TwoMusicOmrSearchBinding(FrameLayout rootView, FrameLayout buttonFrame,
      CircleProgressBar circleProgressBar, FrameLayout content, LinearLayout searchContentArea,
      OMRSearchPanelView searchPanel, TextSwitcher tvStatus) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.circleProgressBar = circleProgressBar;
    this.content = content;
    this.searchContentArea = searchContentArea;
    this.searchPanel = searchPanel;
    this.tvStatus = tvStatus;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static TwoMusicOmrSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoMusicOmrSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the binding always wraps the new
    // root, not the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.two_music_omr_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoMusicOmrSearchBinding bind(View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, R.id.button_frame);
      if (buttonFrame == null) {
        id = R.id.button_frame;
        break missingId;
      }
      // This lookup runs second, so a layout missing both the button frame and this bar reports
      // only button_frame.
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, R.id.circle_progress_bar);
      if (circleProgressBar == null) {
        id = R.id.circle_progress_bar;
        break missingId;
      }
      // No lookup is done here: content is the root cast to FrameLayout, and a root of another
      // type throws ClassCastException before the remaining views are searched.
      FrameLayout content = (FrameLayout) rootView;
      LinearLayout searchContentArea = ViewBindings.findChildViewById(rootView, R.id.search_content_area);
      if (searchContentArea == null) {
        id = R.id.search_content_area;
        break missingId;
      }
      OMRSearchPanelView searchPanel = ViewBindings.findChildViewById(rootView, R.id.search_panel);
      if (searchPanel == null) {
        id = R.id.search_panel;
        break missingId;
      }
      TextSwitcher tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }
      return new TwoMusicOmrSearchBinding((FrameLayout) rootView, buttonFrame, circleProgressBar,
          content, searchContentArea, searchPanel, tvStatus);
    }
    // For a missing tv_status the message ends with a name such as package:id/tv_status; a
    // NullPointerException is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
