/*
 * Declares the view handles and the model variable for one contact item in the contacts pager,
 * plus static factories for its layout. Overloads without a component forward to the
 * component-taking forms with DataBindingUtil's default component, and all of them resolve
 * R.layout.dashboard_contacts_pager_item. The implementation subclass stores the model through
 * setModel and writes its display name into contactsName on the next binding pass.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;

public abstract class DashboardContactsPagerItemBinding extends ViewDataBinding {

    // variables
    protected com.landarix.android.two.screen.dashboard.widget.contact.DashboardContact mModel;
    /**
     * Storing mModel alone does not update contactsName, so implementations also request a rebind.
     */
    public abstract void setModel(@Nullable com.landarix.android.two.screen.dashboard.widget.contact.DashboardContact Model);
    /**
     * Null until setModel is first called.
     */
    @Nullable
    public com.landarix.android.two.screen.dashboard.widget.contact.DashboardContact getModel() {
        return mModel;
    }

    // views
    @NonNull
    public final android.widget.ImageView contactImage;
    @NonNull
    public final com.miderio.android.utils.view.font.HoundTextView contactsName;

    /**
     * Only contactsName is written by bindings; no binding in these classes sets contactImage, so
     * callers fill it themselves.
     */
    protected DashboardContactsPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView contactImage
        , com.miderio.android.utils.view.font.HoundTextView contactsName
    ) {
        // The superclass is set up first with the root view and component before the view fields
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactImage = contactImage;
        this.contactsName = contactsName;
    }

    /**
     * Uses the default component, which is null when none was registered.
     */
    @NonNull
    public static DashboardContactsPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardContactsPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DashboardContactsPagerItemBinding>inflateInternal(inflater, R.layout.dashboard_contacts_pager_item, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false, so the returned view is not attached to anything.
     */
    @NonNull
    public static DashboardContactsPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardContactsPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DashboardContactsPagerItemBinding>inflateInternal(inflater, R.layout.dashboard_contacts_pager_item, null, false, component);
    }
    /**
     * Expects a view inflated from the pager item layout.
     */
    public static DashboardContactsPagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardContactsPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DashboardContactsPagerItemBinding)bind(component, view, R.layout.dashboard_contacts_pager_item);
    }
}
