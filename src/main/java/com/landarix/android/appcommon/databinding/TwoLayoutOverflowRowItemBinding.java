/*
 * Typed data-binding base for the overflow row layout, exposing its icon and title views. Static
 * inflate and bind factories all pass R.layout.two_layout_overflow_row_item to the data-binding
 * library and cast the result to this type. Overloads without a component use the default
 * DataBindingComponent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class TwoLayoutOverflowRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView title;

  protected TwoLayoutOverflowRowItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, HoundTextView title) {
    // The base receives the root view and the count of observed local fields; the two views are
    // kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static TwoLayoutOverflowRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoLayoutOverflowRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the layout resource producing this binding type.
    return (TwoLayoutOverflowRowItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.two_layout_overflow_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TwoLayoutOverflowRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoLayoutOverflowRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return (TwoLayoutOverflowRowItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.two_layout_overflow_row_item, null, false, component);
  }

  public static TwoLayoutOverflowRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TwoLayoutOverflowRowItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated from the same layout rather than inflating a new one.
    return (TwoLayoutOverflowRowItemBinding)bind(component, view, R.layout.two_layout_overflow_row_item);
  }
}
