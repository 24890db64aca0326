/*
 * Binds the two_theater_list_item_rv layout, whose root is a TheaterListItemView. The root and
 * listItem are therefore one object, and bind performs no ID lookups.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.TheaterListItemView;

/**
 * A view binding for the layout {@code two_theater_list_item_rv.xml}.
 */
public final class TwoTheaterListItemRvBinding {
  /**
   * Kept private; getRoot returns it as a View and getRoot_2 as a TheaterListItemView.
   */
  @NonNull
  private final TheaterListItemView rootView;

  public final TheaterListItemView listItem;

  private TwoTheaterListItemRvBinding(@NonNull TheaterListItemView rootView,
      @NonNull TheaterListItemView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public TheaterListItemView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoTheaterListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return TwoTheaterListItemRvBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.two_theater_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterListItemRvBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the inflated or passed root is another view type.
    TheaterListItemView listItem = (TheaterListItemView) rootView;

    return new TwoTheaterListItemRvBinding((TheaterListItemView) rootView, listItem);
  }
}
