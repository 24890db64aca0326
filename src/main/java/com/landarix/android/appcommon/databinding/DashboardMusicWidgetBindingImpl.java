/*
 * Concrete music widget binding. A static table assigns each view id in the layout a slot number,
 * and mapBindings fills a twelve-slot array from the root view using that table. The private
 * constructor casts each slot into the superclass field it belongs to and keeps slot 0, the root
 * CardView, privately. It then tags the root and calls invalidateAll. mDirtyFlags is the only
 * mutable state and is guarded by this. A rebind only clears it, because the layout binds no
 * variables.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;

public class DashboardMusicWidgetBindingImpl extends DashboardMusicWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 11. The mapBindings count of
        // 12 must equal the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.widget_image_container, 2);
        sViewsWithIds.put(R.id.widget_image, 3);
        sViewsWithIds.put(R.id.white_overlay, 4);
        sViewsWithIds.put(R.id.recently_played_header, 5);
        sViewsWithIds.put(R.id.widget_play_button, 6);
        sViewsWithIds.put(R.id.image_guideline, 7);
        sViewsWithIds.put(R.id.loading_text, 8);
        sViewsWithIds.put(R.id.played_headline, 9);
        sViewsWithIds.put(R.id.played_byline, 10);
        sViewsWithIds.put(R.id.text_tap_target, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;

    public DashboardMusicWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers the root slot plus eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DashboardMusicWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameter list, not the slot numbers. For
        // example, image_guideline was put at slot 7, so bindings[7] is passed first to become
        // imageGuideline. widget_play_button at slot 6 is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[10]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[9]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.landarix.android.two.playerx.button.TwoPlayerButton) bindings[6]
            );
        // The root card view has no entry in the id table and is not exposed by the superclass, so
        // it is held here and its mapping tag is cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has a single dirty bit, 0x1, because no variables are declared.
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
            // Nothing is bound, so executing the bindings only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
