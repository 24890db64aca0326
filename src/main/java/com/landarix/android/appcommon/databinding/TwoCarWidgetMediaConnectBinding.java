/*
 * Declares the data-binding type for the two_car_widget_media_connect layout. It exposes an image
 * container, a headline text view and an image. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, passing this layout's id and a binding
 * component. Those library calls return the concrete subclass that the data binding library
 * associates with the layout. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class TwoCarWidgetMediaConnectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final HoundTextView tileHeadline;

  @NonNull
  public final ImageView tileImage;

  /**
   * Subclasses pass in the views they located; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected TwoCarWidgetMediaConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imageContainer, HoundTextView tileHeadline,
      ImageView tileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.tileHeadline = tileHeadline;
    this.tileImage = tileImage;
  }

  @NonNull
  public static TwoCarWidgetMediaConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TwoCarWidgetMediaConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachment is handled inside the library call through
    // attachToRoot.
    return ViewDataBinding.<TwoCarWidgetMediaConnectBinding>inflateInternal(inflater, R.layout.two_car_widget_media_connect, root, attachToRoot, component);
  }

  @NonNull
  public static TwoCarWidgetMediaConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TwoCarWidgetMediaConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root is returned detached.
    return ViewDataBinding.<TwoCarWidgetMediaConnectBinding>inflateInternal(inflater, R.layout.two_car_widget_media_connect, null, false, component);
  }

  public static TwoCarWidgetMediaConnectBinding bind(@NonNull View view) {
    // The default component is supplied, so callers only pass the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method has been deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TwoCarWidgetMediaConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call looks up the binding class by layout id and returns the base type, which
    // the cast narrows.
    return (TwoCarWidgetMediaConnectBinding)bind(component, view, R.layout.two_car_widget_media_connect);
  }
}
