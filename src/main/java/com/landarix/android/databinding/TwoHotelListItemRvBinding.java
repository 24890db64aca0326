/*
 * Wraps the two_hotel_list_item_rv layout, whose root is a HotelListItemView. bind casts the root
 * once and stores it both as the root and as listItem, so the binding does no child lookups. A
 * root of any other type fails with ClassCastException.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.domain.hotel.view.HotelListItemView;

public final class TwoHotelListItemRvBinding {
  @NonNull
  private final HotelListItemView rootView;

  @NonNull
  public final HotelListItemView listItem;

  private TwoHotelListItemRvBinding(@NonNull HotelListItemView rootView,
      @NonNull HotelListItemView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @NonNull
  public HotelListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the parent only shapes layout parameters unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_hotel_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelListItemRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listItem and rootView are the same instance.
    HotelListItemView listItem = (HotelListItemView) rootView;

    return new TwoHotelListItemRvBinding((HotelListItemView) rootView, listItem);
  }
}
