/*
 * Declares the typed binding for a conversation row and the static factories that inflate that
 * layout or bind an existing view of it. A subclass stores the row's command result through
 * setResult and performs the rebind. getResult only returns what was stored last. Without an
 * explicit component, the factories use the default DataBindingComponent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.core.model.sdk.CommandResultInterface;

/**
 * Base binding for two_conversation_row, one row of the ask list, fed by the command result it
 * shows. The layout names no views with ids, so the class declares no view fields.
 */
public abstract class TwoConversationRowBinding extends ViewDataBinding {
    @Bindable
    protected CommandResultInterface mResult;

    protected TwoConversationRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations mark the result dirty and schedule a rebind; the row updates on the next
     * executeBindings.
     */
    public abstract void setResult(@Nullable CommandResultInterface Result);

    @Nullable
    public CommandResultInterface getResult() {
        return mResult;
    }

    @NonNull
    public static TwoConversationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoConversationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates two_conversation_row and returns its binding. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<TwoConversationRowBinding>inflateInternal(inflater, R.layout.two_conversation_row, root, attachToRoot, component);
    }

    @NonNull
    public static TwoConversationRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoConversationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is created detached, so the caller
        // must add it to a parent.
        return ViewDataBinding.<TwoConversationRowBinding>inflateInternal(inflater, R.layout.two_conversation_row, null, false, component);
    }

    public static TwoConversationRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoConversationRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated two_conversation_row for this cast to hold.
        return (TwoConversationRowBinding)bind(component, view, R.layout.two_conversation_row);
    }
}
