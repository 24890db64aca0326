/*
 * Binds the dashboard calendar widget layout to its views and routes taps on the permission button
 * to the DashboardClickCallbacks held in mCallback. The constructor maps the inflated hierarchy
 * into a 14-slot array, hands the typed views to the superclass, creates one click listener with
 * source id 1 and calls invalidateAll to schedule a first pass. executeBindings takes the dirty
 * bits under the instance lock and sets the listener only when bit 0x2 is pending. On a tap,
 * mCallback is read at that moment and, if set, asked to show the Calendar banner.
 */
package com.landarix.android.appcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetType;

public class DashboardCalendarWidgetBindingImpl extends DashboardCalendarWidgetBinding implements com.landarix.android.appcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 0 and 1 are the root card and the
        // permission button, which the constructor reads by position and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_permission_layout, 2);
        sViewsWithIds.put(R.id.calendar_main_tv, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.calendar_display_text, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.event_count_text, 7);
        sViewsWithIds.put(R.id.calendar_filter_button, 8);
        sViewsWithIds.put(R.id.calendar_add_button, 9);
        sViewsWithIds.put(R.id.calendar_divider, 10);
        sViewsWithIds.put(R.id.events_container, 11);
        sViewsWithIds.put(R.id.calendar_divider_2, 12);
        sViewsWithIds.put(R.id.view_all_events_button, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public DashboardCalendarWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot used, 13, so every cast below stays inside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DashboardCalendarWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle; the
        // cast order has to follow the superclass constructor's parameter order or a view lands in
        // the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageButton) bindings[8]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[3]
            , (com.miderio.android.utils.view.font.HoundButton) bindings[1]
            , (android.view.View) bindings[4]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[13]
            );
        // Clears the tag that located this view during mapping, so the view's tag is free again.
        this.calendarPermissionButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it instead of
        // building another.
        setRootTag(root);
        // listeners
        mCallback18 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 1);
        // Raises the full-refresh bit so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value and any callback
                // bit, leaving just 0x2.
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
        // Variable id 2 is the callback; any other id returns false so the caller knows it was not
        // handled, and a value of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            setCallback((com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only bit 0x1 is raised and executeBindings never tests it, so a new callback does
            // not reattach the listener; taps still see the new value because they read mCallback
            // when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means bits raised by another thread during
        // the pass schedule a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.calendarPermissionButton.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks callback = mCallback;


        // Works on a local copy so a concurrent setCallback(null) cannot null it between the check
        // and the call; with no callback the tap does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.showBanner(DashboardWidgetType.Calendar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
