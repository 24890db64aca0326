/*
 * Binds the search_panel_abort layout: a FrameLayout root holding an ImageView found by the
 * iv_abort_search ID. inflate builds the tree and passes it to bind, which either returns the
 * binding or throws naming the missing ID.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class SearchPanelAbortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAbortSearch;

  private SearchPanelAbortBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAbortSearch) {
    this.rootView = rootView;
    this.ivAbortSearch = ivAbortSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelAbortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelAbortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root's layout params fit it. Attaching stays with the addView below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_panel_abort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelAbortBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control breaks to the code after the block, where id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.iv_abort_search;
      ImageView ivAbortSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAbortSearch == null) {
        break missingId;
      }

      return new SearchPanelAbortBinding((FrameLayout) rootView, ivAbortSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
