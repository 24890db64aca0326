/*
 * Binds a layout made of a single RadioStationView, which serves both as the root and as
 * radioStationItem. bind null-checks and casts the given view without any id lookup. The inflate
 * overloads create that view, optionally add it to a parent, and pass it to bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.iheartradio.view.RadioStationView;

public final class TwoRadioStationListItemRvBinding implements ViewBinding {
  @NonNull
  private final RadioStationView rootView;

  @NonNull
  public final RadioStationView radioStationItem;

  private TwoRadioStationListItemRvBinding(@NonNull RadioStationView rootView,
      @NonNull RadioStationView radioStationItem) {
    this.rootView = rootView;
    this.radioStationItem = radioStationItem;
  }

  @Override
  @NonNull
  public RadioStationView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRadioStationListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRadioStationListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_radio_station_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRadioStationListItemRvBinding bind(@NonNull View rootView) {
    // A null view would otherwise cast silently to null and yield a binding with null fields
    // despite the @NonNull markings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RadioStationView.
    RadioStationView radioStationItem = (RadioStationView) rootView;

    return new TwoRadioStationListItemRvBinding((RadioStationView) rootView, radioStationItem);
  }
}
