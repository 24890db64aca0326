/*
 * Declares the data-binding type for a reminder list row: a completion checkbox, a right icon and
 * subject and time text views are exposed as final fields. The ReminderModel is kept in mModel and
 * set through the subclass's setModel. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that pass the
 * two_list_reminder_row layout id to ViewDataBinding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.reminder.model.ReminderModel;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class TwoListReminderRowBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox completedCheckbox;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final HoundTextView subject;
    @NonNull
    public final HoundTextView time;
    protected ReminderModel mModel;

    /**
     * _localFieldCount counts observed fields; the implementation passes 0 because the model is
     * read as plain values.
     */
    protected TwoListReminderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox completedCheckbox, ImageView rightIcon, HoundTextView subject, HoundTextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completedCheckbox = completedCheckbox;
        this.rightIcon = rightIcon;
        this.subject = subject;
        this.time = time;
    }

    /**
     * Implementations raise the model's dirty bit and request a rebind; nothing inside the model
     * is observed, so later changes to it need another call.
     */
    public abstract void setModel(@Nullable ReminderModel Model);

    @Nullable
    public ReminderModel getModel() {
        return mModel;
    }

    @NonNull
    public static TwoListReminderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoListReminderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TwoListReminderRowBinding>inflateInternal(inflater, R.layout.two_list_reminder_row, root, attachToRoot, component);
    }

    @NonNull
    public static TwoListReminderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoListReminderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<TwoListReminderRowBinding>inflateInternal(inflater, R.layout.two_list_reminder_row, null, false, component);
    }

    public static TwoListReminderRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoListReminderRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of two_list_reminder_row.
        return (TwoListReminderRowBinding)bind(component, view, R.layout.two_list_reminder_row);
    }
}
