/*
 * Keeps a lyrics header in step with a lyrics panel view model: the text-size button shows the
 * icon of the current text size, the track metadata text shows the track info string, and a button
 * click calls the view model. setViewModel, LiveData updates reaching onFieldChange and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose inputs changed. Bit 0x1 is the text size
 * LiveData, 0x2 the track info LiveData, 0x4 the view model and 0x8 a full refresh.
 */
package com.landarix.android.appcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TwoLayoutLyricsNativeBindingImpl extends TwoLayoutLyricsNativeBinding implements com.landarix.android.appcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public TwoLayoutLyricsNativeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots map to the views handed to the base class below: 0 is the button, 1 the
        // metadata text, 2 the lyrics tag, 3 the divider and 4 the live lyrics view.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private TwoLayoutLyricsNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Two observed slots: 0 for the text size LiveData and 1 for track info, matching the ids
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, roots[0]
            , 2
            , (android.view.View) bindings[3]
            , (com.miderio.playerx.ui.view.LiveLyricsView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.liveLyricsView.setTag(null);
        this.lyricsTag.setTag(null);
        this.lyricsTextSizeButton.setTag(null);
        this.trackMetadata.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback5 = new com.landarix.android.appcommon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 8 is the view model; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel ViewModel) {
        // The field is written before the bit is raised, so the pass that follows reads the new
        // model; 0x4 selects both the icon and the track branches.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
        // LiveData value changed; true asks for a rebind, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextSizeLd((androidx.lifecycle.LiveData<com.landarix.android.two.playerx.ui.full.LyricsPanelTextSize>) object, fieldId);
            case 1 :
                return onChangeViewModelTrackInfoLd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextSizeLd(androidx.lifecycle.LiveData<com.landarix.android.two.playerx.ui.full.LyricsPanelTextSize> ViewModelTextSizeLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackInfoLd(androidx.lifecycle.LiveData<java.lang.String> ViewModelTrackInfoLd, int fieldId) {
        // Example: a new track info value gives dirtyFlags 0x2, and 0x2 & 0xd is 0, so the icon is
        // not reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change arriving mid-pass raises fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landarix.android.two.playerx.ui.full.LyricsPanelTextSize viewModelTextSizeLdValue = null;
        androidx.lifecycle.LiveData<com.landarix.android.two.playerx.ui.full.LyricsPanelTextSize> viewModelTextSizeLd = null;
        android.graphics.drawable.Drawable lyricsTextSizeButtonAndroidVectorDrawableLyricsPanelTextSizeBtnViewModel = null;
        com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel viewModel = mViewModel;
        int viewModelTextSizeLdValueIconResId = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTrackInfoLd = null;
        java.lang.String viewModelTrackInfoLdValue = null;

        // 0xd means text size (0x1), view model (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.textSizeLd
                viewModelTextSizeLd = ((viewModel != null) ? viewModel.getTextSizeLd() : null);
                // Re-registering slot 0 each pass moves the observer to the current LiveData, or
                // drops it when there is none.
                updateLiveDataRegistration(0, viewModelTextSizeLd);
                // read viewModel.textSizeLd.getValue()
                viewModelTextSizeLdValue = ((viewModelTextSizeLd != null) ? viewModelTextSizeLd.getValue() : null);
                // read viewModel.textSizeLd.getValue().getIconResId()
                viewModelTextSizeLdValueIconResId = ((viewModelTextSizeLdValue != null) ? viewModelTextSizeLdValue.getIconResId() : 0);
                // read getRoot().getContext().getDrawable(viewModel.textSizeLd.getValue().getIconResId())
                lyricsTextSizeButtonAndroidVectorDrawableLyricsPanelTextSizeBtnViewModel = getRoot().getContext().getDrawable(viewModelTextSizeLdValueIconResId);
        }
        // 0xe means track info (0x2), view model (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.trackInfoLd
                viewModelTrackInfoLd = ((viewModel != null) ? viewModel.getTrackInfoLd() : null);
                updateLiveDataRegistration(1, viewModelTrackInfoLd);
                // read viewModel.trackInfoLd.getValue()
                viewModelTrackInfoLdValue = ((viewModelTrackInfoLd != null) ? viewModelTrackInfoLd.getValue() : null);
        }
        // mCallback5 never changes, so it is attached only on a full refresh, not on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.lyricsTextSizeButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lyricsTextSizeButton, lyricsTextSizeButtonAndroidVectorDrawableLyricsPanelTextSizeBtnViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackMetadata, viewModelTrackInfoLdValue);
        }
    }
    /**
     * The source id is not checked because only one listener exists. mViewModel is read once so
     * the null check and the call use the same reference, and a click with no view model does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLyricsTextSizeClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textSizeLd
        flag 1 (0x2L): viewModel.trackInfoLd
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
