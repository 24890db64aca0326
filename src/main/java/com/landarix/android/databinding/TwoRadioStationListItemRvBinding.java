/*
 * Wraps the two_radio_station_list_item_rv layout, whose root is a RadioStationView and is also
 * the only bound view. bind does no child search: it casts the root, so getRoot() and
 * radioStationItem return the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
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
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRadioStationListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. It must be non-null when attachToParent is true
    // because of the addView call.
    View root = inflater.inflate(R.layout.two_radio_station_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRadioStationListItemRvBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what keeps a binding from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not a RadioStationView.
    RadioStationView radioStationItem = (RadioStationView) rootView;

    return new TwoRadioStationListItemRvBinding((RadioStationView) rootView, radioStationItem);
  }
}
