/*
 * Fills TwoCarWidgetMusicTileBinding from an inflated view tree by mapping ids to array slots. The
 * constructor asks mapBindings for 8 slots, where slot 0 is the root layout and slots 1 to 7 are
 * the ids listed in sViewsWithIds. It then hands those slots to the superclass constructor. The
 * layout binds no variables or observable fields. As a result, the rebind cycle only moves
 * mDirtyFlags between set and cleared, under a lock on this object.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;

public class TwoCarWidgetMusicTileBindingImpl extends TwoCarWidgetMusicTileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, tile_byline is stored
        // in slot 7, which the constructor passes as the tileByline argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.tile_image, 2);
        sViewsWithIds.put(R.id.source_logo, 3);
        sViewsWithIds.put(R.id.overlay_view, 4);
        sViewsWithIds.put(R.id.tile_player_button, 5);
        sViewsWithIds.put(R.id.tile_headline, 6);
        sViewsWithIds.put(R.id.tile_byline, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TwoCarWidgetMusicTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: the root in slot 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TwoCarWidgetMusicTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, and the slots are reordered to match the superclass
        // parameters, for example slot 4 becomes overlayView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[7]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.landarix.android.two.playerx.button.TwoPlayerButton) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that view mapping left on the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first execution of the bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, which is enough for hasPendingBindings to report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens inside the same lock that the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
