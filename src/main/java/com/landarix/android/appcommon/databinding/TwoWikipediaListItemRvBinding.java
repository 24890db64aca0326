/*
 * Binds the two_wikipedia_list_item_rv layout, whose root is a WikipediaRowView. The root also
 * serves as listItem, so there are no child lookups. bind checks for null and casts. inflate
 * creates the root, optionally adds it to a parent, and calls bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.wikipedia.view.WikipediaRowView;

public final class TwoWikipediaListItemRvBinding implements ViewBinding {
  @NonNull
  private final WikipediaRowView rootView;

  /**
   * The same object as rootView and getRoot, not a child found by id.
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

  /**
   * The parent only supplies layout params to the inflater. Attaching happens through addView when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static TwoWikipediaListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_wikipedia_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWikipediaListItemRvBinding bind(@NonNull View rootView) {
    // A null would otherwise pass the casts unnoticed, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a WikipediaRowView, for example when bind is
    // given a plain LinearLayout.
    WikipediaRowView listItem = (WikipediaRowView) rootView;

    return new TwoWikipediaListItemRvBinding((WikipediaRowView) rootView, listItem);
  }
}
