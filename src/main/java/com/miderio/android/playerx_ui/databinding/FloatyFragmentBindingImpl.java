/*
 * Connects an inflated floaty_fragment view tree to the fields of FloatyFragmentBinding.
 * mapBindings walks the tree once and fills an array whose slot 0 is the root and whose slots 1 to
 * 9 hold the views listed in sViewsWithIds. The private constructor then casts each slot into its
 * field. Nothing is observed, so the dirty flag only marks that a binding pass is pending, and
 * executeBindings just clears it.
 */
package com.miderio.android.playerx_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miderio.android.playerx_ui.R;

public class FloatyFragmentBindingImpl extends FloatyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, so the array size of 10 passed to
        // mapBindings is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playback_ui_host, 1);
        sViewsWithIds.put(R.id.playback_ui_container_spacer, 2);
        sViewsWithIds.put(R.id.blurred_background_image, 3);
        sViewsWithIds.put(R.id.album_image, 4);
        sViewsWithIds.put(R.id.loading_bar, 5);
        sViewsWithIds.put(R.id.track_name, 6);
        sViewsWithIds.put(R.id.artist_name, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
        sViewsWithIds.put(R.id.real__album_image, 9);
    }

    public FloatyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FloatyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields get listeners.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.miderio.playerx.ui.view.BlurredImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.miderio.playerx.ui.view.LoadingProgressBar) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.miderio.playerx.ui.view.PlayerProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared before setRootTag stores this binding on the view, so the
        // binding can later be found from the view.
        this.floatyPlayerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; any non-zero value makes hasPendingBindings return true
                // until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
