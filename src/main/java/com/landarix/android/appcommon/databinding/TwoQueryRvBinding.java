/*
 * Binds a query row: a ConstraintLayout root holding a FrameLayout queryEdit and a HoundTextView
 * queryTranscription. inflate creates the root, adds it to the parent only when asked, and passes
 * it to bind. bind finds both children by id in that order and throws a NullPointerException with
 * the resource name of the first one missing. A returned binding therefore always holds both
 * children.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoQueryRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout queryEdit;

  @NonNull
  public final HoundTextView queryTranscription;

  private TwoQueryRvBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout queryEdit,
      @NonNull HoundTextView queryTranscription) {
    this.rootView = rootView;
    this.queryEdit = queryEdit;
    this.queryTranscription = queryTranscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoQueryRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoQueryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching waits for the check below, so root stays
    // the row view rather than becoming parent.
    View root = inflater.inflate(R.layout.two_query_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoQueryRvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // If queryEdit is missing, the transcription is never looked up, so a layout missing both
      // reports only R.id.query_edit.
      id = R.id.query_edit;
      FrameLayout queryEdit = ViewBindings.findChildViewById(rootView, id);
      if (queryEdit == null) {
        break missingId;
      }

      id = R.id.query_transcription;
      HoundTextView queryTranscription = ViewBindings.findChildViewById(rootView, id);
      if (queryTranscription == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, after both children
      // were found.
      return new TwoQueryRvBinding((ConstraintLayout) rootView, queryEdit, queryTranscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
