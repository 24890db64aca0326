/*
 * Declares the data-binding class for the player artists bottom sheet layout, exposing its handle
 * view and RecyclerView. Every inflate and bind overload funnels into ViewDataBinding with this
 * layout's id. The variants without a component argument use DataBindingUtil.getDefaultComponent.
 * The class is abstract, so instances come from those ViewDataBinding calls rather than direct
 * construction.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.appcommon.R;

public abstract class TwoBottomSheetPlayerArtistsBinding extends ViewDataBinding {
  @NonNull
  public final View handle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Subclasses pass the binding component, root view and local field count on to ViewDataBinding,
   * then store the two child views.
   */
  protected TwoBottomSheetPlayerArtistsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View handle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handle = handle;
    this.recycler = recycler;
  }

  @NonNull
  public static TwoBottomSheetPlayerArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoBottomSheetPlayerArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the given parent and attach flag, and returns the binding the
    // data-binding library creates for it.
    return ViewDataBinding.<TwoBottomSheetPlayerArtistsBinding>inflateInternal(inflater, R.layout.two_bottom_sheet_player_artists, root, attachToRoot, component);
  }

  @NonNull
  public static TwoBottomSheetPlayerArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoBottomSheetPlayerArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false, so the view comes back
    // detached.
    return ViewDataBinding.<TwoBottomSheetPlayerArtistsBinding>inflateInternal(inflater, R.layout.two_bottom_sheet_player_artists, null, false, component);
  }

  public static TwoBottomSheetPlayerArtistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoBottomSheetPlayerArtistsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the library's result to this
    // type.
    return (TwoBottomSheetPlayerArtistsBinding)bind(component, view, R.layout.two_bottom_sheet_player_artists);
  }
}
