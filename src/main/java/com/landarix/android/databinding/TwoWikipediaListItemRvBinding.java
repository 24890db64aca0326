/*
 * Binds a layout whose root is itself a WikipediaRowView with no child IDs, so bind only casts the
 * root. Both inflate overloads build the tree from R.layout.two_wikipedia_list_item_rv and pass it
 * to bind, which keeps the root both privately and as the public listItem field, so the two refer
 * to the same view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.wikipedia.view.WikipediaRowView;

public final class TwoWikipediaListItemRvBinding implements ViewBinding {
  @NonNull
  private final WikipediaRowView rootView;

  /**
   * The same object that getRoot returns, typed as WikipediaRowView.
   */
  @NonNull
  public final WikipediaRowView listItem;

  private TwoWikipediaListItemRvBinding(@NonNull WikipediaRowView rootView,
      @NonNull WikipediaRowView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public WikipediaRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWikipediaListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWikipediaListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent gives layout parameters only, and a true attachToParent
    // requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.two_wikipedia_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWikipediaListItemRvBinding bind(@NonNull View rootView) {
    // Explicit null check, since there are no child lookups that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    WikipediaRowView listItem = (WikipediaRowView) rootView;

    return new TwoWikipediaListItemRvBinding((WikipediaRowView) rootView, listItem);
  }
}
