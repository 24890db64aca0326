/*
 * Binds the two_detail_convo_page_convoresponse layout, a FrameLayout root with a single
 * RecyclerView child, expanded_recycler. inflate produces the tree and defers to bind. bind
 * resolves the recycler once and throws NullPointerException naming expanded_recycler when it is
 * absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoDetailConvoPageConvoresponseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView expandedRecycler;

  private TwoDetailConvoPageConvoresponseBinding(@NonNull final FrameLayout rootView,
      @NonNull final RecyclerView expandedRecycler) {
    this.rootView = rootView;
    this.expandedRecycler = expandedRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDetailConvoPageConvoresponseBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDetailConvoPageConvoresponseBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent, since the root is added
    // to it below.
    final View root = inflater.inflate(R.layout.two_detail_convo_page_convoresponse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDetailConvoPageConvoresponseBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the block has a single exit: a null expanded_recycler breaks to the
    // throw with id still equal to R.id.expanded_recycler.
    missingId: {
      id = R.id.expanded_recycler;
      final RecyclerView expandedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (expandedRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other type throws
      // ClassCastException.
      return new TwoDetailConvoPageConvoresponseBinding((FrameLayout) rootView, expandedRecycler);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
