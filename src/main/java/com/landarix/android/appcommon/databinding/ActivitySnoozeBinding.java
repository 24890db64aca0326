/*
 * Gives typed access, through the data binding library, to the two buttons, the options
 * RecyclerView and the title of the activity_snooze layout. Every static factory ends in the
 * ViewDataBinding base, which builds the binding registered for R.layout.activity_snooze. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() in its place. The
 * class is abstract, so callers get instances only from these factories and never construct one
 * directly.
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
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class ActivitySnoozeBinding extends ViewDataBinding {

  @NonNull
  public final HoundButton cancelButton;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final HoundButton snoozeButton;

  @NonNull
  public final HoundTextView title;

  /**
   * Hands the binding component, the root and the count of locally observed fields to the base
   * class first, then stores the four view references, which are final and set only here.
   */
  protected ActivitySnoozeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoundButton cancelButton, RecyclerView optionsRecycler, HoundButton snoozeButton,
      HoundTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.optionsRecycler = optionsRecycler;
    this.snoozeButton = snoozeButton;
    this.title = title;
  }

  @NonNull
  public static ActivitySnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root according to attachToRoot,
    // returning the binding rather than the view.
    return ViewDataBinding.<ActivitySnoozeBinding>inflateInternal(inflater, R.layout.activity_snooze, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<ActivitySnoozeBinding>inflateInternal(inflater, R.layout.activity_snooze, null, false, component);
  }

  public static ActivitySnoozeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySnoozeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding by R.layout.activity_snooze for an already inflated view,
    // and its result is cast to this class.
    return (ActivitySnoozeBinding)bind(component, view, R.layout.activity_snooze);
  }
}
