/*
 * Concrete binding for the reminder widget card. The constructor collects the layout's views into
 * an array by slot, keeps the root CardView and an ImageView that are not in sViewsWithIds, and
 * creates one click listener that calls back into _internalCallbackOnClick. invalidateAll sets the
 * single dirty bit 0x2, which makes executeBindings attach that listener to the ImageView. A click
 * then calls WidgetUtils.createReminder with no arguments. setCallback only stores the callback
 * without marking anything dirty, and the click path never reads it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.dashboard.widget.WidgetUtils;

public class DashboardReminderWidgetBindingImpl extends DashboardReminderWidgetBinding implements com.landarix.android.appcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the ImageView,
        // are located by their binding tags instead, so this table starts at 2.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.reminders_container, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public DashboardReminderWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 to 4; the largest slot in sViewsWithIds
        // is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardReminderWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tag only served to locate this view during mapBindings, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later lookup for the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback17 is created, because the pass it schedules hands that
        // listener to the ImageView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the only bit this binding ever sets, and it
                // means the listener still needs attaching.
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
        // Only id 2 belongs to this layout; any other id leaves the binding untouched and returns
        // false.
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
        // No dirty bit and no rebind request, so storing the callback changes nothing on screen.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll arriving after this point
            // starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the listener is attached on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId, the clicked view and mCallback are all ignored; every click takes the same
        // action.
        WidgetUtils.createReminder();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
