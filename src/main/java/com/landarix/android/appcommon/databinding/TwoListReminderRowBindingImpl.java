/*
 * Fills a reminder row from a ReminderModel: the subject text gets the subject's value, and the
 * time text is shown only when the model has a time. Its text comes from
 * ReminderUtilKt.formatReminderDateTime applied to that time's Calendar. No fields are observed,
 * so the row changes only when setModel or invalidateAll raises a bit in mDirtyFlags.
 * executeBindings then copies and clears the bits and rewrites all three values together. Bit 0x1
 * is the model and 0x2 a full refresh.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.reminder.ReminderUtilKt;
import com.landarix.android.domain.reminder.model.ReminderModel;
import com.landarix.android.domain.reminder.model.ReminderSubject;
import com.landarix.android.domain.reminder.model.ReminderTime;
import com.landarix.core.model.common.DateAndTime;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.Calendar;

public class TwoListReminderRowBindingImpl extends TwoListReminderRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The checkbox and right icon are found by view id into slots 3 and 4; the other views
        // fill slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.completed_checkbox, 3);
        sViewsWithIds.put(R.id.right_icon, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TwoListReminderRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the subject, 2 the time, 3 the checkbox and 4 the
        // right icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TwoListReminderRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (ImageView) bindings[4]
            , (HoundTextView) bindings[1]
            , (HoundTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subject.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the only mask, 0x3, so one pass rewrites every bound view.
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
        // Id 6 is the model; other ids return false.
        if (6 == variableId) {
            setModel((ReminderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ReminderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 alone is enough, because every bound value is derived from the model.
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
        // Copy and clear under the lock, so a setModel during the pass sets new bits and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSubjectValue = null;
        ReminderTime modelTime = null;
        ReminderSubject modelSubject = null;
        int ifModelTimeNullVISIBLEGONE = 0;
        DateAndTime modelTimeGetValue = null;
        boolean modelTimeNull = false;
        ReminderModel model = mModel;
        String modelTimeFormatted = null;
        Calendar modelTimeValueCalendar = null;

        // A null model yields a null subject and a null time, so the subject text is set to null
        // and the time view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read model.subject
                modelSubject = ((model != null) ? model.getSubject() : null);
                // read model.time
                modelTime = ((model != null) ? model.getTime() : null);
                // read model.subject.getValue()
                modelSubjectValue = ((modelSubject != null) ? modelSubject.getValue() : null);


                // read model.time != null
                modelTimeNull = (modelTime) != (null);
        // 0x8 and 0x4 only record, in the local copy, whether the time was present.
        if((dirtyFlags & 0x3L) != 0) {
            if(modelTimeNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
                // read model.time.getValue()
                modelTimeGetValue = ((modelTime != null) ? modelTime.getValue() : null);

                // read model.time != null ? View.VISIBLE : View.GONE
                ifModelTimeNullVISIBLEGONE = modelTimeNull ? View.VISIBLE : View.GONE;

                // read model.time.getValue().getCalendar()
                modelTimeValueCalendar = ((modelTimeGetValue != null) ? modelTimeGetValue.getCalendar() : null);
                // read ReminderUtilKt.formatReminderDateTime(model.time.getValue().getCalendar())
                modelTimeFormatted = ReminderUtilKt.formatReminderDateTime(modelTimeValueCalendar);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subject, modelSubjectValue);
            // Visibility and text are set together: a row without a time is hidden yet still
            // receives whatever the formatter returns for a null Calendar.
            this.time.setVisibility(ifModelTimeNullVISIBLEGONE);
            TextViewBindingAdapter.setText(this.time, modelTimeFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.time != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.time != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
