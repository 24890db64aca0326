/*
 * Binds the dashboard contacts widget layout and routes taps on its three clickable views through
 * one shared handler keyed by source id. The constructor maps the hierarchy into a 27-slot array,
 * passes the typed views to the superclass, creates listeners with ids 1 to 3 and calls
 * invalidateAll. executeBindings attaches all three listeners only while the full-refresh bit 0x2
 * is pending. On a tap, source 1, the CTA button, asks mCallback to show the Contacts banner,
 * while sources 2 and 3, the call and text images, go straight to WidgetUtils with the tapped
 * view's context and need no callback.
 */
package com.landarix.android.appcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetType;
import com.landarix.android.two.screen.dashboard.widget.WidgetUtils;

public class DashboardContactWidgetBindingImpl extends DashboardContactWidgetBinding implements com.landarix.android.appcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 26 are found by id; slots 0 to 3 are the root card, the CTA button, the call
        // image and the text image, which the constructor reads by position and whose tags it
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_permission_layout, 4);
        sViewsWithIds.put(R.id.contacts_title, 5);
        sViewsWithIds.put(R.id.contacts_placeholder_image, 6);
        sViewsWithIds.put(R.id.contacts_display_text, 7);
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.contacts_empty_title, 9);
        sViewsWithIds.put(R.id.contacts_make_call, 10);
        sViewsWithIds.put(R.id.contacts_send_text, 11);
        sViewsWithIds.put(R.id.loading_layout, 12);
        sViewsWithIds.put(R.id.loading_contacts_main_title, 13);
        sViewsWithIds.put(R.id.loading_contacts_image_placeholder, 14);
        sViewsWithIds.put(R.id.placeholder_id, 15);
        sViewsWithIds.put(R.id.first_dot, 16);
        sViewsWithIds.put(R.id.second_dot, 17);
        sViewsWithIds.put(R.id.third_dot, 18);
        sViewsWithIds.put(R.id.loading_divider, 19);
        sViewsWithIds.put(R.id.main_layout, 20);
        sViewsWithIds.put(R.id.contacts_main_title, 21);
        sViewsWithIds.put(R.id.contacts_horizontal_recycler, 22);
        sViewsWithIds.put(R.id.pager_indicator, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.btn_call, 25);
        sViewsWithIds.put(R.id.btn_text, 26);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DashboardContactWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DashboardContactWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order, e.g. bindings[25] goes first as btnCall and
        // bindings[1] fourth as contactsCtaButton; a mismatch would wire the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[25]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (com.miderio.android.utils.view.font.HoundButton) bindings[1]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[7]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[21]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[5]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.miderio.android.utils.view.font.HoundTextView) bindings[13]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.miderio.android.components.indicator.DotsIndicator) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            );
        // Clears the tags that located these three views during mapping.
        this.contactsCallImage.setTag(null);
        this.contactsCtaButton.setTag(null);
        this.contactsTextImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so binding the same view again returns it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 2);
        // Each listener carries its own source id, the value switched on in
        // _internalCallbackOnClick, so the three ids must stay distinct.
        mCallback3 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 1);
        // Raises bit 0x2 so the first pass attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards the all-ones starting value and any callback bit, leaving
                // just the full-refresh bit.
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
        // Variable id 2 is the callback; other ids return false, and a value of another type
        // throws ClassCastException.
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
            // Bit 0x1 is never tested in executeBindings, so a new callback rebinds no views; case
            // 1 reads the new value at tap time.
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
        // Snapshot and reset under the lock so bits raised during the pass trigger a later pass
        // instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are reattached on each full invalidation, not on callback changes; they are
        // the same objects each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contactsCallImage.setOnClickListener(mCallback2);
            this.contactsCtaButton.setOnClickListener(mCallback1);
            this.contactsTextImage.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks callback = null;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // Ids match the constructor: 1 CTA button, 2 call image, 3 text image; any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // callback
                callback = mCallback;


                // Checks the local copy so a concurrent setCallback(null) cannot cause a
                // NullPointerException; with no callback the tap is ignored.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showBanner(DashboardWidgetType.Contacts);
                }
                break;
            }
            // Uses the tapped view's context for the call query; a null view skips it.
            case 2: {
                // callbackArg_0 != null


                if ((callbackArg_0) != null) {

                    WidgetUtils.searchMakeCallQuery(callbackArg_0.getContext());
                }
                break;
            }
            // Same as case 2 but runs the text query.
            case 3: {
                // callbackArg_0 != null


                if ((callbackArg_0) != null) {

                    WidgetUtils.searchSendTextQuery(callbackArg_0.getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
