/*
 * Routes view types to native info and domain binders. The constructor builds one SparseArray that
 * maps each view type to the binder that declares it. Support checks, holder creation and binding
 * all look up that map and delegate to the binder found there. Type 0 is never stored. When two
 * binders declare the same type, the one registered later keeps it.
 */
package com.landarix.android.two.resolver.viewbinder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.appnative.domain.AlarmDomain;
import com.landarix.android.two.resolver.appnative.domain.entertain.EntertainmentDomain;
import com.landarix.android.two.resolver.appnative.domain.timer.TimerDomain;
import com.landarix.android.two.resolver.appnative.info.EntertainmentInfo;
import com.landarix.android.two.resolver.appnative.info.SmallTalkInfo;
import com.landarix.android.two.resolver.appnative.info.UnitConverterInfo;
import com.landarix.android.two.resolver.appnative.info.WeatherInfo;
import com.landarix.android.two.viewholder.ResponseVh;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NativeViewBinder implements ViewBinder {
  private static final String LOG_TAG = NativeViewBinder.class.getSimpleName();

  // Nuggets supported natively
  private SparseArray<ViewBinder> supportedNatively;


  public NativeViewBinder() {
    // Must exist before the addVhProtocol calls below.
    supportedNatively = new SparseArray<>();

    // Add supported VH types as info nuggets expose them

    addVhProtocol(WeatherInfo.get().getSupportedViewTypes(), WeatherInfo.get());
    addVhProtocol(SmallTalkInfo.get().getSupportedViewTypes(), SmallTalkInfo.get());
    addVhProtocol(UnitConverterInfo.get().getSupportedViewTypes(), UnitConverterInfo.get());
    addVhProtocol(EntertainmentInfo.get().getSupportedViewTypes(), EntertainmentInfo.get());

    // Domain
    addVhProtocol(AlarmDomain.get().getSupportedViewTypes(), AlarmDomain.get());
    addVhProtocol(EntertainmentDomain.get().getSupportedViewTypes(), EntertainmentDomain.get());
    addVhProtocol(TimerDomain.get().getSupportedViewTypes(), TimerDomain.get());
  }

  //
  // Singleton

  public static NativeViewBinder get() {
    return HoundApplication.getGraph().getHoundComponent().getNativeViewBinder();
  }


  //
  // ViewBinder contract

  @Override
  public boolean isTypeSupported(int vhType) {
    // indexOfKey returns a negative value when the type is absent, so only registered types pass.
    return supportedNatively.indexOfKey(vhType) >= 0;
  }

  @Nullable
  @Override
  public ResponseVh createViewHolder(@NonNull ConvoView def, @NonNull ViewGroup parent) {
    // The type comes from the view definition here, but from the item in bindViewHolder.
    int vhType = def.getViewType();
    if (!isTypeSupported(vhType)) {
      Log.e(LOG_TAG, "Should have specified earlier that type is not supported: " + vhType);
      return null;
    }

    // Safe to dereference because isTypeSupported just confirmed the key exists.
    return supportedNatively.get(vhType).createViewHolder(def, parent);
  }

  @Override
  public void bindViewHolder(@NonNull ConvoResponse.Item data, @NonNull ResponseVh vh) {
    if (!isTypeSupported(data.getViewType())) {
      Log.e(LOG_TAG, "Should have specified earlier that type is not supported: " + data);
      return;
    }

    // Delegates to the same binder that created holders for this type.
    supportedNatively.get(data.getViewType()).bindViewHolder(data, vh);
  }


  //
  // Internal

  private void addVhProtocol(
      List<Integer> infoVhTypes,
      ViewBinder viewBinder
  ) {
    // A binder with no declared types leaves the map unchanged.
    if (infoVhTypes == null || infoVhTypes.isEmpty()) {
      // Nothing to add
      return;
    }

    // Remove invalid types and add the rest
    Set<Integer> sanitizedVhTypes = new HashSet<>(infoVhTypes.size());
    for (Integer vhType : infoVhTypes) {
      // Type 0 is skipped, so it can never route to a native binder.
      if (vhType.intValue() != 0) {
        sanitizedVhTypes.add(vhType);
      }
    }

    for (Integer vhType : sanitizedVhTypes) {
      // put replaces any binder already stored for this type.
      supportedNatively.put(vhType, viewBinder);
    }
  }
}
