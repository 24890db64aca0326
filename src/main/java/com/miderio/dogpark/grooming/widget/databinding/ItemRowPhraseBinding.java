/*
 * Declares the abstract binding for the item_row_phrase layout, holding its single TextView and a
 * bindable Animator variable whose setter a subclass provides. Every static factory passes
 * R.layout.item_row_phrase to the ViewDataBinding machinery and casts the result to this type. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.miderio.dogpark.grooming.widget.databinding;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miderio.dogpark.grooming.widget.R;

/**
 * Data-bound row of item_row_phrase: the layout's root is the TextView itself (tag
 * layout/item_row_phrase_0), carrying an animator variable that ItemRowPhraseBindingImpl stores.
 */
public abstract class ItemRowPhraseBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the inflated hierarchy; it is the same view the binding
   * treats as its root.
   */
  @NonNull
  public final TextView phraseTxt;

  @Bindable
  protected Animator mAnimator;

  protected ItemRowPhraseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView phraseTxt) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.phraseTxt = phraseTxt;
  }

  public abstract void setAnimator(@Nullable Animator animator);

  @Nullable
  public Animator getAnimator() {
    return mAnimator;
  }

  @NonNull
  public static ItemRowPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRowPhraseBinding>inflateInternal(inflater, R.layout.item_row_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row is inflated detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemRowPhraseBinding>inflateInternal(inflater, R.layout.item_row_phrase, null, false, component);
  }

  @NonNull
  public static ItemRowPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_row_phrase, or the lookup by layout id cannot
    // produce this binding type.
    return (ItemRowPhraseBinding)bind(component, view, R.layout.item_row_phrase);
  }
}
