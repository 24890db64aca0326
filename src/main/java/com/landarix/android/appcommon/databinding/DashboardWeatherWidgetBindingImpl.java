/*
 * Concrete binding for the weather card. The constructor collects 17 views into an array by slot,
 * passes 16 of them to the parent in its parameter order, and creates one click listener that
 * routes into _internalCallbackOnClick. mDirtyFlags uses two bits. invalidateAll sets 0x2, which
 * makes executeBindings attach the listener to weatherCtaButton. setCallback sets 0x1, which
 * executeBindings does not test. A click reads mCallback at that moment and, when it is not null,
 * calls showBanner with DashboardWidgetType.Weather.
 */
package com.landarix.android.appcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks;
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetType;

public class DashboardWeatherWidgetBindingImpl extends DashboardWeatherWidgetBinding implements com.landarix.android.appcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 16 are found by id. Slot 0, the root, and slot 1, weatherCtaButton, are found
        // by their binding tags instead.
        sViewsWithIds.put(R.id.no_permission_layout, 2);
        sViewsWithIds.put(R.id.weather_condition_hardcoded_iv, 3);
        sViewsWithIds.put(R.id.weather_display_text, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
        sViewsWithIds.put(R.id.loading_temperature, 6);
        sViewsWithIds.put(R.id.loading_weather_condition, 7);
        sViewsWithIds.put(R.id.loading_weather_text, 8);
        sViewsWithIds.put(R.id.loading_divider, 9);
        sViewsWithIds.put(R.id.main_layout, 10);
        sViewsWithIds.put(R.id.current_temperature, 11);
        sViewsWithIds.put(R.id.weather_condition_iv, 12);
        sViewsWithIds.put(R.id.weather_location, 13);
        sViewsWithIds.put(R.id.weather_daily_high_low, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.view_more_button, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DashboardWeatherWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 to 16; 16 is the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DashboardWeatherWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter at the same position. For example, the
        // second parameter, divider, comes from slot 15, and weatherCtaButton comes from slot 1.
        super(bindingComponent, root, 0
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.miderio.android.utils.view.font.HoundButton) bindings[1]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[14]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[4]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[13]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // weatherCtaButton was located by its tag, which is cleared once the view is mapped, as
        // for the root.
        this.weatherCtaButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback4 exists, because the pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 from an earlier setCallback is
                // dropped; executeBindings never tests that bit.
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
        // Id 2 is the callback variable; any other id returns false and changes nothing.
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
        // Stored first, so a click handled after this line already sees the new callback.
        this.mCallback = Callback;
        synchronized(this) {
            // Marks the callback as changed. The next executeBindings clears the bit without
            // acting on it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules a binding pass, which resets mDirtyFlags to 0.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setCallback or invalidateAll
            // arriving later schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.weatherCtaButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DashboardClickCallbacks callback = mCallback;
        // Despite its name, the flag holds true when callback is not null.
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set, the click does nothing.
        if (callbackJavaLangObjectNull) {
            callback.showBanner(DashboardWidgetType.Weather);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
