/*
 * Binds the reminder detail layout to a ReminderDetailViewModel and a ReminderDetailed presenter,
 * in both directions. Six LiveData values of the model are observed under local field ids 0 to 5.
 * A change to any of them, or a call to setModel, setPresenter or invalidateAll, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose mask matches. Subject edits are written back into
 * model.subjectLd, and clicks on date, time and the two buttons reach the presenter through
 * _internalCallbackOnClick.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;

/**
 * Implements the click Listener so the four OnClickListener instances created in the constructor
 * call back into this object, each with its own source id.
 */
public class TwoReminderDetailedBindingImpl extends TwoReminderDetailedBinding implements com.landarix.android.appcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 11 hold views that have an id but no bound expression, so mapBindings needs
        // this id table to find them; slot 0 is the root and slots 1 to 7 are the bound views cast
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_divider, 8);
        sViewsWithIds.put(R.id.set_date_time, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.second_divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener subjectTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of subject, because executeBindings installs this listener as
        // the subject text watcher.
        @Override
        public void onChange() {
            // Writes the edited subject text back into model.subjectLd
            java.lang.String subjectText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subject);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.subjectLd
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSubjectLd = null;
            // model
            com.landarix.android.domain.reminder.detail.ReminderDetailViewModel model = mModel;



            // If either the model or its subjectLd is null, the edit is dropped and only the view
            // holds the new text.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSubjectLd = model.getSubjectLd();

                modelJavaLangObjectNull = (modelSubjectLd) != (null);
                if (modelJavaLangObjectNull) {




                    // Setting the value fires the observer registered at field 1, which sets bit
                    // 0x2 and schedules a rebind of subject with the text it already shows.
                    modelSubjectLd.setValue(((subjectText)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x20 mark LiveData fields 0 to 5, 0x40 the model, 0x80 the presenter and 0x100 a
     * full rebind; 0x200 and 0x400 record the showDateTime branch. Starting at -1 sets every bit,
     * so hasPendingBindings reports true until the first pass, and the constructor's invalidateAll
     * then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    public TwoReminderDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11: the root, the seven bound views and the four views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TwoReminderDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable local fields, matching ids 0 to 5 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.view.View) bindings[11]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[9]
            , (com.miderio.android.utils.view.font.HoundEditText) bindings[1]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[5]
            );
        // Tags used to locate views during mapping are cleared so the views no longer carry them
        // once the binding exists.
        this.alarmClock.setTag(null);
        this.date.setTag(null);
        this.dateTimeSwitch.setTag(null);
        this.deleteButton.setTag(null);
        this.markDoneButton.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.subject.setTag(null);
        this.time.setTag(null);
        // Links the root view to this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 3);
        // executeBindings assigns these by source id: 1 to date, 2 to time, 3 to the mark-done
        // button and 4 to the delete button.
        mCallback1 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 2);
        // Ensures the first executeBindings is a full pass, which is the only pass that attaches
        // the click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough because 0x100 is part of every mask in
                // executeBindings, so each view is refreshed anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x80 from setPresenter, even though no view mask reads
            // that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 goes to setModel and 7 to setPresenter; any other id returns false and
        // leaves the binding unchanged.
        if (6 == variableId) {
            setModel((com.landarix.android.domain.reminder.detail.ReminderDetailViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((com.landarix.android.domain.reminder.detail.ReminderDetailed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.landarix.android.domain.reminder.detail.ReminderDetailViewModel Model) {
        // Bit 0x40 is in every model mask, so the next pass re-reads all six LiveData values and
        // re-registers observers on the new model's LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.landarix.android.domain.reminder.detail.ReminderDetailed Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x80 is in no view mask; a new presenter takes effect because
            // _internalCallbackOnClick reads mPresenter at each click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowDateTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSubjectLd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelDueDateOrDefault((androidx.lifecycle.MediatorLiveData<com.landarix.core.model.common.Date>) object, fieldId);
            case 3 :
                return onChangeModelSecondaryButtonText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelCtaButtonText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelDueTimeOrDefault((androidx.lifecycle.MediatorLiveData<com.landarix.core.model.common.Time>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowDateTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowDateTime, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubjectLd(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSubjectLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDueDateOrDefault(androidx.lifecycle.MediatorLiveData<com.landarix.core.model.common.Date> ModelDueDateOrDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryButtonText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelSecondaryButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCtaButtonText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCtaButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDueTimeOrDefault(androidx.lifecycle.MediatorLiveData<com.landarix.core.model.common.Time> ModelDueTimeOrDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelCtaButtonTextGetValue = null;
        java.lang.String contextGetStringModelSecondaryButtonTextGetValue = null;
        int modelShowDateTimeViewVISIBLEViewGONE = 0;
        java.lang.String modelSubjectLdGetValue = null;
        com.landarix.core.model.common.Time modelDueTimeOrDefaultGetValue = null;
        java.lang.String formattedDueTime = null;
        com.landarix.core.model.common.Date modelDueDateOrDefaultGetValue = null;
        java.lang.String formattedDueDate = null;
        java.lang.Integer modelSecondaryButtonTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.landarix.core.model.common.Date> modelDueDateOrDefault = null;
        java.lang.Boolean modelShowDateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelSecondaryButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSubjectLd = null;
        boolean modelShowDateTimeGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCtaButtonText = null;
        androidx.lifecycle.MediatorLiveData<com.landarix.core.model.common.Time> modelDueTimeOrDefault = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowDateTime = null;
        java.lang.String contextGetStringModelCtaButtonTextGetValue = null;
        // The model is read once, so the whole pass uses one model even if setModel runs
        // meanwhile.
        com.landarix.android.domain.reminder.detail.ReminderDetailViewModel model = mModel;

        // 0x17f is every bit except 0x80, so a presenter-only change skips all value reads.
        if ((dirtyFlags & 0x17fL) != 0) {


                // 0x141 joins the full-rebind, model and showDateTime bits. After only
                // showDateTime changes, dirty is 0x1: 0x1 & 0x141 enters here, while 0x1 & 0x142
                // is 0, so the subject is not touched.
                if ((dirtyFlags & 0x141L) != 0) {
                        if (model != null) {
                            // read model.showDateTime
                            modelShowDateTime = model.getShowDateTime();
                        }
                        // Runs even when model or the LiveData is null, so an observer on a
                        // previous model's LiveData is dropped and stops causing rebinds.
                        updateLiveDataRegistration(0, modelShowDateTime);

                        if (modelShowDateTime != null) {
                            // read model.showDateTime.getValue()
                            modelShowDateTimeGetValue = modelShowDateTime.getValue();
                        }
                        // safeUnbox turns a null or unset value into false, which hides alarm
                        // clock, date and time and unchecks the switch.
                        modelShowDateTimeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelShowDateTimeGetValue);
        if((dirtyFlags & 0x141L) != 0) {
            if(modelShowDateTimeGetValueBoolean) {
                    // These branch bits are set here but not read later in this method.
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
                        // read model.showDateTime.getValue() ? View.VISIBLE : View.GONE
                        modelShowDateTimeViewVISIBLEViewGONE = ((modelShowDateTimeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                if ((dirtyFlags & 0x142L) != 0) {
                        if (model != null) {
                            // read model.subjectLd
                            modelSubjectLd = model.getSubjectLd();
                        }
                        updateLiveDataRegistration(1, modelSubjectLd);

                        if (modelSubjectLd != null) {
                            // read model.subjectLd.getValue()
                            modelSubjectLdGetValue = modelSubjectLd.getValue();
                        }
                    }
                if ((dirtyFlags & 0x144L) != 0) {
                        if (model != null) {
                            // read model.dueDateOrDefault
                            modelDueDateOrDefault = model.getDueDateOrDefault();
                        }
                        // Slot 2 follows the same pattern; formatReminderDate receives null when
                        // model, the LiveData or its value is missing.
                        updateLiveDataRegistration(2, modelDueDateOrDefault);

                        if (modelDueDateOrDefault != null) {
                            // read model.dueDateOrDefault.getValue()
                            modelDueDateOrDefaultGetValue = modelDueDateOrDefault.getValue();
                        }
                        // read com.landarix.android.domain.reminder.ReminderUtilKt.formatReminderDate(model.dueDateOrDefault.getValue())
                        formattedDueDate = com.landarix.android.domain.reminder.ReminderUtilKt.formatReminderDate(((modelDueDateOrDefaultGetValue)));
                    }
                if ((dirtyFlags & 0x148L) != 0) {
                        if (model != null) {
                            // read model.secondaryButtonText
                            modelSecondaryButtonText = model.getSecondaryButtonText();
                        }
                        updateLiveDataRegistration(3, modelSecondaryButtonText);

                        if (modelSecondaryButtonText != null) {
                            // read model.secondaryButtonText.getValue()
                            modelSecondaryButtonTextGetValue = modelSecondaryButtonText.getValue();
                        }
                        // read context.getString(model.secondaryButtonText.getValue())
                        contextGetStringModelSecondaryButtonTextGetValue = getRoot().getContext(). getString(androidx.databinding.ViewDataBinding.safeUnbox(modelSecondaryButtonTextGetValue));
                    }
                if ((dirtyFlags & 0x150L) != 0) {
                        if (model != null) {
                            // read model.ctaButtonText
                            modelCtaButtonText = model.getCtaButtonText();
                        }
                        updateLiveDataRegistration(4, modelCtaButtonText);

                        if (modelCtaButtonText != null) {
                            // read model.ctaButtonText.getValue()
                            modelCtaButtonTextGetValue = modelCtaButtonText.getValue();
                        }
                        // read context.getString(model.ctaButtonText.getValue())
                        contextGetStringModelCtaButtonTextGetValue = getRoot().getContext(). getString(androidx.databinding.ViewDataBinding.safeUnbox(modelCtaButtonTextGetValue));
                    }
                if ((dirtyFlags & 0x160L) != 0) {
                        if (model != null) {
                            // read model.dueTimeOrDefault
                            modelDueTimeOrDefault = model.getDueTimeOrDefault();
                        }
                        updateLiveDataRegistration(5, modelDueTimeOrDefault);

                        if (modelDueTimeOrDefault != null) {
                            // read model.dueTimeOrDefault.getValue()
                            modelDueTimeOrDefaultGetValue = modelDueTimeOrDefault.getValue();
                        }
                        // read com.landarix.android.domain.reminder.ReminderUtilKt.formatReminderTime(model.dueTimeOrDefault.getValue())
                        formattedDueTime = com.landarix.android.domain.reminder.ReminderUtilKt.formatReminderTime(((modelDueTimeOrDefaultGetValue)));
                    }
        }
        // All three views share one visibility, and the switch state mirrors the same boolean, so
        // they can't disagree.
        if ((dirtyFlags & 0x141L) != 0) {

            this.alarmClock.setVisibility(modelShowDateTimeViewVISIBLEViewGONE);
            this.date.setVisibility(modelShowDateTimeViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dateTimeSwitch, modelShowDateTimeGetValueBoolean);
            this.time.setVisibility(modelShowDateTimeViewVISIBLEViewGONE);
        }
        // Only a full rebind attaches these; the listeners and the watcher are fixed objects, so a
        // model change doesn't need to reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.date.setOnClickListener(mCallback1);
            this.deleteButton.setOnClickListener(mCallback4);
            this.markDoneButton.setOnClickListener(mCallback3);
            // Only the inverse listener slot is filled, so each subject edit runs
            // subjectTextChanged and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectTextChanged);
            this.time.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formattedDueDate);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, contextGetStringModelSecondaryButtonTextGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markDoneButton, contextGetStringModelCtaButtonTextGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Also reached after the user's own edit, since subjectTextChanged sets subjectLd and
            // so bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, modelSubjectLdGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, formattedDueTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter.showDatePicker()
        boolean presenter1JavaLangObjectNull = false;
        // presenter.showTimePicker()
        boolean presenter2JavaLangObjectNull = false;
        // presenter.ctaButtonClicked()
        boolean presenter3JavaLangObjectNull = false;
        // presenter.secondaryButton()
        boolean presenter4JavaLangObjectNull = false;
        // presenter
        com.landarix.android.domain.reminder.detail.ReminderDetailed presenter = mPresenter;



        // presenter is read once per click; with a null presenter or an unknown sourceId the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                presenter1JavaLangObjectNull = (presenter) != (null);
                if (presenter1JavaLangObjectNull) {




                    presenter.showDatePicker();
                }
                break;
            }
            case 2: {
                presenter2JavaLangObjectNull = (presenter) != (null);
                if (presenter2JavaLangObjectNull) {




                    presenter.showTimePicker();
                }
                break;
            }
            case 3: {
                presenter3JavaLangObjectNull = (presenter) != (null);
                if (presenter3JavaLangObjectNull) {




                    presenter.ctaButtonClicked();
                }
                break;
            }
            case 4: {
                presenter4JavaLangObjectNull = (presenter) != (null);
                if (presenter4JavaLangObjectNull) {




                    presenter.secondaryButton();
                }
                break;
            }
        }
    }
}
