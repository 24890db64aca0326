/*
 * Supplies the concrete binding for fragment_enable_gai. A static table assigns each id'd view to
 * a slot, mapBindings walks the inflated tree once to fill a 13-slot array, and the constructor
 * hands those slots to the base-class fields. No variables or observables are bound, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a dirty flag.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public class FragmentEnableGaiBindingImpl extends FragmentEnableGaiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number fixes the array index its view lands in. For example,
        // R.id.annual_full_price maps to 8, so bindings[8] becomes annualFullPrice. Index 0 holds
        // the root, which is read into boundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.content_guideline, 3);
        sViewsWithIds.put(R.id.instruction_txt, 4);
        sViewsWithIds.put(R.id.subscribe_weekly, 5);
        sViewsWithIds.put(R.id.weekly_price, 6);
        sViewsWithIds.put(R.id.subscribe_annually, 7);
        sViewsWithIds.put(R.id.annual_full_price, 8);
        sViewsWithIds.put(R.id.annual_price, 9);
        sViewsWithIds.put(R.id.progress_indicator, 10);
        sViewsWithIds.put(R.id.show_videos, 11);
        sViewsWithIds.put(R.id.subscriptions_legal, 12);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public FragmentEnableGaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root slot plus the twelve mapped views. A slot number above 12 would
        // need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEnableGaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (HoundTextView) bindings[8]
            , (HoundTextView) bindings[9]
            , (Guideline) bindings[3]
            , (HoundTextView) bindings[4]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[10]
            , (HoundTextView) bindings[11]
            , (CardView) bindings[7]
            , (CardView) bindings[5]
            , (HoundTextView) bindings[12]
            , (ImageView) bindings[2]
            , (HoundTextView) bindings[6]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag stores this binding on the
        // root so a later lookup from the view returns this instance.
        this.boundView0.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0 and executeBindings zeroes it. Each access is under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
