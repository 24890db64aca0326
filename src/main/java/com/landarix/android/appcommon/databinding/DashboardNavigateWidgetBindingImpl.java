/*
 * Concrete navigate widget binding. A static table assigns each of the sixteen view ids a slot,
 * and mapBindings fills a seventeen-slot array from the root. The private constructor casts each
 * slot into its superclass field, keeps slot 0, the root CardView, privately, then tags the root
 * and calls invalidateAll. setVariable routes the callback variable id to setCallback and rejects
 * all other ids. mDirtyFlags is guarded by this. A rebind only clears it, because no expressions
 * read the callback.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;

public class DashboardNavigateWidgetBindingImpl extends DashboardNavigateWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 16. The mapBindings count of
        // 17 must equal the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_address_layout, 1);
        sViewsWithIds.put(R.id.add_home_work_image, 2);
        sViewsWithIds.put(R.id.navigate_display_text, 3);
        sViewsWithIds.put(R.id.add_address_button, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.loading_image, 6);
        sViewsWithIds.put(R.id.loading_text, 7);
        sViewsWithIds.put(R.id.loading_eta_text, 8);
        sViewsWithIds.put(R.id.loading_divider, 9);
        sViewsWithIds.put(R.id.main_layout, 10);
        sViewsWithIds.put(R.id.home_work_image, 11);
        sViewsWithIds.put(R.id.time_to_destination, 12);
        sViewsWithIds.put(R.id.destination, 13);
        sViewsWithIds.put(R.id.eta_text, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.navigate_button, 16);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;

    public DashboardNavigateWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers the root slot plus sixteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DashboardNavigateWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameter list, not the slot numbers. For
        // example, add_address_button sits at slot 4 but is passed first, as addAddressButton.
        // time_to_destination at slot 12 is passed last.
        super(bindingComponent, root, 0
            , (com.miderio.android.utils.view.font.HoundButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[13]
            , (android.view.View) bindings[15]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[16]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[3]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[12]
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
                // The flag value is 0x2, unlike the 0x1 in the other bindings, but any nonzero
                // value makes hasPendingBindings return true.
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
        // Stays true only when the id matches. For example, id 2 goes to setCallback and returns
        // true, while any other id returns false so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        // id of the callback variable
        if (2 == variableId) {
            // The cast throws ClassCastException if the value is not a DashboardClickCallbacks. A
            // null value passes through and clears the callback.
            setCallback((com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so replacing the
     * callback does not change any view.
     */
    public void setCallback(@Nullable com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks Callback) {
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the callback, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
