/*
 * Declares the lyrics panel layout's data binding, exposing a divider, a LiveLyricsView, two
 * TextViews and a text-size button, plus a bindable HoundLyricsPanelViewModel. Instances come from
 * ViewDataBinding.inflateInternal or from bind with this layout's id, which return a concrete
 * subclass. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. The view model is supplied through the abstract setViewModel and read back
 * through getViewModel.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel;
import com.miderio.playerx.ui.view.LiveLyricsView;

public abstract class TwoLayoutLyricsNativeBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LiveLyricsView liveLyricsView;

  @NonNull
  public final TextView lyricsTag;

  @NonNull
  public final ImageView lyricsTextSizeButton;

  @NonNull
  public final TextView trackMetadata;

  @Bindable
  protected HoundLyricsPanelViewModel mViewModel;

  /**
   * The view arguments come from the inflated hierarchy; the first three arguments are passed
   * straight to ViewDataBinding.
   */
  protected TwoLayoutLyricsNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LiveLyricsView liveLyricsView, TextView lyricsTag,
      ImageView lyricsTextSizeButton, TextView trackMetadata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.liveLyricsView = liveLyricsView;
    this.lyricsTag = lyricsTag;
    this.lyricsTextSizeButton = lyricsTextSizeButton;
    this.trackMetadata = trackMetadata;
  }

  /**
   * Abstract here; each concrete binding for this layout provides the setter. null is accepted.
   */
  public abstract void setViewModel(@Nullable HoundLyricsPanelViewModel viewModel);

  /**
   * Returns null until a view model has been set, or after null was set.
   */
  @Nullable
  public HoundLyricsPanelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TwoLayoutLyricsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoLayoutLyricsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // build; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<TwoLayoutLyricsNativeBinding>inflateInternal(inflater, R.layout.two_layout_lyrics_native, root, attachToRoot, component);
  }

  @NonNull
  public static TwoLayoutLyricsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoLayoutLyricsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoLayoutLyricsNativeBinding>inflateInternal(inflater, R.layout.two_layout_lyrics_native, null, false, component);
  }

  public static TwoLayoutLyricsNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoLayoutLyricsNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects the binding, and the
    // cast narrows the general ViewDataBinding result to this type.
    return (TwoLayoutLyricsNativeBinding)bind(component, view, R.layout.two_layout_lyrics_native);
  }
}
