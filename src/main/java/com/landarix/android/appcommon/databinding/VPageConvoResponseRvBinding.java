/*
 * Binds v_page_convo_response_rv, an OverScrollLayout root holding a ResponseRecyclerView and a
 * TranscriptionOverlayView. Either inflate overload builds the tree and passes its root to bind,
 * which exposes the root as overscroll and finds the other two views by id, throwing if either is
 * missing.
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
import com.landarix.android.vertical.common.view.OverScrollLayout;
import com.landarix.android.vertical.common.view.ResponseRecyclerView;
import com.landarix.android.vertical.common.view.TranscriptionOverlayView;

public final class VPageConvoResponseRvBinding implements ViewBinding {
  @NonNull
  private final OverScrollLayout rootView;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final OverScrollLayout overscroll;

  @NonNull
  public final ResponseRecyclerView responseRv;

  @NonNull
  public final TranscriptionOverlayView transcriptionOverlay;

  private VPageConvoResponseRvBinding(@NonNull OverScrollLayout rootView,
      @NonNull OverScrollLayout overscroll, @NonNull ResponseRecyclerView responseRv,
      @NonNull TranscriptionOverlayView transcriptionOverlay) {
    this.rootView = rootView;
    this.overscroll = overscroll;
    this.responseRv = responseRv;
    this.transcriptionOverlay = transcriptionOverlay;
  }

  @Override
  @NonNull
  public OverScrollLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the returned root is detached.
   */
  @NonNull
  public static VPageConvoResponseRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPageConvoResponseRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachToParent only triggers the later addView, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.v_page_convo_response_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a wrong root type throws ClassCastException rather than
   * the missing-view NullPointerException.
   */
  @NonNull
  public static VPageConvoResponseRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      OverScrollLayout overscroll = (OverScrollLayout) rootView;

      // response_rv is checked before transcription_overlay, so if both are missing only
      // response_rv is named.
      id = R.id.response_rv;
      ResponseRecyclerView responseRv = ViewBindings.findChildViewById(rootView, id);
      if (responseRv == null) {
        break missingId;
      }

      id = R.id.transcription_overlay;
      TranscriptionOverlayView transcriptionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionOverlay == null) {
        break missingId;
      }

      return new VPageConvoResponseRvBinding((OverScrollLayout) rootView, overscroll, responseRv,
          transcriptionOverlay);
    }
    // getResourceName turns the failed id into its package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
