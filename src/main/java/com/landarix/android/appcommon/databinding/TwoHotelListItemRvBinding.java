/*
 * Wraps the two_hotel_list_item_rv layout, whose root is a single HotelListItemView, so getRoot
 * and listItem return the same object. Both inflate overloads inflate unattached, add the root to
 * parent only when asked, and finish in bind, which can also take an existing view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.hotel.view.HotelListItemView;

public final class TwoHotelListItemRvBinding implements ViewBinding {
  @NonNull
  private final HotelListItemView rootView;

  @NonNull
  public final HotelListItemView listItem;

  private TwoHotelListItemRvBinding(@NonNull HotelListItemView rootView,
      @NonNull HotelListItemView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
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
    // Passing parent with attach set to false lets it supply layout params while bind still
    // receives the inflated root.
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

    // The root must be a HotelListItemView, or this cast throws ClassCastException.
    HotelListItemView listItem = (HotelListItemView) rootView;

    return new TwoHotelListItemRvBinding((HotelListItemView) rootView, listItem);
  }
}
