/*
 * Declares the data-binding surface of the two_carousel_top_bar layout: ten view fields and a
 * TopBarModel variable that drives them. Views arrive through the protected constructor from the
 * ViewDataBinding machinery. TwoCarouselTopBarBindingImpl extends this class, implements setModel
 * and applies the model to the views. The inflate and bind overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.home.TopBarModel;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class TwoCarouselTopBarBinding extends ViewDataBinding {
  @NonNull
  public final HoundTextView centerText;

  @NonNull
  public final HoundTextView devToolbarEndpointGroup;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final View leftButtonClickArea;

  @NonNull
  public final HoundTextView leftButtonLabel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoFrame;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final View rightButtonClickArea;

  @NonNull
  public final HoundTextView rightButtonLabel;

  /**
   * Last model given to setModel, possibly null; getModel returns it and the subclass reads it
   * when rebinding and handling clicks.
   */
  @Bindable
  protected TopBarModel mModel;

  /**
   * _localFieldCount is the number of observed slots the base class reserves; the subclass passes
   * 1, for the model.
   */
  protected TwoCarouselTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoundTextView centerText, HoundTextView devToolbarEndpointGroup, ImageView leftButton,
      View leftButtonClickArea, HoundTextView leftButtonLabel, ImageView logo,
      FrameLayout logoFrame, ImageView rightButton, View rightButtonClickArea,
      HoundTextView rightButtonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerText = centerText;
    this.devToolbarEndpointGroup = devToolbarEndpointGroup;
    this.leftButton = leftButton;
    this.leftButtonClickArea = leftButtonClickArea;
    this.leftButtonLabel = leftButtonLabel;
    this.logo = logo;
    this.logoFrame = logoFrame;
    this.rightButton = rightButton;
    this.rightButtonClickArea = rightButtonClickArea;
    this.rightButtonLabel = rightButtonLabel;
  }

  /**
   * The subclass stores the model in mModel, observes it and schedules a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable TopBarModel model);

  @Nullable
  public TopBarModel getModel() {
    return mModel;
  }

  @NonNull
  public static TwoCarouselTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoCarouselTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates two_carousel_top_bar through data binding and returns the binding
    // for it.
    return ViewDataBinding.<TwoCarouselTopBarBinding>inflateInternal(inflater, R.layout.two_carousel_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TwoCarouselTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoCarouselTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoCarouselTopBarBinding>inflateInternal(inflater, R.layout.two_carousel_top_bar, null, false, component);
  }

  @NonNull
  public static TwoCarouselTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoCarouselTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the binding found for the view belongs to
    // this layout.
    return (TwoCarouselTopBarBinding)bind(component, view, R.layout.two_carousel_top_bar);
  }
}
