/*
 * Gives typed access to the three views of the layout_player_state_waveform layout: a CardView
 * container, a WaveformView indicator and a plain overlay View. The inflate overloads without a
 * component pass DataBindingUtil's default component on, and every inflate overload hands
 * R.layout.layout_player_state_waveform to ViewDataBinding. bind attaches to a tree that is
 * already inflated. The subclass supplies the views through the protected constructor.
 */
package com.miderio.android.playerx_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miderio.android.playerx_ui.R;
import com.miderio.android.playerx_ui.view.WaveformView;

public abstract class LayoutPlayerStateWaveformBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final WaveformView indicator;

  @NonNull
  public final View overlay;

  /**
   * Views arrive in the order container, indicator, overlay, and subclasses must keep that order.
   */
  protected LayoutPlayerStateWaveformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView container, WaveformView indicator, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.overlay = overlay;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static LayoutPlayerStateWaveformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlayerStateWaveformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlayerStateWaveformBinding>inflateInternal(inflater, R.layout.layout_player_state_waveform, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayerStateWaveformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlayerStateWaveformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPlayerStateWaveformBinding>inflateInternal(inflater, R.layout.layout_player_state_waveform, null, false, component);
  }

  /**
   * The view must be the root of a layout_player_state_waveform tree for the cast below to hold.
   */
  public static LayoutPlayerStateWaveformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlayerStateWaveformBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPlayerStateWaveformBinding)bind(component, view, R.layout.layout_player_state_waveform);
  }
}
