/*
 * Binds v_page_convo_listview_response, whose root is an OverScrollLayout holding a
 * ContentRootListView and a TranscriptionOverlayView. Both inflate overloads build the view tree
 * and end in bind, which resolves list_view and transcription_overlay by id and reuses the root as
 * the overscroll field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.common.view.ContentRootListView;
import com.landarix.android.vertical.common.view.OverScrollLayout;
import com.landarix.android.vertical.common.view.TranscriptionOverlayView;

public final class VPageConvoListviewResponseBinding implements ViewBinding {
  @NonNull
  private final OverScrollLayout rootView;

  @NonNull
  public final ContentRootListView listView;

  /**
   * Same object as getRoot(); bind fills it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final OverScrollLayout overscroll;

  @NonNull
  public final TranscriptionOverlayView transcriptionOverlay;

  private VPageConvoListviewResponseBinding(@NonNull OverScrollLayout rootView,
      @NonNull ContentRootListView listView, @NonNull OverScrollLayout overscroll,
      @NonNull TranscriptionOverlayView transcriptionOverlay) {
    this.rootView = rootView;
    this.listView = listView;
    this.overscroll = overscroll;
    this.transcriptionOverlay = transcriptionOverlay;
  }

  @Override
  @NonNull
  public OverScrollLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPageConvoListviewResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params; addView follows when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static VPageConvoListviewResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_page_convo_listview_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPageConvoListviewResponseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_view;
      ContentRootListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing list_view is reported first, and a wrong
      // root type throws ClassCastException before transcription_overlay is checked.
      OverScrollLayout overscroll = (OverScrollLayout) rootView;

      id = R.id.transcription_overlay;
      TranscriptionOverlayView transcriptionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionOverlay == null) {
        break missingId;
      }

      // The root is handed over twice, as the private rootView and as overscroll.
      return new VPageConvoListviewResponseBinding((OverScrollLayout) rootView, listView,
          overscroll, transcriptionOverlay);
    }
    // id is R.id.list_view or R.id.transcription_overlay, depending on which lookup failed; its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
