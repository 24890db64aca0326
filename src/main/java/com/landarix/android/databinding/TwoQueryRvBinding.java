/*
 * Binds the two_query_rv layout, a ConstraintLayout with two required children: a FrameLayout for
 * query_edit and a HoundTextView for query_transcription. inflate builds the tree and delegates to
 * bind. bind looks the children up in that order and throws a NullPointerException naming
 * whichever one is missing first. When both are found, the binding holds all three views in final
 * fields.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // Without a parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoQueryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent serves only for layout params. A true attachToParent
    // needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.two_query_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoQueryRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If query_edit is missing, id still equals R.id.query_edit at the break, and
    // query_transcription is never searched. If only the transcription is missing, the reported id
    // is R.id.query_transcription.
    missingId: {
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

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new TwoQueryRvBinding((ConstraintLayout) rootView, queryEdit, queryTranscription);
    }
    // The id becomes a readable resource name for the exception, such as
    // "<package>:id/query_transcription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
