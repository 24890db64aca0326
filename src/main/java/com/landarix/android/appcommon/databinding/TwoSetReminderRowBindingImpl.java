/*
 * Generated implementation that turns a ReminderModel into text for the reminder row. Setting the
 * model or invalidating marks dirty flags and requests a rebind; executeBindings later reads and
 * clears the flags under a lock, then walks the model's subject and time with null checks and
 * writes the results into the subject and time views. The flags field is shared between the setter
 * and the binding pass, which is why every access is synchronized.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.reminder.ReminderUtilKt;
import com.landarix.android.domain.reminder.model.ReminderModel;
import com.landarix.android.domain.reminder.model.ReminderSubject;
import com.landarix.android.domain.reminder.model.ReminderTime;
import com.landarix.core.model.common.DateAndTime;

import java.util.Calendar;

public class TwoSetReminderRowBindingImpl extends TwoSetReminderRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; only edit_button is found by id, and the
        // views that show bound text are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is what the private constructor casts to the editButton field.
        sViewsWithIds.put(R.id.edit_button, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TwoSetReminderRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root, slots 1 and 2 are subject and
        // time, and slot 3 is edit_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TwoSetReminderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the model is a plain object here, not observed for field changes.
        super(bindingComponent, root, 0
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[3]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[1]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags placed in the layout once the views are mapped.
        this.mboundView0.setTag(null);
        this.subject.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes text even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, which falls inside the 0x3 mask tested in executeBindings, so a
                // full pass runs with whatever model is present.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means the views still show stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the "model" variable
        if (6 == variableId) {
            setModel((com.landarix.android.domain.reminder.model.ReminderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.landarix.android.domain.reminder.model.ReminderModel Model) {
        // Stored before the flag is set, so the next pass reads this model.
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 marks the model as changed; it is ORed in to keep any pending invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same binding id 6 that setVariable accepts, so listeners on the model property
        // are told.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to react to, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so a setModel that
            // arrives during the pass sets fresh flags and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ReminderModel model = mModel;
        // read model.subject != null ? model.subject.value : null
        String modelSubjectValue = null;
        // read ReminderUtilKt.formatReminderDateTime(modelTimeValueCalendar)
        String modelTime1 = null;
        // Mask 0x3 covers both the model flag and the invalidate flag; either one recomputes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            ReminderSubject modelSubject = null;
            ReminderTime modelTime = null;
            DateAndTime modelTimeValue = null;
            Calendar modelTimeValueCalendar = null;

            if (model != null) {
                // read model.subject
                modelSubject = model.getSubject();
                // read model.time
                modelTime = model.getTime();
            }

                // Each step is null-guarded: with a null model, the subject text is null and the
                // formatter is called with a null calendar.
                modelSubjectValue = ((modelSubject != null) ? modelSubject.getValue() : null);
                modelTimeValue = ((modelTime != null) ? modelTime.getValue() : null);
                modelTimeValueCalendar = ((modelTimeValue != null) ? modelTimeValue.getCalendar() : null);
                // The time text comes from formatReminderDateTime on the calendar taken from the
                // time value.
                modelTime1 = ReminderUtilKt.formatReminderDateTime(modelTimeValueCalendar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in the same pass, so subject and time always reflect the same
            // model snapshot.
            TextViewBindingAdapter.setText(this.subject, modelSubjectValue);
            TextViewBindingAdapter.setText(this.time, modelTime1);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
