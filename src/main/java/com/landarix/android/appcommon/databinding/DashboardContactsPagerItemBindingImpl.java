/*
 * Binds a DashboardContact model to one pager item by writing its display name into contactsName.
 * setModel stores the model, raises bit 0x1 and requests a rebind, and invalidateAll raises bit
 * 0x2 for a full refresh. executeBindings snapshots the bits under the lock and, when either is
 * set, reads the display name, null when no model is set, and applies it through
 * TextViewBindingAdapter. The image view is mapped by id but never bound.
 */
package com.landarix.android.appcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

public class DashboardContactsPagerItemBindingImpl extends DashboardContactsPagerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id, in slot 2; slot 0 is the root and slot 1 the name text,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.contact_image, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DashboardContactsPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardContactsPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[1]
            );
        this.contactsName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the full-refresh bit so the first pass writes the name, or clears it when no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 6 is the model; other ids return false, and a value of another type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setModel((com.landarix.android.two.screen.dashboard.widget.contact.DashboardContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.landarix.android.two.screen.dashboard.widget.contact.DashboardContact Model) {
        this.mModel = Model;
        synchronized(this) {
            // Raising 0x1 is enough because executeBindings tests the mask 0x3, which includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock so bits raised during the pass schedule a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplayName = null;
        com.landarix.android.two.screen.dashboard.widget.contact.DashboardContact model = mModel;

        // Mask 0x3 covers the model bit and the full-refresh bit, e.g. after invalidateAll 0x2 &
        // 0x3 = 0x2, so the name is reapplied even with an unchanged model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the name stays null and the text view is cleared.
                if (model != null) {
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                }
        }
        // Same mask as above, so the text is written exactly when the name was read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the new text with the current one and skips the set when they
            // are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsName, modelDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
