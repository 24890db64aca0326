/*
 * Wraps the two_theater_list_item_rv layout, whose root is itself a TheaterListItemView, so the
 * binding's root and its listItem field are the same object. inflate creates that view and passes
 * it to bind. bind only checks and casts the view; it does not search for children.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.TheaterListItemView;

public final class TwoTheaterListItemRvBinding implements ViewBinding {
  @NonNull
  private final TheaterListItemView rootView;

  @NonNull
  public final TheaterListItemView listItem;

  private TwoTheaterListItemRvBinding(@NonNull TheaterListItemView rootView,
      @NonNull TheaterListItemView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public TheaterListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTheaterListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item view itself. Attaching, if requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.two_theater_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterListItemRvBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException whose message names rootView, before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is needed because the root is the item view. A root of any other type throws
    // ClassCastException here.
    TheaterListItemView listItem = (TheaterListItemView) rootView;

    return new TwoTheaterListItemRvBinding((TheaterListItemView) rootView, listItem);
  }
}
