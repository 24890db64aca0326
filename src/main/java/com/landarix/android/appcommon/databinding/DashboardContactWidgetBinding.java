/*
 * Declares the typed view handles and the callback variable for the dashboard contacts widget
 * layout, together with static factories that inflate or bind that layout. Each overload without a
 * component argument forwards to its component-taking form with DataBindingUtil's default
 * component, and those pass R.layout.dashboard_contact_widget to the ViewDataBinding helpers. A
 * concrete subclass fills the final view fields through the protected constructor and implements
 * setCallback, so mCallback is written only through that override.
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

/**
 * Holds only storage; nothing here sets view visibility or content, which is left to the subclass
 * and to callers.
 */
public abstract class DashboardContactWidgetBinding extends ViewDataBinding {

    // variables
    protected com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks mCallback;
    /**
     * Abstract so the implementation can mark its dirty bit and request a rebind as well as
     * storing mCallback.
     */
    public abstract void setCallback(@Nullable com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks Callback);
    /**
     * Returns whatever setCallback last stored, null before the first call.
     */
    @Nullable
    public com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks getCallback() {
        return mCallback;
    }

    // views
    @NonNull
    public final com.miderio.android.utils.view.font.HoundTextView btnCall;
    @NonNull
    public final com.miderio.android.utils.view.font.HoundTextView btnText;
    @NonNull
    public final android.widget.ImageView contactsCallImage;
    @NonNull
    public final com.miderio.android.utils.view.font.HoundButton contactsCtaButton;
    @NonNull
    public final com.miderio.android.utils.view.font.HoundTextView contactsDisplayText;
    @NonNull
    public final com.miderio.android.utils.view.font.HoundTextView contactsEmptyTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contactsHorizontalRecycler;
    @NonNull
    public final com.miderio.android.utils.view.font.HoundTextView contactsMainTitle;
    @NonNull
    public final com.miderio.android.utils.view.font.HoundTextView contactsMakeCall;
    @NonNull
    public final android.widget.ImageView contactsPlaceholderImage;
    @NonNull
    public final com.miderio.android.utils.view.font.HoundTextView contactsSendText;
    @NonNull
    public final android.widget.ImageView contactsTextImage;
    @NonNull
    public final com.miderio.android.utils.view.font.HoundTextView contactsTitle;
    @NonNull
    public final android.view.View divider;
    /**
     * emptyLayout, loadingLayout, mainLayout and noPermissionLayout are separate ConstraintLayouts
     * in one card; nothing in this class chooses which of them is visible.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstDot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loadingContactsImagePlaceholder;
    @NonNull
    public final com.miderio.android.utils.view.font.HoundTextView loadingContactsMainTitle;
    @NonNull
    public final android.view.View loadingDivider;
    /**
     * Part of the loading state together with loadingContactsMainTitle,
     * loadingContactsImagePlaceholder, loadingDivider and the three dot images.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noPermissionLayout;
    /**
     * Held apart from contactsHorizontalRecycler; nothing in this class connects the indicator to
     * the list.
     */
    @NonNull
    public final com.miderio.android.components.indicator.DotsIndicator pagerIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView placeholderId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondDot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdDot;

    /**
     * Each view argument is stored as given in the matching final field; _localFieldCount is the
     * number of observable fields the subclass tracks, 0 for this layout's implementation.
     */
    protected DashboardContactWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.miderio.android.utils.view.font.HoundTextView btnCall
        , com.miderio.android.utils.view.font.HoundTextView btnText
        , android.widget.ImageView contactsCallImage
        , com.miderio.android.utils.view.font.HoundButton contactsCtaButton
        , com.miderio.android.utils.view.font.HoundTextView contactsDisplayText
        , com.miderio.android.utils.view.font.HoundTextView contactsEmptyTitle
        , androidx.recyclerview.widget.RecyclerView contactsHorizontalRecycler
        , com.miderio.android.utils.view.font.HoundTextView contactsMainTitle
        , com.miderio.android.utils.view.font.HoundTextView contactsMakeCall
        , android.widget.ImageView contactsPlaceholderImage
        , com.miderio.android.utils.view.font.HoundTextView contactsSendText
        , android.widget.ImageView contactsTextImage
        , com.miderio.android.utils.view.font.HoundTextView contactsTitle
        , android.view.View divider
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.appcompat.widget.AppCompatImageView firstDot
        , androidx.appcompat.widget.AppCompatImageView loadingContactsImagePlaceholder
        , com.miderio.android.utils.view.font.HoundTextView loadingContactsMainTitle
        , android.view.View loadingDivider
        , androidx.constraintlayout.widget.ConstraintLayout loadingLayout
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , androidx.constraintlayout.widget.ConstraintLayout noPermissionLayout
        , com.miderio.android.components.indicator.DotsIndicator pagerIndicator
        , androidx.appcompat.widget.AppCompatImageView placeholderId
        , androidx.appcompat.widget.AppCompatImageView secondDot
        , androidx.appcompat.widget.AppCompatImageView thirdDot
    ) {
        // The superclass has to be set up before the view fields, since it records the root view
        // and binding component this binding works on.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnText = btnText;
        this.contactsCallImage = contactsCallImage;
        this.contactsCtaButton = contactsCtaButton;
        this.contactsDisplayText = contactsDisplayText;
        this.contactsEmptyTitle = contactsEmptyTitle;
        this.contactsHorizontalRecycler = contactsHorizontalRecycler;
        this.contactsMainTitle = contactsMainTitle;
        this.contactsMakeCall = contactsMakeCall;
        this.contactsPlaceholderImage = contactsPlaceholderImage;
        this.contactsSendText = contactsSendText;
        this.contactsTextImage = contactsTextImage;
        this.contactsTitle = contactsTitle;
        this.divider = divider;
        this.emptyLayout = emptyLayout;
        this.firstDot = firstDot;
        this.loadingContactsImagePlaceholder = loadingContactsImagePlaceholder;
        this.loadingContactsMainTitle = loadingContactsMainTitle;
        this.loadingDivider = loadingDivider;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.noPermissionLayout = noPermissionLayout;
        this.pagerIndicator = pagerIndicator;
        this.placeholderId = placeholderId;
        this.secondDot = secondDot;
        this.thirdDot = thirdDot;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which is null when none was set.
     */
    @NonNull
    public static DashboardContactWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.dashboard_contact_widget under root, attaching it only
     * when attachToRoot is true, and returns the binding for the new view.
     */
    @NonNull
    @Deprecated
    public static DashboardContactWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DashboardContactWidgetBinding>inflateInternal(inflater, R.layout.dashboard_contact_widget, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false, so the view is inflated without a container and is never
     * attached here.
     */
    @NonNull
    public static DashboardContactWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent, LayoutInflater does not apply layout params from the layout's root
     * element.
     */
    @NonNull
    @Deprecated
    public static DashboardContactWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DashboardContactWidgetBinding>inflateInternal(inflater, R.layout.dashboard_contact_widget, null, false, component);
    }
    /**
     * Expects a view inflated from R.layout.dashboard_contact_widget.
     */
    public static DashboardContactWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardContactWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding is built for the view; the cast narrows the general
        // ViewDataBinding result to this type.
        return (DashboardContactWidgetBinding)bind(component, view, R.layout.dashboard_contact_widget);
    }
}
