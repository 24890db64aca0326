/*
 * Concrete header binding whose only mutable state is mDirtyFlags, and every access to it
 * synchronizes on this. The public constructor maps the root view into a one-slot array, with no
 * include or id tables. The private constructor then uses slot 0 as the date view, tags the root
 * and calls invalidateAll. invalidateAll sets the single dirty bit and schedules a rebind, and
 * hasPendingBindings reports whether any bit is set. executeBindings only clears the flags,
 * because this layout binds no expressions.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardHeaderBindingImpl extends DashboardHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The value -1 sets every bit, so the binding counts as pending until invalidateAll narrows it
     * to 0x1 and a rebind clears it.
     */
    private long mDirtyFlags = -1L;

    public DashboardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array to hold only slot 0, which is the date view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DashboardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[0]
            );
        // Clears the tag this view carried during mapping.
        this.date.setTag(null);
        setRootTag(root);
        // Called last, after the fields and the root tag are set, so the scheduled rebind sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because the layout binds no expressions, a rebind only clears the flags, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
