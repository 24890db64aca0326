/*
 * Concrete binding for the player track row layout. A static table maps six view ids to slots 1 to
 * 6 of the bindings array, with the root LinearLayout in slot 0. The constructor passes those
 * views to the base TwoPlayerTrackRowBinding. The layout binds no variables or observables, so
 * invalidation only sets a dirty flag that executeBindings clears.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;

public class TwoPlayerTrackRowBindingImpl extends TwoPlayerTrackRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the array filled by mapBindings; slot 0 is the root view.
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.album_cover, 2);
        sViewsWithIds.put(R.id.player_button_audio, 3);
        sViewsWithIds.put(R.id.player_button_video, 4);
        sViewsWithIds.put(R.id.track_name, 5);
        sViewsWithIds.put(R.id.artist_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TwoPlayerTrackRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TwoPlayerTrackRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the base constructor's order rather than by slot: 2, 6, 1, 3, 4,
        // 5. Adding a view means changing both the id table and this order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.landarix.android.two.view.HoundPlayerButton) bindings[3]
            , (com.landarix.android.two.view.HoundPlayerButton) bindings[4]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[5]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty flag for this layout.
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
        // With no variables in the layout, every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen under the same lock so that an invalidation made in
            // between is not lost.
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
