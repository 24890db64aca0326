/*
 * Maps the media-connect tile's view tree into a four-slot array and passes the image frame,
 * headline and image to the base class. The root is a LinearLayout kept private here. The
 * constructor then schedules a first rebind. From then on, one dirty flag under synchronized(this)
 * is the only state.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;

/**
 * In-car tile asking to connect a media service: image frame, image and headline. The layout has
 * no variables, so binding only settles the dirty flag.
 */
public class TwoCarWidgetMediaConnectBindingImpl extends TwoCarWidgetMediaConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.tile_headline, 2);
        sViewsWithIds.put(R.id.tile_image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TwoCarWidgetMediaConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids above at 1 to 3. The casts in the private
        // constructor rely on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TwoCarWidgetMediaConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root keeps no tag once mapped; setRootTag then marks it as bound by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only flag 0 defined, 0x1 marks everything dirty. requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flag is checked, because the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so there is nothing to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is snapshotted and cleared under the lock, so a concurrent invalidateAll
            // keeps the binding dirty for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
