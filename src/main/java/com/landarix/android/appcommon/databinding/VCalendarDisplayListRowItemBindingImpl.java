/*
 * Concrete binding for the list row layout that maps the layout's views into the base class fields
 * and tracks a dirty-flag word. A static table gives each child ID a slot index. The public
 * constructor runs mapBindings to fill a seven-slot array, with slot 0 as the root, then passes
 * the slots to the superclass in field order. No variables or observable fields are bound, so
 * executeBindings only clears the flag, and setVariable accepts any ID.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.calendar.view.StyledTime;
import com.miderio.android.utils.view.font.HoundTextView;

public class VCalendarDisplayListRowItemBindingImpl extends VCalendarDisplayListRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; for example,
        // styled_date is slot 1, which is cast to StyledTime for styledDate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.styled_date, 1);
        sViewsWithIds.put(R.id.create_event_event_title, 2);
        sViewsWithIds.put(R.id.duration_line2, 3);
        sViewsWithIds.put(R.id.recurring_event_icon, 4);
        sViewsWithIds.put(R.id.display_list_row_location, 5);
        sViewsWithIds.put(R.id.navigate_icon, 6);
    }

    public VCalendarDisplayListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VCalendarDisplayListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HoundTextView) bindings[2]
            , (HoundTextView) bindings[5]
            , (HoundTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[6]
            , (ImageView) bindings[4]
            , (StyledTime) bindings[1]
            );
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.listItemMainEventInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, pairing with hasPendingBindings and
        // the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; the constructor leaves it at 1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every call reports success and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so executing only zeroes the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
