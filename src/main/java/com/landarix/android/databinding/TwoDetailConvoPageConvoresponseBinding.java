/*
 * Binds the two_detail_convo_page_convoresponse layout: a FrameLayout root holding a single
 * RecyclerView, exposed as expandedRecycler. bind looks that child up once and throws a
 * NullPointerException naming expanded_recycler when it is absent. The inflate overloads create
 * the tree and return bind's result.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoDetailConvoPageConvoresponseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView expandedRecycler;

  private TwoDetailConvoPageConvoresponseBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView expandedRecycler) {
    this.rootView = rootView;
    this.expandedRecycler = expandedRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDetailConvoPageConvoresponseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDetailConvoPageConvoresponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_detail_convo_page_convoresponse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDetailConvoPageConvoresponseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block keeps this single-lookup case on the same failure path as larger layouts:
    // a null result breaks to the shared throw below.
    missingId: {
      id = R.id.expanded_recycler;
      RecyclerView expandedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (expandedRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new TwoDetailConvoPageConvoresponseBinding((FrameLayout) rootView, expandedRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
