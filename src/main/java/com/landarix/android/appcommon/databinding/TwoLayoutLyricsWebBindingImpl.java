/*
 * Shows and hides parts of the web lyrics panel from two boolean LiveData on the view model. While
 * expanded, the collapsed title and message group is hidden, and the web view is visible only when
 * expanded and not loading. setViewModel, LiveData callbacks and invalidateAll set bits in
 * mDirtyFlags. executeBindings copies and clears them, reads expanded first, reads loading only
 * when expanded is true, and applies the two visibilities. Bits above 0x8 exist only in the local
 * copy and record which branch a condition took.
 */
package com.landarix.android.appcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.landarix.android.two.playerx.ui.full.HoundLyricsPanelViewModel;
import com.landarix.android.two.view.NestedWebView;

public class TwoLayoutLyricsWebBindingImpl extends TwoLayoutLyricsWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TwoLayoutLyricsWebBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: 0 is the collapsed title, 1 the collapsed message, 2 the web view and 3 the
        // group; none are looked up by id since sViewsWithIds is null.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private TwoLayoutLyricsWebBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Two observed slots: 0 for isLoadingLd and 1 for isExpandedLd.
        super(bindingComponent, roots[0]
            , 2
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            , (Group) bindings[3]
            , (NestedWebView) bindings[2]
            );
        this.collapsedMessage.setTag(null);
        this.collapsedTitle.setTag(null);
        this.group.setTag(null);
        this.lyricsWebview.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xf and 0xe, so it alone refreshes every view.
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
        boolean variableSet = true;
        // Id 8 is the view model; other ids return false.
        if (8 == variableId) {
            setViewModel((HoundLyricsPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HoundLyricsPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls below; only fieldId 0, a new LiveData
        // value, triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingLd((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsExpandedLd((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingLd(LiveData<Boolean> ViewModelIsLoadingLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A loading change alone (0x1) reaches only the web view visibility, since 0x1
                    // lies outside 0xe.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpandedLd(LiveData<Boolean> ViewModelIsExpandedLd, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsExpandedLdGetValue = false;
        LiveData<Boolean> viewModelIsLoadingLd = null;
        HoundLyricsPanelViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingLdGetValue = false;
        LiveData<Boolean> viewModelIsExpandedLd = null;
        int groupVisibility = 0;
        boolean expandedAndNotLoading = false;
        int lyricsWebviewVisibility = 0;

        // 0xf means any of loading, expanded, view model or full refresh recomputes both
        // visibilities, because loading only matters together with expanded.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isExpandedLd
                viewModelIsExpandedLd = ((viewModel != null) ? viewModel.isExpandedLd() : null);
                updateLiveDataRegistration(1, viewModelIsExpandedLd);
                // read safe_unbox(viewModel.isExpandedLd.getValue())
                viewModelIsExpandedLdGetValue = ViewDataBinding.safeUnbox(viewModelIsExpandedLd != null ? viewModelIsExpandedLd.getValue() : null);
            // 0x80 marks expanded as true for this pass and later gates the loading read.
            if(viewModelIsExpandedLdGetValue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= viewModelIsExpandedLdGetValue ? 0x200L : 0x100L;
            }
                // read safe_unbox(viewModel.isExpandedLd.getValue()) ? View.GONE : View.VISIBLE
                groupVisibility = ((dirtyFlags & 0xeL) != 0 && viewModelIsExpandedLdGetValue) ? View.GONE : View.VISIBLE;
        }
        // Loading is read and observed only while expanded; when collapsed it stays false here and
        // slot 0 keeps its earlier registration.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.isLoadingLd
                viewModelIsLoadingLd = ((viewModel != null) ? viewModel.isLoadingLd() : null);
                updateLiveDataRegistration(0, viewModelIsLoadingLd);
                // read safe_unbox(viewModel.isLoadingLd.getValue())
                viewModelIsLoadingLdGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingLd != null ? viewModelIsLoadingLd.getValue() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // the web view is shown only while expanded and not loading
                expandedAndNotLoading = viewModelIsExpandedLdGetValue && (dirtyFlags & 0x80L) != 0 && !viewModelIsLoadingLdGetValue;
            dirtyFlags |= expandedAndNotLoading ? 0x20L : 0x10L;
                lyricsWebviewVisibility = expandedAndNotLoading ? View.VISIBLE : View.GONE;
        }
        // The group is set only for expanded, view model or full-refresh bits, since loading never
        // changes it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.group.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.lyricsWebview.setVisibility(lyricsWebviewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingLd
        flag 1 (0x2L): viewModel.isExpandedLd
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): expanded && !loading ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): expanded && !loading ? View.VISIBLE : View.GONE == true
        flag 6 (0x40L): safe_unbox(viewModel.isExpandedLd.getValue()) == false
        flag 7 (0x80L): safe_unbox(viewModel.isExpandedLd.getValue()) == true
        flag 8 (0x100L): safe_unbox(viewModel.isExpandedLd.getValue()) ? View.GONE : View.VISIBLE == false
        flag 9 (0x200L): safe_unbox(viewModel.isExpandedLd.getValue()) ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
