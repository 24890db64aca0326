/*
 * Data binding for the item_row_phrase layout, whose one bound view is the phrase TextView and
 * whose one variable is an Animator. Dirty state lives in a bit mask: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. Setting the animator stores it without marking
 * anything dirty, so it does not cause a rebind.
 */
package com.miderio.dogpark.grooming.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miderio.dogpark.grooming.widget.BR;

public class ItemRowPhraseBindingImpl extends ItemRowPhraseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public ItemRowPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the tagged views of root into a one-slot array, and slot 0 becomes phraseTxt.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemRowPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
    );
    // Clears the view's tag and then stores this binding as the root tag, so the binding can later
    // be found from the root view.
    this.phraseTxt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is ever set, so after invalidation the mask stays nonzero until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any other variable id and leaves the binding unchanged.
      if (BR.animator == variableId) {
        setAnimator((android.animation.Animator) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAnimator(@Nullable android.animation.Animator Animator) {
    this.mAnimator = Animator;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view reads the animator, so executing the bindings only clears the pending state.
        mDirtyFlags = 0;
    }
  }
}
